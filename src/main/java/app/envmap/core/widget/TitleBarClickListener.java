/*
 * Implementers handle the back button and the right-hand button separately.
 */
package app.envmap.core.widget;

/**
 * Clicks on the two buttons of a {@link com.dravovel.envmap.view.TitleBar}.
 */
public interface TitleBarClickListener {
    void onBackClick();

    void onRightClick();
}
