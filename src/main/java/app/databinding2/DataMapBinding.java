/*
 * Carries no views, only a nullable map of soil-pollution string pairs; the constructor passes its
 * arguments to ViewDataBinding unchanged.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class DataMapBinding extends ViewDataBinding {

    @Nullable
    public HashMap<String, String> mSoilPollute;

    public DataMapBinding(Object bindingComponent, View root,
                        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
