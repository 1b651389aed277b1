/*
 * Holds references to the views of a screen with a recycler list, a title bar and a rank label.
 * The abstract class stores only what its subclass passes to the constructor and binds no data.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.view.TitleBar;

public abstract class AirRankBinding extends ViewDataBinding {

    public final RecyclerView rvAir;
    public final TitleBar titleBar;
    public final TextView tvRank;

    public AirRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAir, 
                         TitleBar titleBar, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAir = rvAir;
        this.titleBar = titleBar;
        this.tvRank = tvRank;
    }
    
}
