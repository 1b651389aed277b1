/*
 * Holds a title bar's views: left and right icons, left, right and title containers, and right and
 * title texts. The constructor fixes each one in a final field. Which view lands in which field
 * depends only on argument order, so a subclass must pass them exactly as declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding3 extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RelativeLayout leftContainer;

  public final RelativeLayout rightContainer;

  public final RelativeLayout titleContainer;

  public final TextView rightText;

  public final TextView titleText;

  public TitleBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RelativeLayout leftView, RelativeLayout rightView,
      RelativeLayout titleContainer, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = ivLeft;
    this.rightIcon = ivRight;
    this.leftContainer = leftView;
    this.rightContainer = rightView;
    this.titleContainer = titleContainer;
    this.rightText = tvRight;
    this.titleText = tvTitle;
  }
}
