/*
 * Keeps the icon, name and status views of one app-list row, plus a nullable AppItem2 that code
 * outside this class assigns; copying values into the views is left to a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.bean.AppItem2;

public abstract class AppItemBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView nameText;
    public final TextView statusText;
    @Nullable
    public AppItem2 mAppItem;

    public AppItemBinding2(Object bindingComponent, View root,
                        int localFieldCount,
                        ImageView icon,
                        TextView nameText,
                        TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.statusText = statusText;
    }
}
