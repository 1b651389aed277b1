/*
 * Abstract data-binding base holding an icon ImageView and a name TextView, both fixed once by the
 * constructor, plus a public AppItem variable field that subclasses can fill.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.AppItem;

public abstract class AppItemBinding7 extends ViewDataBinding {

    public final ImageView ivIcon;
    public final TextView tvName;

    public AppItem mAppItem;

    public AppItemBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
