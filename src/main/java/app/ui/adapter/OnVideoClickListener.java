package app.ui.adapter;

/**
 * Marker type with no methods. ArticleAdapter casts it to VideoClickHandler before use.
 */
public interface OnVideoClickListener<T> {
}
