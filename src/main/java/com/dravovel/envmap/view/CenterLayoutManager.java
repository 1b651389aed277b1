/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a scroller that centres the target item
 * and moves at a fixed, slower speed.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scroll stops with the target item in the middle of the list.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each request, since a smooth scroller runs toward only one
        // target.
        CenterSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Offset that puts the centre of the item on the centre of the list.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: box 0–1000 and item 100–300 give 500 − 200 = 300, which moves the item's
            // centre from 200 to 500; halves are rounded down.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Allows 100 ms per inch, four times slower than LinearSmoothScroller's default of 25;
            // at 480 dpi that is about 0.21 ms per pixel.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
