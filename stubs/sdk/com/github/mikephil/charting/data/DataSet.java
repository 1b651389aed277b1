/* Stand-in for MPAndroidChart's DataSet (not served): the entries of a data set and their
   minimum and maximum. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart's DataSet, there is no addEntry, removeEntry or setEntries; the minimum
 * and maximum change only through calcMinMax.
 */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        this.mEntries = entries;
        if (mEntries == null)
            mEntries = new ArrayList<T>();
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;

        for (T e : mEntries) {
            if (e.getY() < mYMin)
                mYMin = e.getY();
            if (e.getY() > mYMax)
                mYMax = e.getY();
            if (e.getX() < mXMin)
                mXMin = e.getX();
            if (e.getX() > mXMax)
                mXMax = e.getX();
        }
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }
}
