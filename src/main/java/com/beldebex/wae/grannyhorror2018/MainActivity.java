/*
 * Shows one content fragment in the framelayout_brionda frame and swaps it when an entry is tapped
 * in either of two side lists. Each tap also requests a fresh interstitial ad and shows it as soon
 * as it loads. onCreate places the starting briondaguideapp fragment, builds both lists from
 * parallel arrays through pusat_app, and wires two image buttons that open one side panel while
 * closing the other. Left entries 0 to 4 lead to tipsbrionda1 to tipsbrionda5, and right entries
 * lead to tipsbrionda6 to tipsbrionda10; a panel closes after each pick. Every request shares the
 * mInterstitialAd field, which is replaced on each tap.
 */
package com.beldebex.wae.grannyhorror2018;

import android.annotation.TargetApi;
import android.app.FragmentManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    FragmentManager fm;
    /**
     * Both are looked up by the same view id in onCreate, so they hold one DrawerLayout whose left
     * and right panels are told apart by gravity.
     */
    private DrawerLayout mnavigation_drawer, mnavigation_drawer_right;
    /**
     * listview shows the left panel's entries and L2 the right panel's.
     */
    ListView listview, L2;
    /**
     * Reassigned on every request; each onAdLoaded callback reads this field when it fires, so it
     * acts on whatever ad the field holds at that moment.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Titles for the left list, one row each; its length sets the row count, and selectItem also
     * reads it for the toolbar title.
     */
    String[] mediumtext = {
            "=>secret 1<=",
            "=>secret 2<=",
            "=>secret 3<=",
            "=>secret 4<=",
            "=>secret 5<=",

    };
    /**
     * Titles for the right list; it, smalltext2 and featureimage2 must have equal lengths, since
     * pusat_app reads all three by the same position.
     */
    String[] mediumtext2 = {
            "=>secret 6<=",
            "=>secret 7<=",
            "=>secret 8<=",
            "=>secret 9<=",
            "=>secret 10<=",
    };
    /**
     * Subtitles for the left rows, matched to mediumtext by index.
     */
    String[] smalltext = {
            "Cheats",
            "Cheats",
            "Cheats",
            "Cheats",
            "Cheats",

    };
    String[] smalltext2 = {
            "Cheats",
            "Cheats",
            "Cheats",
            "Cheats",
            "Cheats",

    };
    /**
     * Drawable resource ids for the left rows' images, matched to mediumtext by index.
     */
    Integer[] featureimage = {
            R.drawable.icon_brionda_app,
            R.drawable.icon_brionda_app,
            R.drawable.icon_brionda_app,
            R.drawable.icon_brionda_app,
            R.drawable.icon_brionda_app,

    };
    /**
     * Image ids for the right rows, matched to mediumtext2 by index.
     */
    Integer[] featureimage2 = {
            R.drawable.icon_brionda_app,
            R.drawable.icon_brionda_app,
            R.drawable.icon_brionda_app,
            R.drawable.icon_brionda_app,
            R.drawable.icon_brionda_app,

    };

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The first fragment placed in the frame; later taps call replace on the same container,
        // so only one fragment shows there at a time.
        FragmentManager fn = getFragmentManager();
        fn.beginTransaction().replace(R.id.framelayout_brionda, new briondaguideapp()).commit();

        // loadAd only starts an asynchronous request; the ad appears from onAdLoaded, so on a
        // failed load nothing is shown and the screen stays usable.
        mInterstitialAd = new InterstitialAd(MainActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        // setTitle below writes through the action bar installed here.
        setSupportActionBar(toolbar);

        mnavigation_drawer = findViewById(R.id.navigation_drawer);
        // closeDrawers shuts every panel of this layout, so the screen starts with both sides
        // closed.
        mnavigation_drawer.closeDrawers();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mnavigation_drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        mnavigation_drawer.setDrawerListener(toggle);

        // syncState sets the toggle's indicator to match the drawer's current open or closed
        // state.
        toggle.syncState();

        // Same id as above, so this is the same DrawerLayout; its right panel is reached with
        // Gravity.RIGHT.
        mnavigation_drawer_right = findViewById(R.id.navigation_drawer);
        mnavigation_drawer_right.closeDrawers();
        ActionBarDrawerToggle toggler = new ActionBarDrawerToggle(this, mnavigation_drawer_right, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }
        };
        mnavigation_drawer_right.setDrawerListener(toggle);

        toggler.syncState();

        // The left image closes the right panel first, then toggles the left one, so at most one
        // side ends up open.
        ImageView image = findViewById(R.id.imgleft);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mnavigation_drawer_right.isDrawerOpen(Gravity.RIGHT)) {
                    mnavigation_drawer_right.closeDrawer(Gravity.RIGHT);
                }
                if (mnavigation_drawer.isDrawerOpen(Gravity.LEFT)) {
                    mnavigation_drawer.closeDrawer(Gravity.LEFT);
                } else {
                    mnavigation_drawer.openDrawer(Gravity.LEFT);
                }

            }
        });

        // Right list rows come from the second set of arrays.
        pusat_app aadapterright = new pusat_app(MainActivity.this, mediumtext2, smalltext2, featureimage2);
        L2 = findViewById(R.id.listviewid_right);
        L2.setAdapter(aadapterright);
        L2.setOnItemClickListener(this);
        // Maps a right-list position p to fragment tipsbrionda(p + 6): position 0 gives
        // tipsbrionda6 and position 4 gives tipsbrionda10. A position outside 0 to 4 matches no
        // case and only closes the panel.
        L2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {

                    case 0:
                        FragmentManager fn6 = getFragmentManager();
                        fn6.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda6()).commit();

                        // Each pick builds a new InterstitialAd rather than reusing the old one,
                        // then loads it; the listener shows it once loaded.
                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;

                    case 1:
                        FragmentManager fn7 = getFragmentManager();
                        fn7.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda7()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;

                    case 2:
                        FragmentManager fn8 = getFragmentManager();
                        fn8.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda8()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;

                    case 3:
                        FragmentManager fn9 = getFragmentManager();
                        fn9.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda9()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;
                    case 4:
                        FragmentManager fna9 = getFragmentManager();
                        fna9.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda10()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;
                }
                // Gravity.END is the right side in left-to-right layouts, matching the panel this
                // list lives in.
                DrawerLayout nvdb = findViewById(R.id.navigation_drawer);
                nvdb.closeDrawer(Gravity.END);
            }
        });

        // Left list rows come from the first set of arrays.
        pusat_app aadapter = new pusat_app(MainActivity.this, mediumtext, smalltext, featureimage);
        listview = findViewById(R.id.listviewid_left);
        listview.setAdapter(aadapter);
        listview.setOnItemClickListener(this);
        // Maps a left-list position p to tipsbrionda(p + 1): position 0 gives tipsbrionda1 and
        // position 3 gives tipsbrionda4. The steps are otherwise the same as for the right list.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                switch (position) {
                    case 0:
                        FragmentManager fn6 = getFragmentManager();
                        fn6.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda1()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;

                    case 1:
                        FragmentManager fn7 = getFragmentManager();
                        fn7.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda2()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;

                    case 2:
                        FragmentManager fn8 = getFragmentManager();
                        fn8.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda3()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;

                    case 3:
                        FragmentManager fn9 = getFragmentManager();
                        fn9.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda4()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;
                    case 4:
                        FragmentManager fn95 = getFragmentManager();
                        fn95.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda5()).commit();

                        mInterstitialAd = new InterstitialAd(MainActivity.this);
                        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                mInterstitialAd.show();
                            }
                        });
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        break;
                }

                DrawerLayout nvdb = findViewById(R.id.navigation_drawer);
                // Gravity.START closes the left panel in left-to-right layouts.
                nvdb.closeDrawer(Gravity.START);
            }
        });

        // Mirror of the left image: closes the left panel, then toggles the right one.
        ImageView image1 = findViewById(R.id.imgright);
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mnavigation_drawer.isDrawerOpen(Gravity.LEFT)) {
                    mnavigation_drawer.closeDrawer(Gravity.LEFT);
                }
                if (mnavigation_drawer_right.isDrawerOpen(Gravity.RIGHT)) {
                    mnavigation_drawer_right.closeDrawer(Gravity.RIGHT);
                } else {
                    mnavigation_drawer_right.openDrawer(Gravity.RIGHT);
                }
            }
        });

    }

    /**
     * Without a call to super, back never finishes this activity; it only shows the notice.
     */
    @Override
    public void onBackPressed() {
        final Toast qtoast = Toast.makeText(getBaseContext(), "CAN'T FORCE EXIT", Toast.LENGTH_SHORT);
        qtoast.show();

        // For 3000 ms, onTick runs about every 10 ms and shows the same Toast again, holding it on
        // screen; onFinish then cancels it. Pressing back again starts another timer alongside.
        new CountDownTimer(3000, 10) {
            public void onTick(long millisUntilFinished) {
                qtoast.show();
            }

            public void onFinish() {
                qtoast.cancel();
            }
        }.start();
    }

    /**
     * Same mapping as the left list's own listener: position p opens tipsbrionda(p + 1), requests
     * a new interstitial and closes the left panel.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        switch (position) {
            case 0:
                FragmentManager fn6 = getFragmentManager();
                fn6.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda1()).commit();

                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }
                });
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                break;

            case 1:
                FragmentManager fn7 = getFragmentManager();
                fn7.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda2()).commit();

                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }
                });
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                break;

            case 2:
                FragmentManager fn8 = getFragmentManager();
                fn8.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda3()).commit();

                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }
                });
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                break;

            case 3:
                FragmentManager fn9 = getFragmentManager();
                fn9.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda4()).commit();

                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }
                });
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                break;

            case 4:
                FragmentManager fn95 = getFragmentManager();
                fn95.beginTransaction().replace(R.id.framelayout_brionda, new tipsbrionda5()).commit();

                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        mInterstitialAd.show();
                    }
                });
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                break;
        }

        DrawerLayout nvdb = findViewById(R.id.navigation_drawer);
        nvdb.closeDrawer(Gravity.START);
    }

    /**
     * position must lie in 0 to 4, the range of mediumtext, or the array read throws
     * ArrayIndexOutOfBoundsException.
     */
    public void selectItem(int position) {
        listview.setItemChecked(position, true);
        setTitle(mediumtext[position]);
    }

    /**
     * Takes a String, so it is a new overload beside Activity's setTitle(CharSequence);
     * selectItem's String argument binds here at compile time.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Runs on each return to the screen, including after a full-screen ad closes, so both panels
     * come back closed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mnavigation_drawer.closeDrawers();
    }

    /**
     * The platform calls this only for changes the activity is declared to handle itself;
     * otherwise it recreates the activity and onCreate runs again, requesting a new ad. Any other
     * orientation value shows no toast.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
        }
    }

}
