/*
 * Abstract binding for a ranking row with index, level and number TextViews and a WasteRecyleItem
 * field named mDangerItem. The constructor only stores the three views, and nothing in this class
 * assigns mDangerItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.model.WasteRecyleItem;

public abstract class RankItemBinding extends ViewDataBinding {

    public final TextView tvIndex;

    public final TextView tvLevel;

    public final TextView tvNumber;

    public WasteRecyleItem mDangerItem;

    public RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvIndex
            , TextView tvLevel
            , TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndex = tvIndex;
        this.tvLevel = tvLevel;
        this.tvNumber = tvNumber;
    }

}
