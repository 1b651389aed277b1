/*
 * Shows a City's name in a single TextView inside a LinearLayout root. setCity stores the city,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll does the same with bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it copies
 * city.cityName into the label.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.envmap.bean.City;

public class CityLabelBinding extends CityItemBinding {
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;


    public CityLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    public CityLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompanyType1.setTag(null);

        setRootTag(root);
        // Starts fully dirty, so the label is written on the first pass even before setCity is
        // called.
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
        // Only the id that setCity also announces through notifyPropertyChanged is taken; any
        // other id returns false.
        if (8 == variableId) {
            setCity((City) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCity(City city) {
        this.city = city;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the same lock lets a concurrent setCity mark the binding again for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cityCityName = null;
        City city = this.city;

        if ((dirtyFlags & 0x3L) != 0) {



            // Example: setCity(null) gives flags 0x1, which passes the 0x3 test and leaves
            // cityCityName null, so the label is cleared.
            if (city != null) {
                // read city.cityName
                cityCityName = city.cityName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvCompanyType1, cityCityName);
        }
    }
}
