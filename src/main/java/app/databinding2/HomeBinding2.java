/*
 * Binds the home screen, putting two location strings into text views and driving seven included
 * item bindings along with the parent. Each setter stores a string, sets its dirty bit and
 * requests a rebind. executeBindings then clears the bits under the lock, writes only the text
 * views whose bits were set and runs every child binding. invalidateAll and hasPendingBindings
 * also reach the children, so a full refresh or a pending check covers the whole tree.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;
import com.dravovel.envmap.R;

public class HomeBinding2 extends EnvBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    
    /**
     * Only the location layout and the tv_mine view are located by id, in slots 11 and 12, the
     * last two of the 13 slots read by mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        // the seven home item layouts are included into the container at binding index 3
        INCLUDES.setIncludes(3, new String[] {"item_home_all", "item_home_newp", "item_home_weather", "item_home_air", "item_home_water", "item_home_soil", "item_home_waste"}, new int[] {4, 5, 6, 7, 8, 9, 10}, new int[] {R.layout.item_home_all, R.layout.item_home_newp, R.layout.item_home_weather, R.layout.item_home_air, R.layout.item_home_water, R.layout.item_home_soil, R.layout.item_home_waste});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_location, 11);
        VIEW_IDS.put(R.id.tv_mine, 12);
    }
    public final ConstraintLayout constraintLayout;
    public final TextView nowAtText;
    public final LinearLayout contentLayout;
    
    public long dirtyFlags = -1L;
    public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }
    public HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the seven included bindings from slots 4 to 10, the location layout
        // from slot 11, a text view from slot 2 and the circular image from slot 12; 7 is passed
        // as the local field count.
        super(bindingComponent, root, 7
                , (AirIndexBinding2) bindings[7], (AbstractAppListSimpleBinding) bindings[4]
                , (LinearLayout) bindings[11], (EnvIndexBinding) bindings[5]
                , (SoilIndexBinding) bindings[9], (TextView) bindings[2]
                , (CircleImageView) bindings[12], (RubbishIndexBinding3) bindings[10]
                , (WaterDetailBinding) bindings[8], (WeatherBinding) bindings[6]
                );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.nowAtText = (TextView) bindings[1];
        this.nowAtText.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag((Object) null);
        // cityText is assigned by the parent constructor, so its tag can only be cleared after the
        // super call returns.
        this.cityText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so any pending single-variable bits are
                // replaced; 0x200 alone still makes both text views refresh in executeBindings.
                dirtyFlags = 0x200L;
        }
        // Each child is invalidated before requestRebind, so every child has a full refresh
        // pending when the parent's pass runs it.
        allBinding.invalidateAll();
        newBinding.invalidateAll();
        weatherBinding.invalidateAll();
        airBinding.invalidateAll();
        waterBinding.invalidateAll();
        soilBinding.invalidateAll();
        wasteBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first pending source, checking the binding's own flags first and
        // then the children in order; it returns false only when all eight are clear.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (allBinding.hasPendingBindings()) {
            return true;
        }
        if (newBinding.hasPendingBindings()) {
            return true;
        }
        if (weatherBinding.hasPendingBindings()) {
            return true;
        }
        if (airBinding.hasPendingBindings()) {
            return true;
        }
        if (waterBinding.hasPendingBindings()) {
            return true;
        }
        if (soilBinding.hasPendingBindings()) {
            return true;
        }
        if (wasteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 32 must match the ids the two setters pass to notifyPropertyChanged. Any
        // other id returns false, and a value that is not a String makes the cast throw.
        if (33 == variableId) {
            setNowAt((String) variable);
        }
        else if (32 == variableId) {
            setMyLocation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNowAt(String nowAt) {
        this.cityName = nowAt;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setMyLocation(String myLocation) {
        this.locationName = myLocation;
        synchronized(this) {
            dirtyFlags |= 0x100L;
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
        // Both strings are read after the flags are cleared, so a setter racing with this pass
        // sets its bit again and the next pass writes the newer value.
        java.lang.String nowAt = this.cityName;
        java.lang.String myLocation = this.locationName;

        // 0x80 marks nowAt, 0x100 marks myLocation, 0x200 marks a full rebind
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.nowAtText, nowAt);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, myLocation);
        }
        // The children run on every pass, even when none of the parent's own bits were set.
        ViewDataBinding.executeBindingsOn(allBinding);
        ViewDataBinding.executeBindingsOn(newBinding);
        ViewDataBinding.executeBindingsOn(weatherBinding);
        ViewDataBinding.executeBindingsOn(airBinding);
        ViewDataBinding.executeBindingsOn(waterBinding);
        ViewDataBinding.executeBindingsOn(soilBinding);
        ViewDataBinding.executeBindingsOn(wasteBinding);
    }
}
