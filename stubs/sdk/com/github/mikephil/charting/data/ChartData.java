/* Stand-in for MPAndroidChart's ChartData (not served): the data sets of a chart and their common
   minimum and maximum. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    protected List<T> mDataSets;

    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        this.mDataSets = sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    /**
     * A null data set list throws here, while the library's version returns without computing
     * anything.
     */
    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;

        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0)
                continue;
            if (mYMax < set.getYMax())
                mYMax = set.getYMax();
            if (mYMin > set.getYMin())
                mYMin = set.getYMin();
            if (mXMax < set.getXMax())
                mXMax = set.getXMax();
            if (mXMin > set.getXMin())
                mXMin = set.getXMin();
        }
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /** The data set with the most entries. */
    public T getMaxEntryCountSet() {
        if (mDataSets == null || mDataSets.isEmpty())
            return null;
        T max = mDataSets.get(0);
        for (T set : mDataSets) {
            if (set.getEntryCount() > max.getEntryCount())
                max = set;
        }
        return max;
    }

    /** for every data set */
    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }
}
