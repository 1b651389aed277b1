/*
 * Binds the home screen: a root ConstraintLayout whose container in slot 1 holds eight included
 * item layouts, plus a location text and a "now at" text. Two string variables, set through
 * setFirstText and setSecondText, each raise their own dirty bit. executeBindings then updates
 * only the text view tied to the bit that changed. Invalidation and pending checks are forwarded
 * to all eight included bindings, and every rebind also runs each include's pending bindings, so
 * the whole tree stays in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravovel.envmap.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeBinding3 extends MainFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The eight layouts are included inside the view in slot 1, and their bindings land in
        // slots 4 to 11 in the order listed; for example, item_home_weather goes to slot 6.
        INCLUDES.setIncludes(1,
                new String[]{"item_home_all", "item_home_newp", "item_home_weather",
                        "item_home_air", "item_home_water", "item_home_soil", "item_home_waste",
                        "item_home_suishoupai"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{R.layout.item_home_all, R.layout.item_home_newp,
                        R.layout.item_home_weather, R.layout.item_home_air,
                        R.layout.item_home_water, R.layout.item_home_soil,
                        R.layout.item_home_waste, R.layout.item_home_suishoupai});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.srl_refresh, 12);
        VIEWS_WITH_IDS.put(R.id.nsv_mon, 13);
        VIEWS_WITH_IDS.put(R.id.v_top_bar_bg, 14);
        VIEWS_WITH_IDS.put(R.id.layout_location, 15);
        VIEWS_WITH_IDS.put(R.id.tv_mine, 16);
        VIEWS_WITH_IDS.put(R.id.iv_publish, 17);
    }

    public final ConstraintLayout layoutRoot;
    public final LinearLayout layoutContainer;
    public final TextView tvNowAt;

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x400.
     */
    public long dirtyFlags = -1;

    public HomeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    public HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass constructor takes them. Slots 4 to 11
        // hold the included bindings, cast to their binding types, and slot 3 holds a TextView.
        super(bindingComponent, root, 8
                , (AirIndexBinding2) bindings[7]
                , (AbstractAppListSimpleBinding) bindings[4]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[15]
                , (EnvIndexBinding) bindings[5]
                , (NestedScrollView) bindings[13]
                , (SoilIndexBinding) bindings[9]
                , (SmartRefreshLayout) bindings[12]
                , (CardListBinding) bindings[11]
                , (TextView) bindings[3]
                , (CircleImageView) bindings[16]
                , (View) bindings[14]
                , (RubbishIndexBinding3) bindings[10]
                , (WaterDetailBinding) bindings[8]
                , (WeatherBinding) bindings[6]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.tvNowAt = (TextView) bindings[2];
        this.tvNowAt.setTag(null);
        // cityText is a superclass field; its tag is cleared in the same way as the local views'
        // tags before setRootTag.
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The includes are invalidated as well, so their own flags are set before the
                // rebind is requested.
                dirtyFlags = 0x400L;
        }
        includeAll.invalidateAll();
        includeNew.invalidateAll();
        includeWeather.invalidateAll();
        includeAir.invalidateAll();
        includeWater.invalidateAll();
        includeSoil.invalidateAll();
        includeWaste.invalidateAll();
        includeSuishoupai.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each include in turn, and the method
        // returns at the first one with work pending.
        if (includeAll.hasPendingBindings()) {
            return true;
        }
        if (includeNew.hasPendingBindings()) {
            return true;
        }
        if (includeWeather.hasPendingBindings()) {
            return true;
        }
        if (includeAir.hasPendingBindings()) {
            return true;
        }
        if (includeWater.hasPendingBindings()) {
            return true;
        }
        if (includeSoil.hasPendingBindings()) {
            return true;
        }
        if (includeWaste.hasPendingBindings()) {
            return true;
        }
        if (includeSuishoupai.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 is the second text and id 32 the first; any other id returns false.
        if (33 == variableId) {
            setSecondText((String) variable);
        }
        else if (32 == variableId) {
            setFirstText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondText(String NowAt) {
        this.mSecondText = NowAt;
        synchronized(this) {
            // Bit 0x100 belongs to the second text only, so setting it leaves cityText untouched
            // on the next pass.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFirstText(String MyLocation) {
        this.mFirstText = MyLocation;
        synchronized(this) {
            // Bit 0x200 belongs to the first text only, so setting it leaves tvNowAt untouched on
            // the next pass.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nowAt = this.mSecondText;
        String myLocation = this.mFirstText;
        // 0x100 / 0x200 mark the two text variables, 0x400 a full invalidation
        if ((dirtyFlags & 0x500L) != 0) {
            // Example: after only setFirstText the flags are 0x200. 0x200 & 0x500 is 0, so tvNowAt
            // is skipped, while 0x200 & 0x600 is nonzero, so cityText is updated. A full
            // invalidation (0x400) passes both masks.
            TextViewBindingAdapter.setText(this.tvNowAt, nowAt);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, myLocation);
        }
        // Each include's pending bindings run on every pass, whatever this binding's own flags
        // hold.
        ViewDataBinding.executeBindingsOn(includeAll);
        ViewDataBinding.executeBindingsOn(includeNew);
        ViewDataBinding.executeBindingsOn(includeWeather);
        ViewDataBinding.executeBindingsOn(includeAir);
        ViewDataBinding.executeBindingsOn(includeWater);
        ViewDataBinding.executeBindingsOn(includeSoil);
        ViewDataBinding.executeBindingsOn(includeWaste);
        ViewDataBinding.executeBindingsOn(includeSuishoupai);
    }
}
