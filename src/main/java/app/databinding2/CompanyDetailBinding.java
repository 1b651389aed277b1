/*
 * Binds a company-detail screen on top of SoilDetailBinding: it locates 22 views and keeps two
 * variables, a distance string and a CompanyBase, whose values it copies into text views and into
 * a table's visibility. Each setter stores its value, marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. Bit 0x1 stands for the distance, 0x2 for the company and 0x4 for a
 * full refresh, so mask 0x5 selects the distance view and mask 0x6 selects the company views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;
import com.dravovel.envmap.bean.CompanyBase;

/**
 * Reads and writes the company and locationName fields, which are not declared here and so come
 * from SoilDetailBinding; that constructor also receives the map, scroll and layout views.
 */
public class CompanyDetailBinding extends SoilDetailBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to slots 14 to 21 of the bindings array; slots 0 to
     * 13 hold the root layout and the views tagged for data.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.distanceLayout, 15);
        sViewsWithIds.put(R.id.close, 16);
        sViewsWithIds.put(R.id.mapLayout, 17);
        sViewsWithIds.put(R.id.map, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.basicInfoText, 20);
        sViewsWithIds.put(R.id.echartList, 21);
    }
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvLegalPerson;
    @NonNull
    public final TextView tvRegisterOrg;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvBusinessScope;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TableLayout tableInfo;
    @NonNull
    public final TextView tvPollutant;
    @NonNull
    public final TextView tvPollutantValue;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvOrgCode;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor then replaces the value with 0x4 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Binds to a root view that is already inflated.
     */
    public CompanyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 22 views, indexed by the
        // slot numbers that the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public CompanyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14 to 21 are passed in the SoilDetailBinding parameter order, so these indices
        // must stay in step with sViewsWithIds. A field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.amap.api.maps.TextureMapView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each tagged view has its tag cleared once it is captured, because the tags serve only to
        // find views during mapBindings.
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvLegalPerson = (android.widget.TextView) bindings[10];
        this.tvLegalPerson.setTag(null);
        this.tvRegisterOrg = (android.widget.TextView) bindings[11];
        this.tvRegisterOrg.setTag(null);
        this.tvIndustry = (android.widget.TextView) bindings[12];
        this.tvIndustry.setTag(null);
        this.tvBusinessScope = (android.widget.TextView) bindings[13];
        this.tvBusinessScope.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[2];
        this.tvDistance.setTag(null);
        this.tableInfo = (android.widget.TableLayout) bindings[3];
        this.tableInfo.setTag(null);
        this.tvPollutant = (android.widget.TextView) bindings[4];
        this.tvPollutant.setTag(null);
        this.tvPollutantValue = (android.widget.TextView) bindings[5];
        this.tvPollutantValue.setTag(null);
        this.tvStandard = (android.widget.TextView) bindings[6];
        this.tvStandard.setTag(null);
        this.tvUpdateTime = (android.widget.TextView) bindings[7];
        this.tvUpdateTime.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[8];
        this.tvAddress.setTag(null);
        this.tvOrgCode = (android.widget.TextView) bindings[9];
        this.tvOrgCode.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 0x4 alone; both 0x5 and 0x6 match it, so the next pass
        // redraws every view from the current field values.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids handled here, 21 for the distance and 16 for the company;
     * any other id leaves state untouched and returns false. The cast throws ClassCastException
     * when the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setDistance((String) variable);
        }
        else if (16 == variableId) {
            setCompanyBase((com.dravovel.envmap.bean.CompanyBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistance(@Nullable String Distance) {
        // Stored in the inherited locationName field, which executeBindings reads as the distance.
        this.locationName = Distance;
        synchronized(this) {
            // Bit 0x1 makes only the distance text refresh on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind does nothing while a rebind is already pending, so several setters in a
        // row lead to one pass that carries all of their bits.
        super.requestRebind();
    }
    public void setCompanyBase(@Nullable CompanyBase CompanyBase) {
        // Stored in the inherited company field. A null company is allowed: on the next pass the
        // company text views get null and the table is hidden.
        this.company = CompanyBase;
        synchronized(this) {
            // Bit 0x2 selects the company-driven views, which are all views except the distance.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This local copy shadows the field, so the branch bits OR-ed in below stay out of the
        // shared state.
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a setter that runs during this
        // pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mboundView2AndroidStringDistanceToMeDistance = null;
        int companyBaseType = 0;
        boolean companyBaseTypeInt11 = false;
        java.lang.String companyBaseAddress = null;
        java.lang.String companyBaseLegalPerson = null;
        java.lang.String companyBaseRegisterOrg = null;
        java.lang.String companyBaseIndustry = null;
        // Each variable is read into a local once, and the rest of the pass uses that copy.
        com.dravovel.envmap.bean.CompanyBase companyBase = company;
        java.util.HashMap<java.lang.String,java.lang.String> companyBaseOther = null;
        java.lang.String companyBaseName = null;
        int companyBaseTypeInt11BooleanTrueCompanyBaseTypeInt12ViewVISIBLEViewGONE = 0;
        java.lang.String companyBaseBusinessScope = null;
        java.lang.String companyBaseOrgCode = null;
        boolean companyBaseTypeInt12 = false;
        java.lang.String mboundView2AndroidStringDistanceToMeDistanceMboundView2AndroidStringUnitKilometre = null;
        boolean companyBaseOtherJavaLangObjectNull = false;
        java.lang.String companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringPollutantValue = null;
        java.lang.String companyBaseOtherGetJavaLangStringPollutantValue = null;
        java.lang.String mboundView8AndroidStringAddressJavaLangStringCompanyBaseAddress = null;
        java.lang.String companyBaseOtherGetJavaLangStringStandard = null;
        java.lang.String distance = locationName;
        java.lang.String companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringPollutant = null;
        java.lang.String companyBaseOtherGetJavaLangStringUpdateTime = null;
        boolean mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOtherJavaLangObjectNull = false;
        java.lang.String mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringUpdateTime = null;
        java.lang.String companyBaseOtherGetJavaLangStringPollutant = null;
        java.lang.String companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringStandard = null;

        // Distance part: with a distance of "3.5", the text is the distance_to_me string, then
        // 3.5, then the unit_kilometre string, joined with no separators. A null distance shows as
        // the word null.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read tvDistance.resources distance prefix + distance
                    mboundView2AndroidStringDistanceToMeDistance = tvDistance.getResources().getString(R.string.distance_to_me) + distance;
                    // append tvDistance.resources unit string
                    mboundView2AndroidStringDistanceToMeDistanceMboundView2AndroidStringUnitKilometre = (mboundView2AndroidStringDistanceToMeDistance) + (tvDistance.getResources().getString(R.string.unit_kilometre));
        }
        // Company part: when company is null, all values keep their defaults, null and type 0. The
        // address text is the address string, a colon and the address, so a null address ends in
        // ":null".
        if ((dirtyFlags & 0x6L) != 0) {



                if (companyBase != null) {
                    // read company.type
                    companyBaseType = companyBase.type;
                    // read company.businessScope
                    companyBaseBusinessScope = companyBase.businessScope;
                    // read company.legalPerson
                    companyBaseLegalPerson = companyBase.legalPerson;
                    // read company.registerOrg
                    companyBaseRegisterOrg = companyBase.registerOrg;
                    // read company.address
                    companyBaseAddress = companyBase.address;
                    // read company.name
                    companyBaseName = companyBase.name;
                    // read company.other
                    companyBaseOther = companyBase.other;
                    // read company.orgCode
                    companyBaseOrgCode = companyBase.orgCode;
                    // read company.industry
                    companyBaseIndustry = companyBase.industry;
                }
                // read tvAddress.resources address label + ":" + company.address
                mboundView8AndroidStringAddressJavaLangStringCompanyBaseAddress = tvAddress.getResources().getString(R.string.address) + ((":") + (companyBaseAddress));


                // read company.type == 11
                companyBaseTypeInt11 = (companyBaseType) == (11);
                // read company.other == null
                companyBaseOtherJavaLangObjectNull = (companyBaseOther) == (null);
                // read tvUpdateTime.resources unit string + ":mg/m3  " + company.other
                java.lang.String mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOther = tvUpdateTime.getResources().getString(R.string.unit) + (":mg/m3  " + companyBaseOther);
            // Bits from 0x8 upward are set only in the local copy and choose which reads below
            // run: 0x400 when the type is 11, otherwise 0x200, which triggers the type-12 check.
            if((dirtyFlags & 0x6L) != 0) {
                if(companyBaseTypeInt11) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // A present map sets 0x8, 0x80 and 0x2000, which trigger the pollutant_value,
                // pollutant and standard lookups; a null map sets other bits, so those lookups do
                // not run.
                if(companyBaseOtherJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (tvUpdateTime.resources unit string + ":mg/m3  " + company.other) == (null)
                mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOtherJavaLangObjectNull = (mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOther) == (null);
            // The tested value is a string concatenation, which Java never makes null, so this
            // comparison is false and bit 0x20 is set whenever 0x6 was, letting the updateTime
            // lookup run.
            if((dirtyFlags & 0x6L) != 0) {
                if(mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOtherJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {



                // The map is checked again here, so a null map leaves the update time null.
                if (companyBaseOther != null) {
                    // read company.other.get("updateTime")
                    companyBaseOtherGetJavaLangStringUpdateTime = companyBaseOther.get("updateTime");
                }
        }
        // Reached only when the type is not 11, so type 12 is checked only after the 11 test has
        // failed.
        if ((dirtyFlags & 0x200L) != 0) {

                // read company.type == 12
                companyBaseTypeInt12 = (companyBaseType) == (12);
        }
        if ((dirtyFlags & 0x80L) != 0) {



                if (companyBaseOther != null) {
                    // read company.other.get("pollutant")
                    companyBaseOtherGetJavaLangStringPollutant = companyBaseOther.get("pollutant");
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (companyBaseOther != null) {
                    // read company.other.get("pollutant_value")
                    companyBaseOtherGetJavaLangStringPollutantValue = companyBaseOther.get("pollutant_value");
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {



                if (companyBaseOther != null) {
                    // read company.other.get("standard")
                    companyBaseOtherGetJavaLangStringStandard = companyBaseOther.get("standard");
                }
        }
        // When the other map is null, pollutant, pollutant_value and standard each become an empty
        // string rather than null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read company.other == null ? ("") : (company.other.get("pollutant_value"))
                companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringPollutantValue = ((companyBaseOtherJavaLangObjectNull) ? (("")) : (companyBaseOtherGetJavaLangStringPollutantValue));
                // read (tvUpdateTime.resources unit string + ":mg/m3  " + company.other) == (null) ? ("") : (company.other.get("updateTime"))
                mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringUpdateTime = ((mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOtherJavaLangObjectNull) ? (("")) : (companyBaseOtherGetJavaLangStringUpdateTime));
                // read company.other == null ? ("") : (company.other.get("pollutant"))
                companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringPollutant = ((companyBaseOtherJavaLangObjectNull) ? (("")) : (companyBaseOtherGetJavaLangStringPollutant));
                // read (company.type == 11) ? (true) : (company.type == 12)
                boolean companyBaseTypeInt11BooleanTrueCompanyBaseTypeInt12 = ((companyBaseTypeInt11) ? true : companyBaseTypeInt12);
                // read company.other == null ? ("") : (company.other.get("standard"))
                companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringStandard = ((companyBaseOtherJavaLangObjectNull) ? (("")) : (companyBaseOtherGetJavaLangStringStandard));
            // Type 11 or 12 makes the table VISIBLE; any other type, including 0 for a null
            // company, gives GONE. Example: type 12 fails the 11 test, sets 0x200, passes the 12
            // test and yields VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(companyBaseTypeInt11BooleanTrueCompanyBaseTypeInt12) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (company.type == 11) ? (true) : (company.type == 12) ? (View.VISIBLE) : (View.GONE)
                companyBaseTypeInt11BooleanTrueCompanyBaseTypeInt12ViewVISIBLEViewGONE = ((companyBaseTypeInt11BooleanTrueCompanyBaseTypeInt12) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value is computed, and only for the variable whose
        // bit was dirty.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, companyBaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalPerson, companyBaseLegalPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterOrg, companyBaseRegisterOrg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustry, companyBaseIndustry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessScope, companyBaseBusinessScope);
            // GONE also takes the table out of the layout, so the views that follow it move up.
            this.tableInfo.setVisibility(companyBaseTypeInt11BooleanTrueCompanyBaseTypeInt12ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollutant, companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringPollutant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollutantValue, companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringPollutantValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStandard, companyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringStandard);
            // Unlike the other map-backed texts, this one gets the lookup result directly, which
            // is null when the map is null or has no updateTime entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, mboundView7AndroidStringUnitJavaLangStringMgM3CompanyBaseOtherJavaLangObjectNullJavaLangStringCompanyBaseOtherGetJavaLangStringUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mboundView8AndroidStringAddressJavaLangStringCompanyBaseAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgCode, companyBaseOrgCode);
        }
        // Runs only for 0x1 or 0x4, so a company change alone leaves the distance text as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, mboundView2AndroidStringDistanceToMeDistanceMboundView2AndroidStringUnitKilometre);
        }
    }
}
