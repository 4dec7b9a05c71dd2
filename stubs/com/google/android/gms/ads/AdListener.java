// Stand-in for the ads service's AdListener: the ads service is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only this callback exists here, whereas the library's AdListener also has onAdFailedToLoad
     * and onAdClosed.
     */
    public void onAdLoaded() {
    }
}
