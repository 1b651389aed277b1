/*
 * Abstract binding holder for a layout with one circle view and four text views. Each view is
 * stored as a final field from the constructor, after the binding component, root and local field
 * count are handed to ViewDataBinding. The string map field is the only mutable state and starts
 * as null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.CircleView;

import java.util.HashMap;

public abstract class AirQualityBaseBinding extends ViewDataBinding {
    public HashMap<String, String> company;
    public final CircleView cvAir;
    public final TextView tvIndex;
    public final TextView tvIndexCnname;
    public final TextView tvLevel;
    public final TextView tvNumber;

    public AirQualityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleView cvAir, TextView tvIndex, TextView tvIndexCnname, TextView tvLevel,
        TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAir = cvAir;
        this.tvIndex = tvIndex;
        this.tvIndexCnname = tvIndexCnname;
        this.tvLevel = tvLevel;
        this.tvNumber = tvNumber;
    }
}
