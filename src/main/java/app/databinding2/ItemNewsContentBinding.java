/*
 * Abstract data-binding base for a news content item that keeps a single TextView, tvNewsContent,
 * as a final field assigned once in its constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsContentBinding extends ViewDataBinding {

    public ItemNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvNewsContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNewsContent = tvNewsContent;
    }

    public final TextView tvNewsContent;


}
