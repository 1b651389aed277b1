/*
 * Binds a company record and a distance string onto nine views of a detail layout; the tenth
 * mapped slot is a linear layout handed to the superclass. Each setter stores its value in an
 * inherited field, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings later snapshots and clears the bits and pushes text only to the views whose
 * inputs changed. Bit 0x1 tracks the company, 0x2 the distance and 0x4 a full invalidation, and
 * every access to these bits synchronizes on the instance. The constructor must end with
 * invalidateAll so that the first pass fills every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.CompanyBase;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dravovel.envmap.R;

public class CompanyDetailBinding2 extends CompanyRealtimeBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding tag; the static block gives the realtime layout slot 9
     * of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_realtime, 9);
    }
    public final LinearLayout rootLayout;
    public final TextView tvName;
    public final TextView tvDistance;
    public final TextView tvAddress;
    public final TextView tvOrgCode;
    public final TextView tvLegalPerson;
    public final TextView tvRegisterOrg;
    public final TextView tvIndustry;
    public final TextView tvBusinessScope;
    /**
     * Pending-change bits: 0x1 company, 0x2 distance, 0x4 full refresh. The -1 initial value is
     * overwritten by invalidateAll at the end of the constructor, which leaves only 0x4.
     */
    public long mDirtyFlags = -1L;

    public CompanyDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the view tree into a 10-slot array: slots 0 to 8 come from tagged views and slot 9
        // from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CompanyDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes to the superclass constructor, because Java requires the super call to run
        // before this class assigns its own fields.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is set to null once the view has been captured from the mapped array;
        // the same step repeats for the eight text views below.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvDistance = (TextView) bindings[2];
        this.tvDistance.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.tvOrgCode = (TextView) bindings[4];
        this.tvOrgCode.setTag(null);
        this.tvLegalPerson = (TextView) bindings[5];
        this.tvLegalPerson.setTag(null);
        this.tvRegisterOrg = (TextView) bindings[6];
        this.tvRegisterOrg.setTag(null);
        this.tvIndustry = (TextView) bindings[7];
        this.tvIndustry.setTag(null);
        this.tvBusinessScope = (TextView) bindings[8];
        this.tvBusinessScope.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Must come last: it schedules the first pass only after all view fields are assigned, and
        // its 0x4 flag falls inside both masks, so every view is filled.
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 0x4 falls inside both masks 0x5 and 0x6,
            // so the next pass rebinds every view whatever bits were set before.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x4 left from construction, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 16 and 21. Any other id leaves state untouched and reports
        // false, so the caller can tell the variable was not taken.
        boolean variableSet = true;
            // The cast throws ClassCastException if the object for id 16 is not a CompanyBase; a
            // null is accepted and stored.
            if (16 == variableId) {
                setCompanyBase((CompanyBase) variable);
            }
            else if (21 == variableId) {
                setDistance((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCompanyBase(CompanyBase companyBase) {
        // Stored in the inherited company field, which executeBindings reads back.
        this.company = companyBase;
        synchronized(this) {
            // ORed so that a pending distance change survives: flags of 0x2 become 0x3, and the
            // next pass updates both view groups.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with property id 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setDistance(java.lang.String distance) {
        // The distance string is kept in the inherited companyKey field, which executeBindings
        // reads as the distance.
        this.companyKey = distance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so no field change ever marks the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDistanceJavaLangStringTvDistanceJavaLangObjectDistance = null;
        java.lang.String companyOrgCode = null;
        // Both inputs are read into locals once, so a single pass works from one consistent pair
        // even if a setter replaces a field meanwhile.
        com.dravovel.envmap.bean.CompanyBase company = this.company;
        java.lang.String tvAddressJavaLangStringTvAddressJavaLangObjectAddress = null;
        java.lang.String distance = this.companyKey;
        java.lang.String companyLegalPerson = null;
        java.lang.String tvDistanceJavaLangStringTvDistanceJavaLangObjectDistanceDistance = null;
        java.lang.String companyBusinessScope = null;
        java.lang.String companyRegisterOrg = null;
        java.lang.String companyName = null;
        java.lang.String companyAddress = null;
        java.lang.String companyIndustry = null;

        // 0x5 matches a company change (0x1) or a full refresh (0x4). Example: after setDistance
        // alone the flags are 0x2, 0x2 & 0x5 is 0, so the company views are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null company every field local stays null, and the views below receive
                // null text.
                if (company != null) {
                    // read company.orgCode
                    companyOrgCode = company.orgCode;
                    // read company.legalPerson
                    companyLegalPerson = company.legalPerson;
                    // read company.address
                    companyAddress = company.address;
                    // read company.industry
                    companyIndustry = company.industry;
                    // read company.businessScope
                    companyBusinessScope = company.businessScope;
                    // read company.registerOrg
                    companyRegisterOrg = company.registerOrg;
                    // read company.name
                    companyName = company.name;
                }


            // Built from the address label resource, a colon and the address.
            tvAddressJavaLangStringTvAddressJavaLangObjectAddress = tvAddress.getResources().getString(R.string.address) + ":" + companyAddress;
        }
        // 0x6 matches a distance change (0x2) or a full refresh (0x4); flags of 0x1 alone skip
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {



            // Built in two steps: the label plus the distance, then the kilometre unit appended.
            // For a distance of 3.5 the text is the label, then 3.5, then the unit string.
            tvDistanceJavaLangStringTvDistanceJavaLangObjectDistance = tvDistance.getResources().getString(R.string.distance_to_me) + distance;


            tvDistanceJavaLangStringTvDistanceJavaLangObjectDistanceDistance = tvDistanceJavaLangStringTvDistanceJavaLangObjectDistance + tvDistance.getResources().getString(R.string.unit_kilometre);
        }
        // Same mask as the read block, so views are written only when their values were just
        // recomputed; otherwise the locals stay null and writing them would clear the views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, companyName);
            TextViewBindingAdapter.setText(this.tvAddress, tvAddressJavaLangStringTvAddressJavaLangObjectAddress);
            TextViewBindingAdapter.setText(this.tvOrgCode, companyOrgCode);
            TextViewBindingAdapter.setText(this.tvLegalPerson, companyLegalPerson);
            TextViewBindingAdapter.setText(this.tvRegisterOrg, companyRegisterOrg);
            TextViewBindingAdapter.setText(this.tvIndustry, companyIndustry);
            TextViewBindingAdapter.setText(this.tvBusinessScope, companyBusinessScope);
        }
        // Only tvDistance depends on the distance, so a distance-only change touches this one
        // view.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, tvDistanceJavaLangStringTvDistanceJavaLangObjectDistanceDistance);
        }
    }
}
