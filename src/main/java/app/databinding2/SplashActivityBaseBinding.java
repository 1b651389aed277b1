/*
 * Abstract binding holder for a splash layout that keeps a loading indicator, two image views and
 * a text view as final fields, set after the superclass call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class SplashActivityBaseBinding extends ViewDataBinding {
    /**
     * A loading indicator view from a third-party library; the holder only stores it and never
     * starts or stops it.
     */
    public final AVLoadingIndicatorView aviLoading;
    public final ImageView ivAppLogo;
    public final ImageView ivAppText;
    public final TextView tvCopyright;

    public SplashActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AVLoadingIndicatorView aviLoading, ImageView ivAppLogo, ImageView ivAppText,
        TextView tvCopyright) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aviLoading = aviLoading;
        this.ivAppLogo = ivAppLogo;
        this.ivAppText = ivAppText;
        this.tvCopyright = tvCopyright;
    }
}
