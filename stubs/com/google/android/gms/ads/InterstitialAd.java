// Stand-in for the ads service's interstitial: every load answers onAdLoaded() on the main
// thread after the call returns, and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd {

    private final Handler mainHandler;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Ignored here, whereas the library's InterstitialAd needs a unit ID set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always reports success and never calls onAdFailedToLoad, unlike the library, which fetches
     * the ad over the network.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Shows nothing, while the library's show() opens a full-screen ad over the activity.
     */
    public void show() {
    }
}
