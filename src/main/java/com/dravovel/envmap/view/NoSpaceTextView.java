/*
 * A text view that always turns off font padding; every constructor path ends in the
 * three-argument one.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView without the font's extra top and bottom padding, so large numbers sit flush with the
 * views around them.
 */
public class NoSpaceTextView extends AppCompatTextView {

    public NoSpaceTextView(Context context) {
        this(context, null);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        // The platform text-view style is the default, so the view looks like a plain TextView
        // apart from the padding.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
