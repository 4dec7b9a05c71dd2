/*
 * Turns three parallel arrays into list rows, where each position gets a title, subtitle and image
 * from the same index. The row count comes from mediumtext, passed to the superclass, so the other
 * two arrays must be at least as long.
 */
package com.beldebex.wae.grannyhorror2018;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class pusat_app extends ArrayAdapter<String> {

    /**
     * Used for its layout inflater in getView.
     */
    private final Activity context;
    private final String[] mediumtext;
    private final String[] smalltext;
    private final Integer[] featureimage;

    public pusat_app(Activity context, String[] mediumtext, String[] smalltext, Integer[] featureimage) {
        super(context, R.layout.pusat_app, mediumtext);

        this.context = context;
        this.mediumtext = mediumtext;
        this.smalltext = smalltext;
        this.featureimage = featureimage;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // With a null root the attach flag has no effect, and the inflated row itself is returned,
        // filled and handed back.
        View rowView = inflater.inflate(R.layout.pusat_app, null, true);

        TextView txtTitle = rowView.findViewById(R.id.briondamediumtext);
        ImageView imageView = rowView.findViewById(R.id.featureimage);
        TextView textView = rowView.findViewById(R.id.briondasmalltext);

        txtTitle.setText(mediumtext[position]);
        // Entries are drawable ids; a null entry throws NullPointerException when unboxed here.
        imageView.setImageResource(featureimage[position]);
        textView.setText(smalltext[position]);


        return rowView;

    }
}
