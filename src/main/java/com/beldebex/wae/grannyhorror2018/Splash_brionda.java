package com.beldebex.wae.grannyhorror2018;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests an interstitial, then waits a fixed 12 seconds before opening MainActivity.
 */
public class Splash_brionda extends Activity{

    InterstitialAd mInterstitialAd;
    Thread timerThread;
    boolean adShown;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_brionda);

        mInterstitialAd = new InterstitialAd(Splash_brionda.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adShown = true;
                mInterstitialAd.show();
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The finally block starts MainActivity once the wait ends, unless the user left the
        // splash with back or home, which interrupts the thread.
        timerThread = new Thread() {
            public void run(){
                try {
                    sleep(12000);
                } catch (InterruptedException e) {
                    interrupt();
                } finally{
                    if (!isInterrupted()) {
                        Intent intent = new Intent(Splash_brionda.this, MainActivity.class);
                        startActivity(intent);
                    }
                }
            }
        };
        timerThread.start();
    }
    @Override
    public void onBackPressed() {
        timerThread.interrupt();
        super.onBackPressed();
    }

    /** Home leaves the app; the interstitial's own screen also gives this hint and is not a leave. */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (!adShown) {
            timerThread.interrupt();
        }
    }

    /**
     * Finishing here removes the splash from the back stack. Any pause, including the interstitial
     * covering it, finishes it, while the thread still opens MainActivity later, unless the user
     * left with back or home.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

}
