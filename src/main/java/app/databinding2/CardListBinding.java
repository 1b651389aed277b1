/*
 * Abstract holder for the five views of a card layout, handed in by a subclass constructor and
 * kept in final fields so callers reach them directly.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {
    
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCard;
    public final TextView tvLine;
    public final androidx.recyclerview.widget.RecyclerView rvSuishoupai;
    public final TextView tvMonitorArrow;
    public final TextView tvName;

    public CardListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout layoutCard
            , TextView tvLine
            , androidx.recyclerview.widget.RecyclerView rvSuishoupai
            , TextView tvMonitorArrow
            , TextView tvName
            ) {
        // The views arrive already found; this constructor only stores them after the base class
        // has recorded the root and the local field count.
        super(bindingComponent, root, localFieldCount);
        this.layoutCard = layoutCard;
        this.tvLine = tvLine;
        this.rvSuishoupai = rvSuishoupai;
        this.tvMonitorArrow = tvMonitorArrow;
        this.tvName = tvName;
    }
}
