/*
 * Binds one city ranking row from a String-to-String HashMap. Eight keys are read: seven become
 * the text of seven text views, and the eighth is a colour string that tints all seven.
 * setCityRank stores the map and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings copies and clears the bits under the lock and redraws when either is set. Four
 * values pass through FormatUtil.nullToDash and one through formatPercentString before display,
 * while cityName and index are shown as stored.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

public class CityRankBinding extends AirIndexBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // line_hor has an id but no expression, so mapBindings puts it in slot 8 and it reaches
        // the superclass as a plain View.
        sViewsWithIds.put(R.id.line_hor, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout cityRankLayout;
    @NonNull
    public final android.widget.TextView cityNameText;

    public CityRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 is the RelativeLayout root, 1 to 7 are text views, and 8 is the
        // line view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public CityRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes six text views and the line view in its own parameter order, not
        // slot order. Reordering these casts would hand views to the wrong fields without any
        // compile error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cityRankLayout = (android.widget.RelativeLayout) bindings[0];
        this.cityRankLayout.setTag(null);
        // cityNameText is held here rather than in the superclass, and its current colour serves
        // as the fallback in executeBindings.
        this.cityNameText = (android.widget.TextView) bindings[2];
        this.cityNameText.setTag(null);
        this.airGoodText.setTag(null);
        this.ceiText.setTag(null);
        this.eqiText.setTag(null);
        this.indexText.setTag(null);
        this.pliText.setTag(null);
        this.riText.setTag(null);
        setRootTag(root);
        // The initial full-redraw bit fills every view on the first pass; with no map set, all
        // texts get FormatUtil's handling of null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast checks only the raw type, so a value that is not a HashMap throws
        // ClassCastException here.
        if (11 == variableId) {
            setCityRank((java.util.HashMap<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityRank(@Nullable java.util.HashMap<java.lang.String, java.lang.String> CityRank) {
        this.mCityRank = CityRank;
        synchronized(this) {
            // Bit 0x1 marks a new map; executeBindings tests it together with the full-redraw bit
            // through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        java.lang.String cityRankPli = null;
        java.lang.String cityRankEqi = null;
        java.lang.String cityRankRi = null;
        java.lang.String cityRankPliFormatnullToDash = null;
        java.lang.String cityRankEqiFormatnullToDash = null;
        java.lang.String cityRankTextColor = null;
        java.lang.String cityRankAqiGoodRate = null;
        java.lang.String cityRankCei = null;
        int cityRankTextColorColorParseColorInt = 0;
        java.lang.String cityRankRiFormatnullToDash = null;
        java.lang.String cityRankAqiGoodRateFormatpercent = null;
        java.lang.String cityRankCeiFormatnullToDash = null;
        java.lang.String cityRankCityName = null;
        java.lang.String cityRankIndex = null;
        java.util.HashMap<java.lang.String, java.lang.String> CityRank = mCityRank;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map every value stays null, and those nulls still go through
                // FormatUtil and the colour parse below.
                if (CityRank != null) {
                    // read CityRank.pli
                    cityRankPli = CityRank.get("pli");
                    // read CityRank.eqi
                    cityRankEqi = CityRank.get("eqi");
                    // read CityRank.textColor
                    cityRankTextColor = CityRank.get("textColor");
                    // read CityRank.ri
                    cityRankRi = CityRank.get("ri");
                    // read CityRank.aqiGoodRate
                    cityRankAqiGoodRate = CityRank.get("aqiGoodRate");
                    // read CityRank.cei
                    cityRankCei = CityRank.get("cei");
                    // read CityRank.cityName
                    cityRankCityName = CityRank.get("cityName");
                    // read CityRank.index
                    cityRankIndex = CityRank.get("index");
                }
                // read FormatUtil.nullToDash(CityRank.pli)
                cityRankPliFormatnullToDash = app.util.FormatUtil.nullToDash(cityRankPli);
                // read FormatUtil.nullToDash(CityRank.eqi)
                cityRankEqiFormatnullToDash = app.util.FormatUtil.nullToDash(cityRankEqi);
                // read Color.parseColor(CityRank.textColor)
                try {
                    // Any RuntimeException from parsing is caught, including
                    // IllegalArgumentException for an unknown colour string and the failure on a
                    // missing value, so a bad colour never stops the bind.
                    cityRankTextColorColorParseColorInt = android.graphics.Color.parseColor(cityRankTextColor);
                } catch (RuntimeException e) {
                    // On a reused row, this is the colour the previous bind applied, so a bad or
                    // missing textColor repeats the last row's tint rather than the layout
                    // default.
                    cityRankTextColorColorParseColorInt = this.cityNameText.getCurrentTextColor();
                }
                // read FormatUtil.nullToDash(CityRank.ri)
                cityRankRiFormatnullToDash = app.util.FormatUtil.nullToDash(cityRankRi);
                // read FormatUtil.formatPercentString(CityRank.aqiGoodRate)
                cityRankAqiGoodRateFormatpercent = app.util.FormatUtil.formatPercentString(cityRankAqiGoodRate);
                // read FormatUtil.nullToDash(CityRank.cei)
                cityRankCeiFormatnullToDash = app.util.FormatUtil.nullToDash(cityRankCei);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One parsed colour goes to all seven texts, so the whole row shares a single tint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityNameText, cityRankCityName);
            this.cityNameText.setTextColor(cityRankTextColorColorParseColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airGoodText, cityRankAqiGoodRateFormatpercent);
            this.airGoodText.setTextColor(cityRankTextColorColorParseColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ceiText, cityRankCeiFormatnullToDash);
            this.ceiText.setTextColor(cityRankTextColorColorParseColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eqiText, cityRankEqiFormatnullToDash);
            this.eqiText.setTextColor(cityRankTextColorColorParseColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, cityRankIndex);
            this.indexText.setTextColor(cityRankTextColorColorParseColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pliText, cityRankPliFormatnullToDash);
            this.pliText.setTextColor(cityRankTextColorColorParseColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.riText, cityRankRiFormatnullToDash);
            this.riText.setTextColor(cityRankTextColorColorParseColorInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
