/*
 * Lets ArrayAdapter build each row and fill its text from the entry's toString. It then puts the
 * entry's drawable into that row's image view, for both the closed spinner and its drop-down list.
 */
package com.dalredex.nakshatraporutham;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

/** Shows each entry's text and picture. */
public class SpinnerAdapterr extends ArrayAdapter<ItemData> {

    /**
     * Each inflated layout must hold the text view named by textViewResourceId and also an
     * ImageView with id img, or withImage fails on a null view.
     */
    public SpinnerAdapterr(Context context, int resource, int textViewResourceId, List<ItemData> list) {
        super(context, resource, textViewResourceId, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return withImage(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return withImage(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Rows reused through convertView still hold the previous entry's picture, so the image is set
     * again on every call.
     */
    private View withImage(View view, int position) {
        ((ImageView) view.findViewById(R.id.img)).setImageResource(getItem(position).imageId);
        return view;
    }
}
