// Stand-in for the ads service's AdRequest: the ads service is not rebuilt here.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        /**
         * Builds an empty request, whereas the library's Builder also accepts keywords, test
         * devices and other targeting settings.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
