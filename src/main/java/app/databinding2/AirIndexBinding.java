/*
 * Holds the views of an air-index layout as final fields that the constructor sets once, plus a
 * nullable city-rank map that code outside this class fills. The class is abstract and leaves all
 * binding logic to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class AirIndexBinding extends ViewDataBinding {

    public final TextView airGoodText;
    public final TextView ceiText;
    public final TextView eqiText;
    public final TextView indexText;
    public final View divider;
    public final TextView pliText;
    public final TextView riText;
    @Nullable
    public HashMap<String, String> mCityRank;

    public AirIndexBinding(Object bindingComponent, View root,
                           int localFieldCount,
                           TextView airGoodText,
                           TextView ceiText,
                           TextView eqiText,
                           TextView indexText,
                           View divider,
                           TextView pliText,
                           TextView riText
    ) {
        // The base class gets the binding component, the root view and the count of observed
        // fields before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.airGoodText = airGoodText;
        this.ceiText = ceiText;
        this.eqiText = eqiText;
        this.indexText = indexText;
        this.divider = divider;
        this.pliText = pliText;
        this.riText = riText;
    }
}
