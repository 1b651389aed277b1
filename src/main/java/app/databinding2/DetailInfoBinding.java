/*
 * Fills a detail card from a string map: name, distance, level, repair status and update time come
 * from the map, and two fixed labels come from string resources. setDetailData (variable id 20)
 * stores the map, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings rereads the map when either bit is set but writes the two fixed labels only on
 * bit 0x2, so a new map leaves them untouched.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravovel.envmap.R;

public class DetailInfoBinding extends DetailDataBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because mapBindings finds every view here without an id table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    public final TextView tvDistance;
    public final TextView tvLabelFirst;
    public final TextView tvLabelSecond;
    public final TextView tvLevel;
    public final TextView tvName;
    public final TextView tvRepairStatus;
    public final TextView tvUpdateTime;

    public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven text views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so this class keeps all of them as its own fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance = (TextView) bindings[2];
        this.tvDistance.setTag(null);
        this.tvLabelFirst = (TextView) bindings[3];
        this.tvLabelFirst.setTag(null);
        this.tvLabelSecond = (TextView) bindings[5];
        this.tvLabelSecond.setTag(null);
        this.tvLevel = (TextView) bindings[4];
        this.tvLevel.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvRepairStatus = (TextView) bindings[6];
        this.tvRepairStatus.setTag(null);
        this.tvUpdateTime = (TextView) bindings[7];
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh bit; it is the only bit that also writes the fixed
                // labels.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 is the same id that setDetailData passes to notifyPropertyChanged; a value that is
        // not a HashMap fails the cast.
        if (20 == variableId) {
            setDetailData((java.util.HashMap<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(java.util.HashMap<java.lang.String,java.lang.String> DetailData) {
        this.detailData = DetailData;
        synchronized(this) {
            // Only the data bit is set, so the next pass refreshes the map-based texts but not the
            // fixed labels.
            mDirtyFlags |= 0x1L;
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
            // The flags are read and cleared together; a later setDetailData sets bit 0x1 again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailDataGetJavaLangStringName = null;
        java.lang.String mboundView2AndroidStringDistanceToMeDetailDataGetJavaLangStringDistanceMboundView2AndroidStringUnitKilometre = null;
        java.util.HashMap<java.lang.String,java.lang.String> detailData = this.detailData;
        java.lang.String mboundView7AndroidStringDataSourceMboundView7AndroidStringAirUpdateAtJavaLangStringDetailDataUpdateTime = null;
        java.lang.String detailDataUpdateTime = null;
        java.lang.String detailDataGetJavaLangStringRepairStatus = null;
        java.lang.String detailDataGetJavaLangStringLevelName = null;
        java.lang.String detailDataGetJavaLangStringDistance = null;



        // Either bit rereads the map and rebuilds the combined strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map, or a missing key, the values stay null. The name, level and
                // repair status views then get null, while Java concatenation turns null into the
                // text "null" inside the distance and update time strings.
                if (detailData != null) {
                    // read detailData["name"]
                    detailDataGetJavaLangStringName = detailData.get("name");
                    // read detailData["updateTime"]
                    detailDataUpdateTime = detailData.get("updateTime");
                    // read detailData["repairStatus"]
                    detailDataGetJavaLangStringRepairStatus = detailData.get("repairStatus");
                    // read detailData["levelName"]
                    detailDataGetJavaLangStringLevelName = detailData.get("levelName");
                    // read detailData["distance"]
                    detailDataGetJavaLangStringDistance = detailData.get("distance");
                }


                // read data source label + update time label + ":" + detailData["updateTime"]
                mboundView7AndroidStringDataSourceMboundView7AndroidStringAirUpdateAtJavaLangStringDetailDataUpdateTime = (((((tvUpdateTime.getResources().getString(R.string.data_source)) + (tvUpdateTime.getResources().getString(R.string.air_update_at))) + (":"))) + (detailDataUpdateTime));
                // read distance label + detailData["distance"]
                java.lang.String mboundView2AndroidStringDistanceToMeDetailDataGetJavaLangStringDistance = (tvDistance.getResources().getString(R.string.distance_to_me)) + (detailDataGetJavaLangStringDistance);
            // read (distance label + detailData["distance"]) + kilometre unit
            mboundView2AndroidStringDistanceToMeDetailDataGetJavaLangStringDistanceMboundView2AndroidStringUnitKilometre = (mboundView2AndroidStringDistanceToMeDetailDataGetJavaLangStringDistance) + (tvDistance.getResources().getString(R.string.unit_kilometre));
        }
        // For example, with a distance of "2.5", tvDistance shows the distance_to_me text, then
        // 2.5, then the unit_kilometre text. tvUpdateTime shows the data_source and air_update_at
        // texts joined, then a colon, then updateTime.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, mboundView2AndroidStringDistanceToMeDetailDataGetJavaLangStringDistanceMboundView2AndroidStringUnitKilometre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, detailDataGetJavaLangStringLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, detailDataGetJavaLangStringName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepairStatus, detailDataGetJavaLangStringRepairStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, mboundView7AndroidStringDataSourceMboundView7AndroidStringAirUpdateAtJavaLangStringDetailDataUpdateTime);
        }
        // The fixed labels depend on no variable, so they are written only on a full refresh; each
        // is a resource string followed by a colon.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelFirst, (tvLabelFirst.getResources().getString(R.string.black_water_level)) + (":"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelSecond, (tvLabelSecond.getResources().getString(R.string.repair_status)) + (":"));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
