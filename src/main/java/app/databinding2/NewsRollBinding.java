/*
 * Holds a VerticalScrollTextView, a plain View and a news title text for a scrolling news row; the
 * constructor stores all three in final fields, and no variables are bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravovel.envmap.view.VerticalScrollTextView;

public abstract class NewsRollBinding extends ViewDataBinding {
  public final VerticalScrollTextView newsRollView;

  public final View lineView;

  public final TextView newsTitleText;

  public NewsRollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalScrollTextView rollview, View tvLine1, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsRollView = rollview;
    this.lineView = tvLine1;
    this.newsTitleText = tvNewsTitle;
  }
}
