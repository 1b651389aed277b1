/*
 * Wraps a layout whose only mapped view is a Space, which is passed up to the superclass
 * constructor. It accepts variable id 4 through setArticle, while executeBindings only takes and
 * clears the dirty bits, so no view is written from data. The bits still follow the same cycle as
 * the other bindings: invalidateAll sets them, hasPendingBindings reports them and executeBindings
 * resets them to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleItemBinding6 extends ResultSpaceBinding{
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags = -1L;

    public ArticleItemBinding6(DataBindingComponent bindingComponent, View root) {
        // A single slot is mapped, holding the Space at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    public ArticleItemBinding6(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0 , (Space)bindings[0]);
        space.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 4 returns false; a value of another type throws ClassCastException at
        // the cast.
        if (4 == variableId) {
            setArticle((com.dravovel.envmap.bean.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(com.dravovel.envmap.bean.Article article) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
