/*
 * Abstract data-binding holder for an air-index card. It keeps final references to the card's
 * views and an AirIndex value, and leaves the Rank and AirIndex setters to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.bean.AirIndex;
import com.dravovel.envmap.bean.Rank;
import com.dravovel.envmap.view.YHAirView;

public abstract class AirIndexBinding2 extends ViewDataBinding {
    public final LinearLayout ivAir;
    public final ImageView ivAirHelp;
    public final ConstraintLayout layoutCard;
    public final TextView line;
    public final RecyclerView rvAir;
    public final TextView tvMonitorArrow;
    public final TextView tvName;
    public final TextView tvTime;
    public final YHAirView yhav;
    /**
     * Backing value returned by getAirIndex. Nothing in this class assigns it, so it stays null
     * until a subclass setter or other code writes it.
     */
    public AirIndex mAirIndex;

    public AirIndexBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout ivAir, ImageView ivAirHelp, ConstraintLayout layoutCard, TextView line,
            RecyclerView rvAir, TextView tvMonitorArrow, TextView tvName, TextView tvTime,
            YHAirView yhav) {
        // The parent constructor receives the root and the count of observable local fields. The
        // view arguments are only stored, in the order the subclass passes them.
        super(bindingComponent, root, localFieldCount);
        this.ivAir = ivAir;
        this.ivAirHelp = ivAirHelp;
        this.layoutCard = layoutCard;
        this.line = line;
        this.rvAir = rvAir;
        this.tvMonitorArrow = tvMonitorArrow;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.yhav = yhav;
    }

    public AirIndex getAirIndex() {
        return mAirIndex;
    }

    /**
     * Subclasses decide how the rank is stored and when the card is rebound.
     */
    public abstract void setRank(Rank rank);

    public abstract void setAirIndex(AirIndex airIndex);
}
