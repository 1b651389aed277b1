/*
 * Shows a point's details from a string map: name, level name, problem count, a distance line and
 * an update-time line, next to a nested date-time selector binding. A new map and a full refresh
 * set separate dirty bits. executeBindings reads the map once, builds the two composed lines from
 * string resources, and writes all five text views only when either bit is set. The nested
 * selector is invalidated, checked and executed together with this layout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.dravovel.envmap.R;

import java.util.HashMap;

public class PollutionDetailBinding extends PointDayBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Value 2 marks a new map and 4 a full refresh; the mask 6 in executeBindings accepts either.
     */
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final TextView distanceText;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView problemCountText;
    public final TextView updateTimeText;

    static {
        // Nine slots: root 0, the five text views 1–5, the included selector 6, then the id-mapped
        // marker image 7 and chart 8.
        ViewDataBinding.IncludedLayouts includes2 = new ViewDataBinding.IncludedLayouts(9);
        includes = includes2;
        includes2.setIncludes(0, new String[]{"item_datetime_select"}, new int[]{6}, new int[]{R.layout.item_datetime_select});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.markView, 7);
        sparseIntArray.put(R.id.chart_point_day, 8);
    }

    public PollutionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public PollutionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BarChart) bindings[8], (ImageView) bindings[7], (DateRangeBaseBinding) bindings[6]);
        // invalidateAll at the end of the constructor overwrites this with 4.
        this.dirtyFlags = -1;
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.distanceText = (TextView) bindings[2];
        this.distanceText.setTag(null);
        this.levelText = (TextView) bindings[3];
        this.levelText.setTag(null);
        this.problemCountText = (TextView) bindings[4];
        this.problemCountText.setTag(null);
        this.updateTimeText = (TextView) bindings[5];
        this.updateTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.layoutDatetimeSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested selector counts too, so the layout is not reported as settled
        // while the selector still waits.
        if (this.layoutDatetimeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 20 is rejected with false.
        if (20 != variableId) {
            return false;
        }
        setData((HashMap) variable);
        return true;
    }

    @Override
    public void setData(HashMap<String, String> data) {
        this.mData = data;
        synchronized (this) {
            // OR keeps any pending refresh bit, so the first setData after construction leaves 6.
            this.dirtyFlags |= 2;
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
        long dirtyFlags2;
        String levelName;
        String problemCount;
        String distance;
        String name;
        String updateTimeText2;
        String distanceText2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Read and cleared together under the lock, so a concurrent setData's bit survives
            // into the next pass.
            this.dirtyFlags = 0;
        }
        HashMap<String, String> data = this.mData;
        String name2 = null;
        if ((dirtyFlags2 & 6) != 0) {
            if (data != null) {
                name = data.get("name");
                problemCount = data.get("problemCount");
                // The local distance holds the "updateTime" entry and feeds the update-time line;
                // distanceText2 first holds the "distance" entry and is then reused for the built
                // line.
                distance = data.get("updateTime");
                levelName = data.get("levelName");
                distanceText2 = data.get("distance");
            } else {
                name = null;
                problemCount = null;
                distance = null;
                levelName = null;
                distanceText2 = null;
            }
            // Joined as the data_source text, the air_update_at text, ":" and the value; Java
            // string concatenation turns a null map or a missing key into the letters null.
            updateTimeText2 = this.updateTimeText.getResources().getString(R.string.data_source) + this.updateTimeText.getResources().getString(R.string.air_update_at) + ":" + distance;
            // For a "distance" of "3.2", this gives the distance_to_me text, then 3.2, then the
            // unit_kilometre text.
            distanceText2 = this.distanceText.getResources().getString(R.string.distance_to_me) + distanceText2 + this.distanceText.getResources().getString(R.string.unit_kilometre);
            name2 = name;
        } else {
            problemCount = null;
            levelName = null;
            updateTimeText2 = null;
            distanceText2 = null;
        }
        // Same mask as above, so the texts are left untouched on passes where only the nested
        // selector had work.
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name2);
            TextViewBindingAdapter.setText(this.distanceText, distanceText2);
            TextViewBindingAdapter.setText(this.levelText, levelName);
            TextViewBindingAdapter.setText(this.problemCountText, problemCount);
            TextViewBindingAdapter.setText(this.updateTimeText, updateTimeText2);
        }
        // Runs on every pass, so the selector's pending changes are applied with this layout.
        ViewDataBinding.executeBindingsOn(this.layoutDatetimeSelect);
    }
}
