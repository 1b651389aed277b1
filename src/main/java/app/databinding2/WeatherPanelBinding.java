/*
 * Concrete binding for a dialog-style layout with a title, a message, and cancel and OK areas.
 * These views are mapped by id and handed to the superclass, while the linear layout root is kept
 * here. setVariable routes id 49 to setWeather and rejects all other ids. invalidateAll sets bit
 * 0x2, and executeBindings only clears the flags without writing any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import java.util.HashMap;
import com.dravovel.envmap.R;

public class WeatherPanelBinding extends ConfirmDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views have ids but no binding tags, so this table assigns them slots 1 to 6; slot 0 is
     * the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.layout_cancel, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.layout_ok, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public WeatherPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public WeatherPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature rather than slot order: the frames from slots
        // 3 and 5, then the text views from slots 4, 2, 6 and 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2; no code in this class sets any other bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 49 is accepted, through an unchecked cast to a string map; other ids return
            // false and change nothing.
            if (49 == variableId) {
                setWeather((HashMap<String, String>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setWeather(HashMap<String, String> weather) {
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
    }
}
