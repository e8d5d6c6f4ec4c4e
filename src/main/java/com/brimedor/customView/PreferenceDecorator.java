package com.brimedor.customView;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The app's own list decoration (missing from the first commit): draws the theme's list divider
 * between the rows (orientation 1, vertical) or columns (0, horizontal) of a RecyclerView.
 */
public class PreferenceDecorator extends DividerItemDecoration {

    public PreferenceDecorator(Context context, int orientation) {
        super(context, orientation);
    }
}
