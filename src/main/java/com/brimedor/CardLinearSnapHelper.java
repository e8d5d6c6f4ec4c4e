package com.brimedor;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that keeps LinearSnapHelper's choice of target but can be told not to move the list.
 */
public class CardLinearSnapHelper extends LinearSnapHelper {

    /**
     * When true, the snap distance is {0, 0}, so the list stays put. When false,
     * LinearSnapHelper's usual snap applies.
     */
    public boolean mNoNeedToScroll = false;

    public CardLinearSnapHelper() {
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        //We dont want to change the behaviour of the layout manager just prevent it from scrolling by pixels equals to the current position
        //This will ensure that the snap will remain in it's place
        return mNoNeedToScroll ? new int[]{0, 0} : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
