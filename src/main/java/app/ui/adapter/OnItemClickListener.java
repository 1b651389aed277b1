/*
 * Row-tap callback; the holder argument is null when LayoutItemAdapter fires it.
 */
package app.ui.adapter;

public interface OnItemClickListener<T> {

    void onItemClick(SingleLayoutAdapter.BindingViewHolder viewHolder, int position, T data);

}
