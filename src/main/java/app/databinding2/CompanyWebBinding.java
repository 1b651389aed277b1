/*
 * Holds the single WebView of a web page layout, passed in already located by a subclass; it binds
 * no data.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class CompanyWebBinding extends ViewDataBinding{
    public final WebView webView;

    public CompanyWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView wbCompany
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = wbCompany;
    }
}
