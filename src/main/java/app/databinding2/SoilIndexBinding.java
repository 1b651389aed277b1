/*
 * Abstract base for a soil index card binding. It stores fourteen view references passed in by a
 * subclass and holds the current SoilIndex. How that value reaches the views is left to
 * setSoilIndex in the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.SoilIndex;
import com.dravovel.envmap.view.CircleStatisticsView;

public abstract class SoilIndexBinding extends ViewDataBinding {

    public final Guideline guideline;

    public final ConstraintLayout ivSoilDetail;

    public final ConstraintLayout layoutCard;

    public final LinearLayout layoutSoilOther;

    public final TextView line;

    public final LinearLayout llNoData;

    public final CircleStatisticsView soilPieChart;

    public final TextView tvMonitorArea;

    public final TextView tvMonitorAreaValue;

    public final TextView tvMonitorArrow;

    public final TextView tvMonitorNumTitle;

    public final TextView tvMonitorNumValue;

    public final TextView tvName;

    public final TextView tvTime;

    /**
     * Nothing here assigns this field; getSoilIndex returns whatever a subclass has stored, or
     * null before that.
     */
    public SoilIndex mSoilIndex;

    public SoilIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline gl, ConstraintLayout ivSoilDetail, ConstraintLayout layoutCard
        , LinearLayout layoutSoilOther, TextView line, LinearLayout llNoData
        , CircleStatisticsView soilPieChart, TextView tvMonitorArea, TextView tvMonitorAreaValue
        , TextView tvMonitorArrow, TextView tvMonitorNumTitle, TextView tvMonitorNumValue
        , TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        // The gl parameter is stored as guideline.
        this.guideline = gl;
        this.ivSoilDetail = ivSoilDetail;
        this.layoutCard = layoutCard;
        this.layoutSoilOther = layoutSoilOther;
        this.line = line;
        this.llNoData = llNoData;
        this.soilPieChart = soilPieChart;
        this.tvMonitorArea = tvMonitorArea;
        this.tvMonitorAreaValue = tvMonitorAreaValue;
        this.tvMonitorArrow = tvMonitorArrow;
        this.tvMonitorNumTitle = tvMonitorNumTitle;
        this.tvMonitorNumValue = tvMonitorNumValue;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public SoilIndex getSoilIndex() {
        return mSoilIndex;
    }

    /**
     * Each subclass decides how the value is stored and which views it updates.
     */
    public abstract void setSoilIndex(SoilIndex soilIndex);

}
