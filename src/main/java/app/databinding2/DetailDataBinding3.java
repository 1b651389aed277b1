/*
 * Base for bindings that take a string-to-string map; no views are bound, and each subclass's
 * setDetailData decides whether the detailData field is filled.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

public abstract class DetailDataBinding3 extends ViewDataBinding {
  public HashMap<String, String> detailData;

  public DetailDataBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailData(HashMap<String, String> detailData);
}
