/*
 * Measures the grid with an AT_MOST height so large that every row is laid out, so the grid takes
 * its full height instead of scrolling inside its parent; the constructors only pass through to
 * GridView.
 */
package com.dravovel.envmap.ui.cityselect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that is as tall as all its rows, for use inside a scrolling list.
 */
public class WrapHeightGridView extends GridView {

    public WrapHeightGridView(Context context) {
        super(context);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the largest size a measure spec can carry, with AT_MOST: the grid measures every row
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec stays as the parent asked; only the height spec is replaced.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
