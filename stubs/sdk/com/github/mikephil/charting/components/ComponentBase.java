/* Stand-in for MPAndroidChart's ComponentBase (not served): settings every chart component has,
   with the obfuscated names the app calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected float mTextSize = i.k.b.a.k.i_2.e(10f);
    protected int mTextColor = Color.BLACK;

    /** setEnabled */
    public void g(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** setYOffset, in dp */
    public void h(float yOffset) {
        mYOffset = i.k.b.a.k.i_2.e(yOffset);
    }

    public float getYOffset() {
        return mYOffset;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
