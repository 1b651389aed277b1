/*
 * Abstract data-binding holder for an index detail screen with a title bar, area, date and size
 * rows, a level label and a list. Subclasses pass every view into the constructor and implement
 * setIndexName.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.view.TitleBar;

public abstract class BaseIndexDetailBinding extends ViewDataBinding {
    public final LinearLayout areaLayout;
    public final LinearLayout dateLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout sizeLayout;
    public final TitleBar titleBar;
    public final TextView tvArea;
    public final TextView tvDate;
    public final TextView tvLevel;
    public final TextView tvSize;
    /**
     * Current index name. IndexDetailBinding.setIndexName assigns it, and its executeBindings
     * copies it into that class's own tvIndexName view.
     */
    public String indexName;

    public BaseIndexDetailBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout areaLayout, LinearLayout dateLayout, RecyclerView recyclerView, LinearLayout sizeLayout,
            TitleBar titleBar, TextView tvArea, TextView tvDate, TextView tvLevel, TextView tvSize) {
        super(bindingComponent, root, localFieldCount);
        this.areaLayout = areaLayout;
        this.dateLayout = dateLayout;
        this.recyclerView = recyclerView;
        this.sizeLayout = sizeLayout;
        this.titleBar = titleBar;
        this.tvArea = tvArea;
        this.tvDate = tvDate;
        this.tvLevel = tvLevel;
        this.tvSize = tvSize;
    }

    /**
     * Implementations store the name, mark it dirty and schedule a rebind, as IndexDetailBinding
     * does.
     */
    public abstract void setIndexName(String indexName);
}
