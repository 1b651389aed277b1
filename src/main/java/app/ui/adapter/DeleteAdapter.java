/*
 * Single-layout adapter whose rows may contain a tv_delete view; tapping it passes the row
 * position and its data to an optional OnDeleteListener. It implements ItemTouchStatus so
 * SwipeCallback can drive it, scrolling rows sideways to reveal the button.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.R;

import java.util.List;

import app.databinding.ItemTouchStatus;

/// <summary>
/// 可增加删除按钮的基础适配器
/// </summary>
public class DeleteAdapter<T> extends SingleLayoutAdapter<T> implements ItemTouchStatus {

    /// <summary>
    /// 删除按钮点击事件
    /// </summary>
    private OnDeleteListener<T> deleteListener;

    public DeleteAdapter(int layoutId, int variableId, List<T> datas) {
        super(layoutId, variableId, datas);
    }

    /// <summary>
    /// 绑定布局
    /// </summary>
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Clears any swipe scroll a recycled row kept, so a newly bound row starts closed.
        holder.getBinding().getRoot().setScrollX(0);
        View view = holder.getBinding().getRoot().findViewById(R.id.tv_delete);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at tap time, so it may be set after binding;
                    // removing the item is left to the listener.
                    if(deleteListener != null) {
                        deleteListener.onDelete(position, datas.get(position));
                    }
                }
            });
        }
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

    }

    /// <summary>
    /// 设置点击事件
    /// </summary>
    public void setOnDeleteButtonClickListener(OnDeleteListener<T> listener) {
        this.deleteListener = listener;
    }
}
