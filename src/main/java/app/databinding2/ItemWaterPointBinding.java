/*
 * Concrete binding for a list row that shows four values from a string map. setWaterPoint stores
 * the map in the inherited dataMap field, sets dirty bit 0x1, notifies property 47 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags under the lock. For
 * either bit, it reads the keys distance, level, name and problem and writes them into four
 * TextViews. The constructor passes no views up and keeps all five mapped views itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ItemWaterPointBinding extends MapDataBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // With a null id table no slot is looked up by view id; all five slots come through
        // mapBindings from the layout itself.
        sViewsWithIds = null;
    }

    // views
    public final LinearLayout layoutRoot;
    public final TextView tvDistance;
    public final TextView tvLevel;
    public final TextView tvName;
    public final TextView tvProblem;


    public ItemWaterPointBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemWaterPointBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 0
        );
        // Slot order is root 0, name 1, level 2, problem 3 and distance 4, which differs from the
        // field order above.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvDistance = (TextView) bindings[4];
        this.tvDistance.setTag(null);
        this.tvLevel = (TextView) bindings[2];
        this.tvLevel.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvProblem = (TextView) bindings[3];
        this.tvProblem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            // At runtime the cast checks only for HashMap, not its key and value types, so a map
            // holding non-String values fails later, when executeBindings assigns a value to a
            // String.
            setWaterPoint((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Starts at -1, every bit set, so bindings are reported pending from construction on.
     */
    public long dirtyFlags = -1;

    public void setWaterPoint(java.util.HashMap<java.lang.String, java.lang.String> WaterPoint) {
        // The map is stored before the flag is set, so the scheduled rebind reads this map.
        this.dataMap = WaterPoint;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String waterPointGetJavaLangStringDistance = null;
        String waterPointGetJavaLangStringLevel = null;
        String waterPointGetJavaLangStringName = null;
        java.util.HashMap<java.lang.String, java.lang.String> waterPoint = dataMap;
        String waterPointGetJavaLangStringProblem = null;


        // The 0x3 mask covers the map bit 0x1 and the refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null map or a missing key leaves a value null, which clears the matching TextView;
            // for example, a map holding only "name" shows the name and blanks the other three.
            if (waterPoint != null) {
                waterPointGetJavaLangStringDistance = waterPoint.get("distance");
                waterPointGetJavaLangStringLevel = waterPoint.get("level");
                waterPointGetJavaLangStringName = waterPoint.get("name");
                waterPointGetJavaLangStringProblem = waterPoint.get("problem");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, waterPointGetJavaLangStringDistance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, waterPointGetJavaLangStringName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, waterPointGetJavaLangStringLevel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProblem, waterPointGetJavaLangStringProblem);}
    }
}
