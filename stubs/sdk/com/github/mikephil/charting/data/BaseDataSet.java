/* Stand-in for MPAndroidChart's BaseDataSet (not served): label, colours and value settings of a
   data set, with the obfuscated setter names the app calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    protected List<Integer> mColors = new ArrayList<>();
    protected i.k.b.a.i.a mGradientColor = null;
    protected List<i.k.b.a.i.a> mGradientColors = null;
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected ValueFormatter mValueFormatter;
    protected boolean mDrawValues = true;
    protected float mValueTextSize = 17f;

    public BaseDataSet(String label) {
        mColors.add(Color.rgb(140, 234, 255));
        this.mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public List<Integer> l0() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int U(int index) {
        return mColors.get(index % mColors.size());
    }

    @Override
    public i.k.b.a.i.a F() {
        return mGradientColor;
    }

    @Override
    public List<i.k.b.a.i.a> s0() {
        return mGradientColors;
    }

    @Override
    public i.k.b.a.i.a N0(int index) {
        return mGradientColors.get(index % mGradientColors.size());
    }

    /** setColor: one colour for the whole set */
    public void S0(int color) {
        mColors.clear();
        mColors.add(color);
    }

    /** setColors */
    public void T0(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    @Override
    public YAxis.AxisDependency F0() {
        return mAxisDependency;
    }

    @Override
    public void U0(boolean enabled) {
        this.mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void V0(float size) {
        mValueTextSize = i.k.b.a.k.i_2.e(size);
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        if (f == null)
            return;
        else
            mValueFormatter = f;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
