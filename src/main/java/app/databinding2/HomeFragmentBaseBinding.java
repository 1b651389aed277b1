/*
 * Abstract binding holder for a screen layout with thirty-two views, each kept as a public final
 * field. The constructor first passes the binding component, root and local field count to
 * ViewDataBinding, then copies every view argument into the field of the same name. It holds no
 * bound variables and no dirty-flag logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.view.TitleBar;

public abstract class HomeFragmentBaseBinding extends ViewDataBinding {
    /**
     * Four card containers typed as ConstraintLayout; being public and final, they can be used
     * directly by holders of the binding but never reassigned.
     */
    public final ConstraintLayout cardView1;
    public final ConstraintLayout cardView2;
    public final ConstraintLayout cardView3;
    public final ConstraintLayout cardView4;
    public final ImageView ivDataAnalysis1;
    public final ImageView ivDataAnalysis2;
    public final ImageView ivEnvMap;
    /**
     * The only scroll container among these fields; the recycler view below is the only list.
     */
    public final NestedScrollView nsvContent;
    public final RecyclerView rvOaFuns;
    /**
     * The binding only stores the title bar reference and does not configure it.
     */
    public final TitleBar titleBar;
    public final TextView tvAddFun;
    public final TextView tvDataAnalysis;
    public final TextView tvDataAnalysis1;
    public final TextView tvDataAnalysis2;
    public final TextView tvDeleteFun;
    public final TextView tvEnvMap;
    public final TextView tvEnvOa;
    public final TextView tvEnvOa1;
    /**
     * tvFunSeparatorVLine, tvMonitorSeparatorHLine1 and tvMonitorSeparatorHLine2 are TextView,
     * while the two VLine fields below are plain View, so code that treats all five alike can rely
     * only on View methods.
     */
    public final TextView tvFunSeparatorVLine;
    public final TextView tvMonitor1;
    public final TextView tvMonitor2;
    public final TextView tvMonitor3;
    public final TextView tvMonitor4;
    public final TextView tvMonitor5;
    public final TextView tvMonitor6;
    public final TextView tvMonitorSeparatorHLine1;
    public final TextView tvMonitorSeparatorHLine2;
    /**
     * Declared as View, so any TextView method needs a cast, which throws unless the inflated view
     * really is a TextView.
     */
    public final View tvMonitorSeparatorVLine;
    public final View tvMonitorSeparatorVLine3;
    public final TextView tvMonitorTitle;
    public final TextView tvViewMonitorVideo;
    public final TextView tvViewMore;

    /**
     * Parameters follow the field order, so a subclass must pass views in exactly this sequence.
     * Swapping two arguments of the same type compiles but stores the wrong view in each field.
     */
    public HomeFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardView1, ConstraintLayout cardView2, ConstraintLayout cardView3,
        ConstraintLayout cardView4, ImageView ivDataAnalysis1, ImageView ivDataAnalysis2,
        ImageView ivEnvMap, NestedScrollView nsvContent, RecyclerView rvOaFuns, TitleBar titleBar,
        TextView tvAddFun, TextView tvDataAnalysis, TextView tvDataAnalysis1,
        TextView tvDataAnalysis2, TextView tvDeleteFun, TextView tvEnvMap, TextView tvEnvOa,
        TextView tvEnvOa1, TextView tvFunSeparatorVLine, TextView tvMonitor1, TextView tvMonitor2,
        TextView tvMonitor3, TextView tvMonitor4, TextView tvMonitor5, TextView tvMonitor6,
        TextView tvMonitorSeparatorHLine1, TextView tvMonitorSeparatorHLine2,
        View tvMonitorSeparatorVLine, View tvMonitorSeparatorVLine3, TextView tvMonitorTitle,
        TextView tvViewMonitorVideo, TextView tvViewMore) {
        // Java requires the superclass call first; the assignments after it run in declaration
        // order and perform no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.ivDataAnalysis1 = ivDataAnalysis1;
        this.ivDataAnalysis2 = ivDataAnalysis2;
        this.ivEnvMap = ivEnvMap;
        this.nsvContent = nsvContent;
        this.rvOaFuns = rvOaFuns;
        this.titleBar = titleBar;
        this.tvAddFun = tvAddFun;
        this.tvDataAnalysis = tvDataAnalysis;
        this.tvDataAnalysis1 = tvDataAnalysis1;
        this.tvDataAnalysis2 = tvDataAnalysis2;
        this.tvDeleteFun = tvDeleteFun;
        this.tvEnvMap = tvEnvMap;
        this.tvEnvOa = tvEnvOa;
        this.tvEnvOa1 = tvEnvOa1;
        this.tvFunSeparatorVLine = tvFunSeparatorVLine;
        this.tvMonitor1 = tvMonitor1;
        this.tvMonitor2 = tvMonitor2;
        this.tvMonitor3 = tvMonitor3;
        this.tvMonitor4 = tvMonitor4;
        this.tvMonitor5 = tvMonitor5;
        this.tvMonitor6 = tvMonitor6;
        this.tvMonitorSeparatorHLine1 = tvMonitorSeparatorHLine1;
        this.tvMonitorSeparatorHLine2 = tvMonitorSeparatorHLine2;
        this.tvMonitorSeparatorVLine = tvMonitorSeparatorVLine;
        this.tvMonitorSeparatorVLine3 = tvMonitorSeparatorVLine3;
        this.tvMonitorTitle = tvMonitorTitle;
        this.tvViewMonitorVideo = tvViewMonitorVideo;
        this.tvViewMore = tvViewMore;
    }
}
