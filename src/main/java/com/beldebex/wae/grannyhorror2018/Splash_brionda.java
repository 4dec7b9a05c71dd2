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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_brionda);

        mInterstitialAd = new InterstitialAd(Splash_brionda.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter_brionda));
        AdRequest adrequest1 = new AdRequest.Builder().build();
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });
        mInterstitialAd.loadAd(adrequest1);

        // The finally block starts MainActivity even if the sleep is interrupted, so the switch
        // always happens once the thread ends.
        Thread timerThread = new Thread() {
            public void run(){
                try {
                    sleep(12000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally{
                    Intent intent = new Intent(Splash_brionda.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        };
        timerThread.start();
    }
    /**
     * Finishing here removes the splash from the back stack. Any pause, including the interstitial
     * covering it, finishes it, while the thread still opens MainActivity later.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

}
