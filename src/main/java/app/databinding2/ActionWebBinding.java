/*
 * Abstract data-binding holder for a screen with a WebView inside a NestedScrollView and a
 * LinearLayout for custom actions. The constructor only stores the three views it is given.
 * WebBinding is the concrete subclass that finds them in the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionWebBinding extends ViewDataBinding {

    public final LinearLayout layoutCustomAction;

    public final NestedScrollView nsvContent;

    public final WebView webView;

    public ActionWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout customActionWebView
            , NestedScrollView nestedScrollView
            , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named customActionWebView is stored as layoutCustomAction. WebBinding
        // passes the view from slot 3 (R.id.customActionWebView) here.
        this.layoutCustomAction = customActionWebView;
        this.nsvContent = nestedScrollView;
        this.webView = webView;
    }

}
