/*
 * Wraps a dialog layout with a WebView, a close control, a status row and two TextViews for a
 * warning's type name and issue time. The constructor maps six slots, passes five views to the
 * base class and keeps the ConstraintLayout root. invalidateAll sets dirty bit 0x2 and requests a
 * rebind. setVariable recognises variable id 49, and executeBindings only clears the flags, so the
 * views are filled outside this class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.R;

import java.util.HashMap;

public class WeatherBinding2 extends ArticleDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 come from these ids and slot 0 is the root. The base constructor takes
        // these views in its own order (slots 3, 4, 2, 5, 1), not by slot number.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.warn_status, 3);
        sViewsWithIds.put(R.id.warn_type_name, 4);
        sViewsWithIds.put(R.id.warn_issue_time, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootView;

    public WeatherBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WeatherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.tencent.smtt.sdk.WebView) bindings[1]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            // The cast is unchecked for the map's type arguments; only a value that is not a
            // HashMap fails here, with ClassCastException.
            setWeather((HashMap<String,String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeather(HashMap<String,String> weather) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag reset happens here, so hasPendingBindings is false after the first pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
