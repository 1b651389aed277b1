/*
 * Shows values from an EnvIndex, a Rank and a city name, plus a fixed rank label. Each of the
 * three setters stores one value and sets its own bit: 0x1 for envIndex, 0x2 for rank and 0x4 for
 * cityName. invalidateAll sets 0x8. executeBindings tests each view against its own bit combined
 * with 0x8, so one setter rewrites only its view and a full invalidate rewrites all four; the
 * parent receives nine views and this class keeps only the root.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.FormatUtil;
import com.dravovel.envmap.R;

public class EnvIndexBinding2 extends EnvIndexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_new, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.iv_newp, 8);
        sViewsWithIds.put(R.id.tv_zs, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;

    public EnvIndexBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: tagged views at indexes 0 to 4 and five views with only ids at indexes 5 to
        // 9, found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    public EnvIndexBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        // The four views that executeBindings writes, plus the root, are the views whose binding
        // tags are cleared.
        this.tvAqi.setTag(null);
        this.tvCei.setTag(null);
        this.tvCity.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still reaches every view, because each mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 24, 27 and 23 each go to their own setter; any other id returns false.
            if (24 == variableId) {
                setEnvIndex((com.dravovel.envmap.bean.EnvIndex) variable);
            }
            else if (27 == variableId) {
                setRank((com.dravovel.envmap.bean.Rank) variable);
            }
            else if (23 == variableId) {
                setCityName((java.lang.String) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnvIndex(@Nullable com.dravovel.envmap.bean.EnvIndex EnvIndex) {
        this.mEnvIndex = EnvIndex;
        synchronized(this) {
            // Each setter ORs in a separate bit, so several changes made before the next frame are
            // handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable com.dravovel.envmap.bean.Rank EnvRank) {
        this.mRank = EnvRank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCityName(@Nullable java.lang.String EnvCity) {
        this.mCityName = EnvCity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankText = null;
        com.dravovel.envmap.bean.EnvIndex envIndex = mEnvIndex;
        java.lang.String rankRank = null;
        com.dravovel.envmap.bean.Rank rank = mRank;
        java.lang.String rankTotal = null;
        java.lang.String envIndexCei = null;
        java.lang.String cityName = mCityName;
        java.lang.String ceiString = null;

        // 0x9 means envIndex or a full invalidate; after setRank alone, dirtyFlags is 0x2 and 0x2
        // & 0x9 = 0, so cei is neither read nor rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

                if (envIndex != null) {
                    // read envIndex.cei
                    envIndexCei = envIndex.cei;
                }

            // A null envIndex passes null to FormatUtil.formatNullValue, and that call decides
            // what is shown.
            ceiString = FormatUtil.formatNullValue(envIndexCei);
        }
        // 0xa means rank or a full invalidate; after setRank, 0x2 & 0xa = 2, so the rank text is
        // rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {

                if (rank != null) {
                    // read rank.rank
                    rankRank = rank.rank;
                    // read rank.total
                    rankTotal = rank.total;
                }

                java.lang.String rankString = FormatUtil.formatNullValue(rankRank);
                java.lang.String rankTotalString = FormatUtil.formatNullValue(rankTotal);
                // shown as "rank/total"
                java.lang.String rankStringSlash = rankString + "/";
                // The formatted rank and total are joined with a slash, so formatted values of 3
                // and 50 give 3/50.
                rankText = rankStringSlash + rankTotalString;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The rank text is written into tvAqi.
            TextViewBindingAdapter.setText(this.tvAqi, rankText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvCei, ceiString);
        }
        // 0xc means cityName or a full invalidate; the name is written without formatting, so a
        // null name is passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvCity, cityName);
        }
        // Only a full invalidate reaches this, so the city_rank label and its colon are written
        // once per invalidateAll, not on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setText(this.tvRank, this.tvRank.getResources().getString(R.string.city_rank) + "\uff1a");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): envIndex
        flag 1 (0x2L): rank
        flag 2 (0x4L): cityName
        flag 3 (0x8L): null
    flag mapping end*/
}
