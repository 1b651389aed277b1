/*
 * Holds the views of a water-detail layout, including a custom water view and a list, plus a
 * nullable WaterIndex. Subclasses must implement the setters for the water index and for a Rank.
 * getWaterIndex reads back the mWaterIndex field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.bean.WaterIndex;
import com.dravovel.envmap.view.YHWaterView;

public abstract class WaterDetailBinding extends ViewDataBinding {

    public final ImageView helpIcon;

    public final ConstraintLayout cardLayout;

    public final TextView lineText;

    public final RecyclerView waterList;

    public final TextView monitorArrowText;

    public final TextView nameText;

    public final TextView timeText;

    public final YHWaterView waterView;
    /**
     * Stays null until assigned; getWaterIndex returns it as it is, null included.
     */
    @Nullable
    public WaterIndex mWaterIndex;

    public WaterDetailBinding(Object bindingComponent, View root,
                            int localFieldCount,
                            ImageView waterHelpIcon,
                            ConstraintLayout cardLayout,
                            TextView lineText,
                            RecyclerView waterList,
                            TextView monitorArrowText,
                            TextView nameText,
                            TextView timeText,
                            YHWaterView waterView) {
        super(bindingComponent, root, localFieldCount);
        // The constructor parameter waterHelpIcon is stored under the field name helpIcon.
        this.helpIcon = waterHelpIcon;
        this.cardLayout = cardLayout;
        this.lineText = lineText;
        this.waterList = waterList;
        this.monitorArrowText = monitorArrowText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.waterView = waterView;
    }

    public WaterIndex getWaterIndex() {
        return mWaterIndex;
    }

    /**
     * Both setters accept null; this class keeps no Rank field, so where a Rank is kept is up to
     * the subclass.
     */
    public abstract void setWaterIndex(@Nullable com.dravovel.envmap.bean.WaterIndex WaterIndex);
    public abstract void setRank(@Nullable com.dravovel.envmap.bean.Rank Rank);
}
