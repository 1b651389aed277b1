/*
 * Holds the three text views of a water index row (index, level and number), passed in already
 * located by a subclass, and a public WaterIndexItem field that starts null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.WaterIndexItem;

public abstract class WaterIndexItemBinding extends ViewDataBinding{
    public final TextView indexText;
    public WaterIndexItem waterIndexItem;
    public final TextView levelText;
    public final TextView numberText;

    /**
     * All three parameters are TextView, so position alone decides which field each view lands in.
     */
    public WaterIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvIndex
        , TextView tvLevel
        , TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexText = tvIndex;
        this.levelText = tvLevel;
        this.numberText = tvNumber;
    }
}
