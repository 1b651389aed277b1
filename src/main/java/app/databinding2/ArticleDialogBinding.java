/*
 * Holds the views of an article dialog as final fields so callers reach them without lookups: a
 * button row with cancel, hover and ok texts, and a web view whose type comes from
 * com.tencent.smtt.sdk rather than android.webkit.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

/** Data binding for an article web view with cancel and ok buttons. */
public abstract class ArticleDialogBinding extends ViewDataBinding {

  public final LinearLayout layoutButton;

  public final TextView tvCancel;

  public final TextView tvHover;

  public final TextView tvOk;

  public final WebView wbArticle;

  /**
   * The three TextView arguments share one type, so only their order decides which view lands in
   * tvCancel, tvHover and tvOk.
   */
  public ArticleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutButton, TextView tvCancel, TextView tvHover, TextView tvOk, WebView
      wbArticle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButton = layoutButton;
    this.tvCancel = tvCancel;
    this.tvHover = tvHover;
    this.tvOk = tvOk;
    this.wbArticle = wbArticle;
  }

}
