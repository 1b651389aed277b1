/*
 * Fills an environment-detail info card from a string map: name, address, distance, main
 * pollutant, scope, repair progress and a repair-update-time line. setCreditRatings stores the map
 * in the inherited creditRatings field and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings copies map values when either bit is set. The four label captions, each a string
 * resource plus a colon, are written only on bit 2 because they never depend on the map.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class EnvDetailInfoBinding extends CreditRatingBinding {

    // UI Hierarchy

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * The initial all-ones value is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView addressView;
    public final TextView distanceView;
    public final TextView labelView1;
    public final TextView mainPollutantView;
    public final TextView labelView2;
    public final TextView scopeView;
    public final TextView labelView3;
    public final TextView repairProgressView;
    public final TextView labelView4;

    static {
        sIncludes = null;
        // With no id table, mapBindings fills all twelve slots from tags in the layout.
        sViewsWithIds = null;
    }

    public EnvDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public EnvDetailInfoBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 11 is the credit-rating text that receives the repair-update-time line.
        super(bindingComponent, rootView, 0, (TextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.addressView = (TextView) bindings[10];
        this.addressView.setTag(null);
        this.distanceView = (TextView) bindings[2];
        this.distanceView.setTag(null);
        this.labelView1 = (TextView) bindings[3];
        this.labelView1.setTag(null);
        this.mainPollutantView = (TextView) bindings[4];
        this.mainPollutantView.setTag(null);
        this.labelView2 = (TextView) bindings[5];
        this.labelView2.setTag(null);
        this.scopeView = (TextView) bindings[6];
        this.scopeView.setTag(null);
        this.labelView3 = (TextView) bindings[7];
        this.labelView3.setTag(null);
        this.repairProgressView = (TextView) bindings[8];
        this.repairProgressView.setTag(null);
        this.labelView4 = (TextView) bindings[9];
        this.labelView4.setTag(null);
        this.tvCompanyCreditRating.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long l;
        HashMap<String, String> creditRatings;
        // The locals start at null outside the lock, because only the flag snapshot needs
        // guarding.
        String mainPollutant = null;
        String name = null;
        String updateTime = null;
        String repairProgress = null;
        String scope = null;
        String address = null;
        String distance = null;
        String repairUpdateTime = null;
        String extraDistance = null;

        // Reading and zeroing the flags together means a setCreditRatings call during binding
        // leaves a fresh bit for the next pass.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        creditRatings = this.creditRatings;

        if ((l & 0x3) != 0L) {
            if (creditRatings != null) {
                // A null map or a missing key leaves that value null.
                mainPollutant = creditRatings.get("mainPollutant");
                name = creditRatings.get("name");
                updateTime = creditRatings.get("updateTime");
                repairProgress = creditRatings.get("repairProgress");
                scope = creditRatings.get("scope");
                address = creditRatings.get("address");
                distance = creditRatings.get("distance");
            }

            // With the resource text Updated and an updateTime of 12h the line reads Updated:12h;
            // a missing value appends the text null.
            StringBuilder builder = new StringBuilder(this.tvCompanyCreditRating.getResources().getString(R.string.repair_update_time))
                    .append(":").append(updateTime);
            repairUpdateTime = builder.toString();

            // Example: a distance of 3.5 gives the distance_to_me text, then 3.5, then the
            // unit_kilometre text, with no separators added; a missing distance puts the text null
            // between the two resources.
            StringBuilder meterRF = new StringBuilder(this.distanceView.getResources().getString(R.string.distance_to_me)).append(distance);
            // meterRF and distanceSF are the same builder, because append returns the builder it
            // was called on.
            StringBuilder distanceSF = meterRF.append(this.distanceView.getResources().getString(R.string.unit_kilometre));
            extraDistance = distanceSF.toString();
        }

        if ((l & 0x3) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.addressView, address);
            TextViewBindingAdapter.setText(this.distanceView, extraDistance);
            TextViewBindingAdapter.setText(this.mainPollutantView, mainPollutant);
            TextViewBindingAdapter.setText(this.scopeView, scope);
            TextViewBindingAdapter.setText(this.repairProgressView, repairProgress);
            TextViewBindingAdapter.setText(this.tvCompanyCreditRating, repairUpdateTime);
        }

        // Bit 2 alone gates the labels, so a new map (bit 1) leaves them as they are.
        if ((l & 2) != 0L) {

            StringBuilder builder = new StringBuilder(this.labelView1.getResources().getString(R.string.main_pollutant)).append(":");
            TextViewBindingAdapter.setText(this.labelView1, builder.toString());

            StringBuilder builder2 = new StringBuilder(this.labelView2.getResources().getString(R.string.pollution_scope)).append(":");
            TextViewBindingAdapter.setText(this.labelView2, builder2.toString());

            StringBuilder builder3 = new StringBuilder(this.labelView3.getResources().getString(R.string.repair_progress)).append(":");
            TextViewBindingAdapter.setText(this.labelView3, builder3.toString());

            StringBuilder builder4 = new StringBuilder(this.labelView4.getResources().getString(R.string.address)).append(":");
            TextViewBindingAdapter.setText(this.labelView4, builder4.toString());
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Replacing the flags with 2 is enough, because bit 2 opens every block that bit 1
            // does.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean bool = true;
        // Accepts only variable id 20, the same id EnvDetailHeaderBinding uses for its map; other
        // ids return false.
        if (20 == variableId) {
            setCreditRatings((HashMap) obj);
        } else {
            bool = false;
        }

        return bool;
    }

    @Override
    public void setCreditRatings(HashMap<String, String> detailData) {
        this.creditRatings = detailData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property 20 is announced before requestRebind schedules the binding pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
