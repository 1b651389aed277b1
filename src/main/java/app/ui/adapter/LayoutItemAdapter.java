/*
 * RecyclerView adapter that picks a data-binding layout for each row from a list of LayoutItem
 * entries keyed by style. getItemViewType reads the style of Article items. onCreateViewHolder
 * looks that style up to inflate the layout and remember its binding variable id. onBindViewHolder
 * sets the item on that variable and forwards row taps to an optional OnItemClickListener. Data
 * changes made through addDatas and removeItem refresh the whole list.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.bean.Article;
import com.dravovel.envmap.model.LayoutItem;

import java.util.List;

public class LayoutItemAdapter<T>  extends RecyclerView.Adapter<LayoutItemAdapter.LayoutViewHolder> {

    /// <summary>
    /// 定义
    /// </summary>
    private List<LayoutItem> layoutItems;
    protected List<T> datas;

    /// <summary>
    /// 条目监听事件
    /// </summary>
    protected OnItemClickListener<T> listener;
    protected RecyclerView recyclerView;

    public LayoutItemAdapter(List<LayoutItem> layoutItems, List<T> datas) {
        this.layoutItems = layoutItems;
        this.datas = datas;
    }

    /**
     * Linear search that returns the first entry whose style matches, or null when none does; with
     * duplicate styles the earlier entry wins.
     */
    private LayoutItem findLayoutItem(int style) {
        for(int i = 0 ; i < layoutItems.size(); i++) {
            if(layoutItems.get(i).style == style) {
                return layoutItems.get(i);
            }
        }
        return null;
    }

    /// <summary>
    /// 创建布局
    /// </summary>
    @NonNull
    @Override
    public LayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the style from getItemViewType: an Article with style 2 inflates the
        // layoutId of the LayoutItem whose style is 2, while non-Article items get -1, which
        // matches only a LayoutItem declared with style -1.
        LayoutItem layoutItem = findLayoutItem(viewType);
        if(layoutItem !=null) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutItem.layoutId, parent, false);
            LayoutViewHolder viewHolder = new LayoutViewHolder(binding.getRoot());
            // The holder keeps both the binding and varId so onBindViewHolder knows which layout
            // variable receives the item.
            viewHolder.bind(binding, layoutItem.varId);
            return viewHolder;
        }
        return null;
    }

    /// <summary>
    /// 绑定布局
    /// </summary>
    @Override
    public void onBindViewHolder(@NonNull LayoutViewHolder holder, int position) {
        // Positions past the end of datas hide the row instead of binding it.
        if(position < datas.size()) {
            ViewDataBinding binding = holder.getBinding();
            binding.setVariable(holder.varId, datas.get(position));
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // null is passed for the holder because the listener's parameter type is
                        // SingleLayoutAdapter.BindingViewHolder, which LayoutViewHolder is not.
                        listener.onItemClick(null, position, datas.get(position));
                    }
                }
            });
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    public int getItemViewType(int position) {
        if(position < datas.size() && datas.get(position) instanceof Article) {
            return ((Article)datas.get(position)).style;
        }
        return -1;
    }

    /// <summary>
    /// 获取数量
    /// </summary>
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    /// <summary>
    /// 获取 Id
    /// </summary>
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    /**
     * Appends to the list given to the constructor in place, so the caller's list grows too; the
     * full refresh rebinds every row.
     */
    public void addDatas(List<T> Datas) {
        datas.addAll(Datas);
        notifyDataSetChanged();
    }

    /// <summary>
    /// 删除当前项
    /// </summary>
    public void removeItem(int position) {
        // Removing by index shifts later items down by one; the full refresh rebinds all rows so
        // their click handlers get the new positions.
        datas.remove(position);
        notifyDataSetChanged();
    }

    /// <summary>
    /// 设置条目事件监听
    /// </summary>
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /// <summary>
    /// 布局视图
    /// </summary>
    static public class LayoutViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        private int varId;
        public ViewDataBinding getBinding() {
            return binding;
        }
        public LayoutViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        public void bind(ViewDataBinding binding, int varId) {
            this.binding = binding;
            this.varId = varId;
        }
    }

    /// <summary>
    /// 设置RecyclerView
    /// </summary>
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so subclasses can reach the attached RecyclerView, for example for its Context.
        this.recyclerView = recyclerView;
    }
}
