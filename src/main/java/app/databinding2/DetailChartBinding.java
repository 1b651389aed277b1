/*
 * Binds a chart detail page that embeds a date-range selector layout. The outer binding fills a
 * name and a date text view from a String map and passes invalidation, pending checks and
 * execution on to the included selector binding. setExtras stores the map and sets bit 0x2, while
 * invalidateAll sets bit 0x4 and also invalidates the selector. executeBindings redraws the two
 * texts when either bit is set and then always runs the selector's bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

public class DetailChartBinding extends ChartPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 10 slots. The included item_datetime_select layout sits inside the root,
        // index 0, and its binding object lands in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0
            , new String[] {"item_datetime_select"}
            , new int[] {3}
            , new int[] {R.layout.item_datetime_select});
        sViewsWithIds = new android.util.SparseIntArray();
        // These six ids carry no expressions; they take slots 4 to 9 and are handed to the
        // superclass.
        sViewsWithIds.put(R.id.layout_tip, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.layout_hint, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.recycler_hint, 8);
        sViewsWithIds.put(R.id.AAChartView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView dataDateText;

    public DetailChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    public DetailChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the included layout's binding from slot 3 as a
        // DateRangeBaseBinding, together with the chart, the two RecyclerViews, the hint layout
        // and the two hint texts.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (DateRangeBaseBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.dataDateText = (android.widget.TextView) bindings[2];
        this.dataDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well lets a full redraw reach the selector's views, not only
        // this page's texts.
        this.datetimeSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page stays pending while the selector still has work, even when this binding's own
        // bits are clear.
        if (datetimeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setExtras((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtras(@Nullable java.util.HashMap<java.lang.String, java.lang.String> detailData) {
        // The map is stored in the superclass field mExtra, which executeBindings reads back.
        this.mExtra = detailData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDataName = null;
        java.lang.String detailDataDataDate = null;
        java.util.HashMap<java.lang.String, java.lang.String> detailData = mExtra;

        // The 0x6 mask covers both the new-map bit 0x2 and the full-redraw bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {








                // A null map leaves both values null, so the name and date texts are cleared.
                if (detailData != null) {
                    // read detailData.name
                    detailDataName = detailData.get("name");
                    // read detailData.dataDate
                    detailDataDataDate = detailData.get("dataDate");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDateText, detailDataDataDate);
        }
        // This call sits outside the dirty check so the selector applies its own pending changes
        // even when this page's texts are unchanged.
        executeBindingsOn(datetimeSelect);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
