/*
 * Holds the level text view of a list item, passed in by a subclass, and a public cityRank string
 * map that the constructor leaves null.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class ItemLevelBinding extends ViewDataBinding{
    public final TextView levelText;
    public HashMap<String,String> cityRank;

    public ItemLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelText = tvLevel;
    }
}
