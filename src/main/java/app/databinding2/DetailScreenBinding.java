/*
 * Fills a detail screen from a map of string keys to string values: a name, a data date, and the
 * value, level name, rank and color of each of the CEI, EQI, PLI and RI indices. setDetailData
 * stores the map, sets dirty bit 0 and requests a rebind, and invalidateAll, which the constructor
 * runs, sets bit 1. executeBindings reads eighteen keys, parses the four color strings into color
 * ints and joins three index values with their level names. It writes the results into eleven
 * views, and the other mapped views are not written here.
 */
package app.databinding2;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.dravovel.envmap.view.WrapLayout;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class DetailScreenBinding extends EnvReportBinding {

    // views
    public final LinearLayout layoutDetail;
    public final TextView tvCompanyName;

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that carry no binding expression;
     * slots 12 to 48 are filled this way, while slots 0 to 11 are found by their layout tags.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Keys are the generated R.id values and each maps to one slot; putting the same id twice
        // would overwrite the earlier slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_data_source, 12);
        viewIdMap.put(R.id.tv_help_3, 13);
        viewIdMap.put(R.id.layout_cei_main, 14);
        viewIdMap.put(R.id.tv_index_cei, 15);
        viewIdMap.put(R.id.layout_other, 16);
        viewIdMap.put(R.id.tv_eqi_des, 17);
        viewIdMap.put(R.id.tv_line_1, 18);
        viewIdMap.put(R.id.tv_pli_des, 19);
        viewIdMap.put(R.id.tv_line_2, 20);
        viewIdMap.put(R.id.tv_ri_des, 21);
        viewIdMap.put(R.id.tv_company_credit_rating, 22);
        viewIdMap.put(R.id.tv_indexname_cn, 23);
        viewIdMap.put(R.id.tv_help_4, 24);
        viewIdMap.put(R.id.tv_city_rank, 25);
        viewIdMap.put(R.id.layout_area, 26);
        viewIdMap.put(R.id.tv_index, 27);
        viewIdMap.put(R.id.tv_area, 28);
        viewIdMap.put(R.id.tv_line, 29);
        viewIdMap.put(R.id.layout_cei, 30);
        viewIdMap.put(R.id.tv_cei, 31);
        viewIdMap.put(R.id.layout_eqi, 32);
        viewIdMap.put(R.id.tv_eqi, 33);
        viewIdMap.put(R.id.layout_pli, 34);
        viewIdMap.put(R.id.tv_pli, 35);
        viewIdMap.put(R.id.layout_ri, 36);
        viewIdMap.put(R.id.tv_ri, 37);
        viewIdMap.put(R.id.layout_aqi, 38);
        viewIdMap.put(R.id.tv_aqi, 39);
        viewIdMap.put(R.id.rv_rank, 40);
        viewIdMap.put(R.id.tv_start_city, 41);
        viewIdMap.put(R.id.tv_end_city, 42);
        viewIdMap.put(R.id.chart_history, 43);
        viewIdMap.put(R.id.layout_city, 44);
        viewIdMap.put(R.id.btn_add_city, 45);
        viewIdMap.put(R.id.chart_compare, 46);
        viewIdMap.put(R.id.btn_compare, 47);
        viewIdMap.put(R.id.wb_report, 48);
    }

    public long dirtyFlags = -1L;

    public DetailScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Forty-nine slots cover indices 0 to 48, the highest index in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, includes, viewIdMap));
    }

    public DetailScreenBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Each argument comes from a fixed slot, so this order must line up with the superclass
        // constructor's parameters; a slot cast to the wrong view type throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0 , (TextView)bindings[45], (Button)bindings[47], (BarChart)bindings[46], (BarChart)bindings[43],
                (LinearLayout)bindings[38], (LinearLayout)bindings[26], (LinearLayout)bindings[30], (LinearLayout)bindings[14], (WrapLayout)bindings[44],
                (LinearLayout)bindings[12], (LinearLayout)bindings[32], (LinearLayout)bindings[16], (LinearLayout)bindings[34], (LinearLayout)bindings[36],
                (RecyclerView)bindings[40], (TextView)bindings[39], (TextView)bindings[28], (TextView)bindings[31], (TextView)bindings[25],
                (TextView)bindings[22], (TextView)bindings[2], (TextView)bindings[42], (TextView)bindings[33], (TextView)bindings[17], (TextView)bindings[6],
                (TextView)bindings[7], (RelativeLayout)bindings[13], (ImageView)bindings[24], (TextView)bindings[27], (TextView)bindings[15],
                (TextView)bindings[23], (TextView)bindings[4], (View)bindings[29], (View)bindings[18], (View)bindings[20], (TextView)bindings[3],
                (TextView)bindings[35], (TextView)bindings[19], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[5], (TextView)bindings[37],
                (TextView)bindings[21], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[41], (WebView)bindings[48]);
        layoutDetail = (LinearLayout)bindings[0];
        layoutDetail.setTag(null);
        tvCompanyName = (TextView)bindings[1];
        tvCompanyName.setTag(null);
        // Twelve tags are cleared in all, the root's and those of the eleven views executeBindings
        // writes, which are exactly slots 0 to 11.
        tvDataDate.setTag(null);
        tvEqiIndex.setTag(null);
        tvEqiRank.setTag(null);
        tvLevel.setTag(null);
        tvNumber.setTag(null);
        tvPliIndex.setTag(null);
        tvPliRank.setTag(null);
        tvRankCei.setTag(null);
        tvRiIndex.setTag(null);
        tvRiRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; executeBindings tests 0x3, so this bit and bit 0 from
            // setDetailData lead to the same pass.
            dirtyFlags = 1L << 1 ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 matches the one passed to notifyPropertyChanged in setDetailData; the cast checks
        // only HashMap at run time, so a map holding non-String values fails later, at the String
        // reads in executeBindings.
        if (20 == variableId) {
            setDetailData((HashMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailData(HashMap<String, String> detailData) {
        // Only the reference is stored; changes made to the map afterwards reach the views only
        // after another setDetailData or invalidateAll call.
        this.detailData = detailData;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets a setDetailData made during this pass set bit
            // 0 again and schedule its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailDatagetLevelName_pli = null;
        java.lang.String detailDatagetRank_ri = null;
        HashMap<String, String> detailData = this.detailData;
        java.lang.String detailDatagetDataDate = null;
        java.lang.String detailDatagetIndexVal_eqi = null;
        java.lang.String detailDatagetLevelName_ri = null;
        java.lang.String detailDatagetLevelName_eqi = null;
        java.lang.String detailDatagetIndexVal_cei = null;
        java.lang.String detailDatagetColor_ri = null;
        int colorCei = 0;
        java.lang.String detailDatagetIndexVal_pli = null;
        java.lang.String pliIndexAndLevel = null;
        java.lang.String detailDatagetIndexVal_ri = null;
        java.lang.String riIndexAndLevel = null;
        java.lang.String detailDatagetLevelName_cei = null;
        java.lang.String detailDatagetColor_cei = null;
        java.lang.String detailDatagetRank_eqi = null;
        int colorEqi = 0;
        java.lang.String detailDatagetName = null;
        java.lang.String detailDatagetColor_pli = null;
        java.lang.String detailDatagetColor_eqi = null;
        java.lang.String eqiIndexAndLevel = null;
        int colorRi = 0;
        int colorPli = 0;
        java.lang.String detailDatagetRank_pli = null;
        java.lang.String detailDatagetRank_cei = null;

        // Both blocks share the 0x3 test, so values are read and written on the same passes.
        if ((dirtyFlags & 0x3L) != 0L) {

            if (detailData != null) {
                // HashMap.get returns null for an absent key, so each missing key leaves its value
                // null, and setText below then receives null.
                detailDatagetLevelName_pli = detailData.get("levelName_pli");
                detailDatagetRank_ri = detailData.get("rank_ri");
                detailDatagetDataDate = detailData.get("dataDate");
                detailDatagetIndexVal_eqi = detailData.get("indexVal_eqi");
                detailDatagetLevelName_ri = detailData.get("levelName_ri");
                detailDatagetLevelName_eqi = detailData.get("levelName_eqi");
                detailDatagetIndexVal_cei = detailData.get("indexVal_cei");
                detailDatagetColor_ri = detailData.get("color_ri");
                detailDatagetIndexVal_pli = detailData.get("indexVal_pli");
                detailDatagetIndexVal_ri = detailData.get("indexVal_ri");
                detailDatagetLevelName_cei = detailData.get("levelName_cei");
                detailDatagetColor_cei = detailData.get("color_cei");
                detailDatagetRank_eqi = detailData.get("rank_eqi");
                detailDatagetName = detailData.get("name");
                detailDatagetColor_pli = detailData.get("color_pli");
                detailDatagetColor_eqi = detailData.get("color_eqi");
                detailDatagetRank_pli = detailData.get("rank_pli");
                detailDatagetRank_cei = detailData.get("rank_cei");
            }

            // String concatenation writes a null as "null", so a missing indexVal_eqi gives "null
            // " here, and a null map makes the joined text "null null".
            java.lang.String eqiIndexWithSpace = detailDatagetIndexVal_eqi + " ";
            // parseColor needs a string such as "#RRGGBB"; a malformed color throws, and a missing
            // color_* key leaves that color at 0.
            if (detailDatagetColor_ri != null) {
                // For example, "#FF0000" parses to 0xFFFF0000, opaque red.
                colorRi = Color.parseColor(detailDatagetColor_ri);
            }
            java.lang.String pliIndexWithSpace = detailDatagetIndexVal_pli + " ";
            java.lang.String riIndexWithSpace = detailDatagetIndexVal_ri + " ";
            if (detailDatagetColor_cei != null) {
                colorCei = Color.parseColor(detailDatagetColor_cei);
            }
            if (detailDatagetColor_pli != null) {
                colorPli = Color.parseColor(detailDatagetColor_pli);
            }
            if (detailDatagetColor_eqi != null) {
                colorEqi = Color.parseColor(detailDatagetColor_eqi);
            }
            // For example, indexVal_eqi "72.5" and levelName_eqi "Good" give "72.5 Good".
            eqiIndexAndLevel = eqiIndexWithSpace + detailDatagetLevelName_eqi;
            pliIndexAndLevel = pliIndexWithSpace + detailDatagetLevelName_pli;
            riIndexAndLevel = riIndexWithSpace + detailDatagetLevelName_ri;
        }
        // TextViewBindingAdapter.setText leaves a TextView alone when the new text equals the
        // current one, so repeated passes with the same map do not reset the text.
        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, detailDatagetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataDate, detailDatagetDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEqiIndex, eqiIndexAndLevel);
            // A color of 0 is the fully transparent color int.
            this.tvEqiIndex.setTextColor(colorEqi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEqiRank, detailDatagetRank_eqi);
            // the level label's background takes the CEI color
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLevel, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCei));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, detailDatagetLevelName_cei);
            // tvNumber shows the CEI value in colorCei as well, so the number and the level label
            // change color together when color_cei changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, detailDatagetIndexVal_cei);
            this.tvNumber.setTextColor(colorCei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPliIndex, pliIndexAndLevel);
            this.tvPliIndex.setTextColor(colorPli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPliRank, detailDatagetRank_pli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankCei, detailDatagetRank_cei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiIndex, riIndexAndLevel);
            this.tvRiIndex.setTextColor(colorRi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiRank, detailDatagetRank_ri);
        }
    }

}
