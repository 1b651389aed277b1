/*
 * Reports a start-button tap with the row's player; ArticleAdapter always passes index 0.
 */
package app.ui.adapter;

public interface OnVideoClickListener<T> {

    void onVideoClick(cn.jzvd.JzvdStd videoPlayer, int index, int position, T data);
}
