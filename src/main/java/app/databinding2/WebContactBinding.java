/*
 * Abstract data-binding base whose only content is an EnvWebView in the wbContact field, set once
 * by the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.EnvWebView;

public abstract class WebContactBinding extends ViewDataBinding {
  @NonNull
  public final EnvWebView wbContact;

  public WebContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnvWebView wbContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbContact = wbContact;
  }
}
