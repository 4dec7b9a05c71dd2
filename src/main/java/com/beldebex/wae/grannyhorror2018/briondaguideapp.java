/*
 * Fragment shown as the starting content: it inflates its layout and starts loading two banner
 * ads, each with its own request.
 */
package com.beldebex.wae.grannyhorror2018;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
public class briondaguideapp extends Fragment {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.briondaguideapp, container, false);

        AdView firstBanner = rootView.findViewById(R.id.adView);
        firstBanner.loadAd(new AdRequest.Builder().build());

        AdView secondBanner = rootView.findViewById(R.id.aadView);
        secondBanner.loadAd(new AdRequest.Builder().build());

        return rootView;

    }
}
