/*
 * Not a check but a runner: it launches whatever the manifest names as the launcher activity and
 * waits for that activity to start another. It then builds the started activity from its own
 * intent and prints its toolbar title, its content fragment and the rows of both drawer lists.
 * Class names come from the intents, so the runner follows the manifest and the splash rather than
 * naming either.
 */
package com.beldebex.wae.grannyhorror2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): Robolectric hosts the app as Android would. It launches the
 * manifest's launcher activity, lets the splash hand over, opens the activity that the splash
 * asked for and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Reflection on the launch intent's component keeps the runner tied to whatever the
        // manifest declares.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup();
        System.out.println("started " + launcher.getSimpleName() + ", waiting for its hand-over");

        Intent next;
        // There is no time limit, so this blocks for as long as the launcher waits before its
        // hand-over.
        while ((next = shadowOf(app).getNextStartedActivity()) == null) {
            Thread.sleep(100);
        }
        Class<?> main = Class.forName(next.getComponent().getClassName());
        AppCompatActivity screen = (AppCompatActivity)
                Robolectric.buildActivity(main.asSubclass(Activity.class), next).setup().get();

        System.out.println("screen:  " + main.getSimpleName());
        System.out.println("toolbar: " + screen.getSupportActionBar().getTitle());
        System.out.println("content: " + screen.getFragmentManager()
                .findFragmentById(R.id.framelayout_brionda).getClass().getSimpleName());
        print(screen, "left drawer", R.id.listviewid_left);
        print(screen, "right drawer", R.id.listviewid_right);
    }

    private static void print(Activity screen, String name, int listId) {
        ListView list = screen.findViewById(listId);
        ListAdapter rows = list.getAdapter();
        System.out.println(name + ":");
        for (int i = 0; i < rows.getCount(); i++) {
            // A null convertView makes the adapter inflate each row, and each row prints as medium
            // text then small text, such as "=>secret 1<=  Cheats".
            View row = rows.getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.briondamediumtext)).getText()
                    + "  " + ((TextView) row.findViewById(R.id.briondasmalltext)).getText());
        }
    }
}
