/*
 * Robolectric tests of Splash_brionda, the manifest's launcher activity. It must start
 * MainActivity only after waiting at least 12 s on its timerThread, and it must finish once
 * paused. It must open nothing when the user backs out or presses Home during the wait.
 */
package com.beldebex.wae.grannyhorror2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherOpensMainActivityAfterItsWaitAndFinishesOnPause() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_brionda.class.getName(), launch.getComponent().getClassName());

        long start = System.currentTimeMillis();
        ActivityController<Splash_brionda> splash =
                Robolectric.buildActivity(Splash_brionda.class, launch).setup();
        // Straight after setup, nothing has been started yet.
        assertNull(shadowOf(app).peekNextStartedActivity());

        Intent next;
        // The wait runs on a real thread, so the test polls on wall-clock time every 100 ms and
        // gives up after 20 s.
        while ((next = shadowOf(app).getNextStartedActivity()) == null) {
            assertTrue("no hand-over after 20 s", System.currentTimeMillis() - start < 20000);
            Thread.sleep(100);
        }
        assertTrue(System.currentTimeMillis() - start >= 12000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        splash.pause();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void backOrHomeDuringTheWaitOpensNothing() throws Exception {
        ActivityController<Splash_brionda> back =
                Robolectric.buildActivity(Splash_brionda.class).setup();
        back.get().onBackPressed();
        back.pause();
        // Home before the interstitial has come in, while the splash is still in front.
        ActivityController<Splash_brionda> home =
                Robolectric.buildActivity(Splash_brionda.class).create().start().resume();
        // userLeaving followed by pause is how Robolectric plays the Home key.
        home.userLeaving().pause();

        // Joins bounded at 13 s outlast the 12 s wait, so any late start would already be
        // recorded.
        back.get().timerThread.join(13000);
        home.get().timerThread.join(13000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
