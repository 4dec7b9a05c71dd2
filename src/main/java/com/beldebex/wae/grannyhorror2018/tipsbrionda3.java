/*
 * Fragment that shows the tip page in layout tipsbrionda3. It keeps no state and does nothing
 * beyond inflating that layout.
 */
package com.beldebex.wae.grannyhorror2018;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tip page for the drawer row "=>secret 3<=".
 */
public class tipsbrionda3 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false because the fragment manager attaches the returned view; container only supplies
        // layout parameters for the root.
        return inflater.inflate(R.layout.tipsbrionda3, container, false);
    }
}
