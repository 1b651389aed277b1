/*
 * Exposes a title bar and a web view for a detail page; a subclass passes both in, and they are
 * stored after the base binding is set up.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.EnvWebView;
import com.dravovel.envmap.view.TitleBar;

public abstract class WebDetailBinding extends ViewDataBinding {

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final EnvWebView webDetail;

    /**
     * The two view arguments differ in type, so the compiler checks their order.
     */
    public WebDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                            @NonNull TitleBar titleBar,
                            @NonNull EnvWebView webDetail) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.webDetail = webDetail;
    }
}
