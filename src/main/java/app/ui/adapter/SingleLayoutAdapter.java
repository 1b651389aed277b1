/*
 * Base RecyclerView adapter that inflates one data-binding layout for every row and sets each item
 * on one binding variable. onCreateViewHolder inflates layoutId and stores the binding in the
 * holder. onBindViewHolder pushes datas.get(position) into variableId, forwards row taps to an
 * optional OnItemClickListener and then calls the onDataChanged hook. The mutators edit or replace
 * datas and refresh the whole list.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

import java.util.List;

public class SingleLayoutAdapter<T> extends RecyclerView.Adapter<SingleLayoutAdapter.BindingViewHolder> {

    /**
     * Holds the binding created in onCreateViewHolder; getBinding returns null until bind is
     * called.
     */
    static public class BindingViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        public ViewDataBinding getBinding() {
            return binding;
        }
        public BindingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        public void bind(ViewDataBinding dataBinding) {
            binding = dataBinding;
        }
    }

    /// <summary>
    /// 定义
    /// </summary>
    protected int layoutId;
    protected int variableId;
    protected List<T> datas;


    /// <summary>
    /// 条目监听事件
    /// </summary>
    protected OnItemClickListener<T> listener;
    protected RecyclerView recyclerView;

    public SingleLayoutAdapter(int layoutId, int variableId, List<T> datas) {
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.datas = datas;
    }

    /// <summary>
    /// 创建布局
    /// </summary>
    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.bind(binding);
        return viewHolder;
    }

    /// <summary>
    /// 绑定布局
    /// </summary>
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(variableId, datas.get(position));
        // Applies the new values now rather than on the next frame, so a recycled row doesn't
        // briefly show the previous item.
        binding.executePendingBindings();
        Logger.logInfo("data refresh", position + "");
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(holder, position, datas.get(position));
                }
            }
        });

        T item = datas.get(position);
        // Hook called after every bind; it is empty here, and subclasses may override it.
        onDataChanged();
    }

    protected void onDataChanged() {

    }

    /// <summary>
    /// 获取数量
    /// </summary>
    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /// <summary>
    /// 获取 Id
    /// </summary>
    @Override
    public long getItemId(int position) {
        return position;
    }

    /// <summary>
    /// 设置数据
    /// </summary>
    public void setDatas(List<T> datas) {
        // Stores the given list reference rather than a copy, so later changes to the caller's
        // list show up on the next refresh.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<T> Datas) {
        this.datas.addAll(Datas);
        notifyDataSetChanged();
    }

    /**
     * Inserts before the given index; valid positions run from 0 to the current size.
     */
    public void addData(T Data, int position) {
        this.datas.add(position, Data);
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        this.datas.remove(position);
        notifyDataSetChanged();
    }

    /// <summary>
    /// 设置条目事件监听
    /// </summary>
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /// <summary>
    /// 设置RecyclerView
    /// </summary>
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for subclasses such as MediaAdapter, which read its Context to size rows.
        this.recyclerView = recyclerView;
    }
}
