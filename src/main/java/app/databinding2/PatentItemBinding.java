/*
 * Abstract binding that carries one public patent item variable, null until assigned, and stores
 * no view references.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.EnvPatentItem;

public abstract class PatentItemBinding extends ViewDataBinding {

    public EnvPatentItem patentItem;

    public PatentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
