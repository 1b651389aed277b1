/*
 * Reports a cover image tap: coverIndex 0 to 2, plus the row position and data.
 */
package app.ui.adapter;

public interface OnImageClickListener<T> {
    void onImageClick(int coverIndex, int position, T data);
}
