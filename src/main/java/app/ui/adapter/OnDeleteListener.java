/*
 * Callback the delete-capable adapters fire with the tapped row's position and data.
 */
package app.ui.adapter;

public interface OnDeleteListener<T> {
    void onDelete(int position, T data);
}
