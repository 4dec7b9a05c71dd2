/*
 * Robolectric tests drive MainActivity through its drawer buttons, list rows, back key, pause and
 * resume, and device turns. They then check which fragment sits in framelayout_brionda, which
 * drawers are open, which toasts were shown and the mInterstitialAd field. setUp builds a fresh
 * activity before every test, so no state carries over between tests. click and pick route each
 * action through settle, so drawer slides have finished before any assertion reads isDrawerOpen.
 */
package com.beldebex.wae.grannyhorror2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that tests can later pause, resume or turn the same activity instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * One DrawerLayout holds both the left and the right drawer.
     */
    private DrawerLayout drawers;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the views and the
        // landing fragment exist before the first lookup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        drawers = activity.findViewById(R.id.navigation_drawer);
        settle();
    }

    /** Robolectric does not draw, so the drawers' slide is stepped by hand until it ends. */
    private void settle() {
        // 60 steps of 20 ms give 1.2 s of looper time, and each computeScroll call moves the
        // drawers one step further along their slide.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawers.computeScroll();
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private void pick(int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The row position doubles as the item id, and the row view is taken from the list's
        // laid-out children.
        list.performItemClick(list.getChildAt(position), position, position);
        settle();
    }

    private Fragment content() {
        return activity.getFragmentManager().findFragmentById(R.id.framelayout_brionda);
    }

    private boolean leftOpen() {
        return drawers.isDrawerOpen(Gravity.LEFT);
    }

    private boolean rightOpen() {
        return drawers.isDrawerOpen(Gravity.RIGHT);
    }

    @Test
    public void mainScreenShowsToolbarLandingPageAndBanners() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Equal titles show that this toolbar is the one installed as the support action bar.
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        assertTrue(content() instanceof briondaguideapp);
        View page = content().getView();
        assertTrue(page.findViewById(R.id.adView) instanceof AdView);
        assertTrue(page.findViewById(R.id.aadView) instanceof AdView);
        assertNotNull(activity.mInterstitialAd);
        // Both drawers start closed, which the toggle tests rely on.
        assertFalse(leftOpen() || rightOpen());
    }

    @Test
    public void drawerRowsShowTitleSmallTextAndImage() {
        // Left rows carry secrets 1 to 5 and right rows carry 6 to 10, in order.
        String[][] titles = {
                {"=>secret 1<=", "=>secret 2<=", "=>secret 3<=", "=>secret 4<=", "=>secret 5<="},
                {"=>secret 6<=", "=>secret 7<=", "=>secret 8<=", "=>secret 9<=", "=>secret 10<="}};
        int[] lists = {R.id.listviewid_left, R.id.listviewid_right};
        for (int side = 0; side < 2; side++) {
            ListView list = activity.findViewById(lists[side]);
            assertEquals(5, list.getAdapter().getCount());
            for (int i = 0; i < 5; i++) {
                // A null convertView makes the adapter build each row afresh.
                View row = list.getAdapter().getView(i, null, list);
                assertEquals(titles[side][i],
                        ((TextView) row.findViewById(R.id.briondamediumtext)).getText().toString());
                assertEquals("Cheats",
                        ((TextView) row.findViewById(R.id.briondasmalltext)).getText().toString());
                ImageView image = row.findViewById(R.id.featureimage);
                // getCreatedFromResId checks that the image was loaded from icon_brionda_app.
                assertEquals(R.drawable.icon_brionda_app,
                        shadowOf(image.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void leftButtonTogglesLeftDrawerAndClosesTheRightFirst() {
        click(R.id.imgleft);
        assertTrue(leftOpen());
        click(R.id.imgleft);
        assertFalse(leftOpen());

        click(R.id.imgright);
        assertTrue(rightOpen());
        // One click while the right drawer is open must both close it and open the left one.
        click(R.id.imgleft);
        assertFalse(rightOpen());
        assertTrue(leftOpen());
    }

    @Test
    public void rightButtonTogglesRightDrawerAndClosesTheLeftFirst() {
        click(R.id.imgright);
        assertTrue(rightOpen());
        click(R.id.imgright);
        assertFalse(rightOpen());

        click(R.id.imgleft);
        assertTrue(leftOpen());
        click(R.id.imgright);
        assertFalse(leftOpen());
        assertTrue(rightOpen());
    }

    @Test
    public void leftPickShowsItsTipWithAFreshInterstitialAndClosesTheDrawer() {
        click(R.id.imgleft);
        InterstitialAd before = activity.mInterstitialAd;
        pick(R.id.listviewid_left, 2);
        assertTrue(content() instanceof tipsbrionda3);
        // Each pick must build a new InterstitialAd rather than reuse the old one.
        assertNotSame(before, activity.mInterstitialAd);
        assertFalse(leftOpen());
    }

    @Test
    public void activityOnItemClickMapsRowsAndOtherPositionsOnlyClose() {
        click(R.id.imgleft);
        // Called directly with a null parent and view, so the activity must choose the tip from
        // the position alone; position 4 maps to tipsbrionda5.
        activity.onItemClick(null, null, 4, 4);
        settle();
        assertTrue(content() instanceof tipsbrionda5);
        assertFalse(leftOpen());

        click(R.id.imgleft);
        InterstitialAd before = activity.mInterstitialAd;
        // Position 7 has no row, so the page and the interstitial stay as they were, but the
        // drawer still closes.
        activity.onItemClick(null, null, 7, 7);
        settle();
        assertTrue(content() instanceof tipsbrionda5);
        assertSame(before, activity.mInterstitialAd);
        assertFalse(leftOpen());
    }

    @Test
    public void rightPickShowsItsTipWithAFreshInterstitialAndClosesTheDrawer() {
        click(R.id.imgright);
        InterstitialAd before = activity.mInterstitialAd;
        pick(R.id.listviewid_right, 4);
        assertTrue(content() instanceof tipsbrionda10);
        assertNotSame(before, activity.mInterstitialAd);
        assertFalse(rightOpen());
    }

    @Test
    public void eachRowOpensItsOwnTipPageWithItsHeading() {
        int[] lists = {R.id.listviewid_left, R.id.listviewid_right};
        for (int side = 0; side < 2; side++) {
            for (int i = 0; i < 5; i++) {
                pick(lists[side], i);
                // Worked example: the right side (1) with row 2 gives 1 * 5 + 2 + 1 = 8, so the
                // expected page is tipsbrionda8 with the heading "=>secret 8<=".
                int n = side * 5 + i + 1;
                assertEquals("tipsbrionda" + n, content().getClass().getSimpleName());
                // Assumes that each tip layout's root is a ViewGroup whose first child is the
                // heading TextView.
                TextView heading = (TextView) ((ViewGroup) content().getView()).getChildAt(0);
                assertEquals("=>secret " + n + "<=", heading.getText().toString());
            }
        }
    }

    @Test
    public void backKeyShowsToastForAboutThreeSecondsAndStays() {
        activity.onBackPressed();
        assertEquals("CAN'T FORCE EXIT", ShadowToast.getTextOfLatestToast());
        // The toast is not cancelled at 2.9 s but is cancelled by 3.1 s, which pins its lifetime
        // to about three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        // The back key must not finish the activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void returningToTheForegroundClosesBothDrawers() {
        drawers.openDrawer(Gravity.LEFT);
        drawers.openDrawer(Gravity.RIGHT);
        settle();
        assertTrue(leftOpen() && rightOpen());
        // Pausing and then resuming stands for leaving the app and returning to it.
        controller.pause().resume();
        settle();
        assertFalse(leftOpen() || rightOpen());
    }

    @Test
    public void turningTheDeviceKeepsTheActivityAndShowsItsOrientation() {
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Robolectric recreates the activity unless the manifest says the activity handles the
        // change itself, so assertSame checks that it does.
        controller.configurationChange(turned);
        assertSame(activity, controller.get());
        assertEquals("landscape", ShadowToast.getTextOfLatestToast());

        turned.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(turned);
        assertSame(activity, controller.get());
        assertEquals("portrait", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectItemChecksTheLeftRowAndSetsTheTitle() {
        // Positions are zero-based, so row 3 is the fourth entry, titled "=>secret 4<=".
        activity.selectItem(3);
        ListView left = activity.findViewById(R.id.listviewid_left);
        assertEquals(3, left.getCheckedItemPosition());
        assertEquals("=>secret 4<=", activity.getSupportActionBar().getTitle().toString());
    }
}
