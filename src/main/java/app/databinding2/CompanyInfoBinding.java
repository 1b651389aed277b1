/*
 * Shows five string entries of a map (index, name, type, produceNum, distance) in five text views
 * of a row layout. setCompany stores the map in the inherited dataMap field, sets dirty bit 0x1,
 * notifies property 15 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the bits under the instance lock, reads each key once and writes all five views
 * whenever either bit is set. A null map or a missing key yields null text for the affected views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;

public class CompanyInfoBinding extends MapDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: each of the six views is found through its binding tag and lands in slots
     * 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final TextView tvIndex;
    public final TextView tvName;
    public final TextView tvType;
    public final TextView tvProduceNum;
    public final TextView tvDistance;
    /**
     * Bit 0x1 marks a new map and 0x2 a full refresh; the constructor's invalidateAll leaves 0x2
     * set before the first pass.
     */
    public long mDirtyFlags = -1L;

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIndex = (TextView) bindings[1];
        this.tvIndex.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        this.tvProduceNum = (TextView) bindings[4];
        this.tvProduceNum.setTag(null);
        this.tvDistance = (TextView) bindings[5];
        this.tvDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 15 is accepted. The cast to a string map is unchecked, so a map holding
            // other value types fails only when a value is read as a String.
            if (15 == variableId) {
                setCompany((HashMap<String, String>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCompany(HashMap<String, String> company) {
        // The map is held by reference, so later changes to its entries show only after another
        // rebind is requested.
        this.dataMap = company;
        synchronized(this) {
            // ORed onto any pending 0x2, giving 0x3; either bit alone still passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        java.lang.String dataMapGetJavaLangStringType = null;
        java.lang.String dataMapGetJavaLangStringDistance = null;
        java.lang.String dataMapGetJavaLangStringIndex = null;
        java.lang.String dataMapGetJavaLangStringProduceNum = null;
        java.lang.String dataMapGetJavaLangStringName = null;
        java.util.HashMap<java.lang.String, java.lang.String> dataMap = this.dataMap;

        // 0x3 covers both bits, so any pass with a flag set reads all five keys; there is no finer
        // tracking per key.
        if ((dirtyFlags & 0x3L) != 0) {



                // Keys are matched exactly: for a map {name=A, index=1}, the type, produceNum and
                // distance locals stay null.
                if (dataMap != null) {
                    // read company.get("type")
                    dataMapGetJavaLangStringType = dataMap.get("type");


                    // read company.get("distance")
                    dataMapGetJavaLangStringDistance = dataMap.get("distance");


                    // read company.get("index")
                    dataMapGetJavaLangStringIndex = dataMap.get("index");


                    // read company.get("produceNum")
                    dataMapGetJavaLangStringProduceNum = dataMap.get("produceNum");


                    // read company.get("name")
                    dataMapGetJavaLangStringName = dataMap.get("name");
                }
        }
        // All five views are written together; a key absent from the map sets its view's text to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, dataMapGetJavaLangStringIndex);
            TextViewBindingAdapter.setText(this.tvName, dataMapGetJavaLangStringName);
            TextViewBindingAdapter.setText(this.tvType, dataMapGetJavaLangStringType);
            TextViewBindingAdapter.setText(this.tvProduceNum, dataMapGetJavaLangStringProduceNum);
            TextViewBindingAdapter.setText(this.tvDistance, dataMapGetJavaLangStringDistance);
        }
    }
}
