/*
 * Answers every lookup with nothing: both getDataBinder overloads return null and getLayoutId
 * returns 0. It therefore never supplies a binding itself.
 */
package app.common.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the common module. The module has no binding layouts of its own, so no layout id is
 * known here and the only variable id is 0 ("_all").
 */
public class CommonDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Every id other than 0 gives null, the reply for an id this mapper does not know.
        return id == 0 ? "_all" : null;
    }
}
