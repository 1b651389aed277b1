/*
 * Holds the views of an about screen for a data binding, with no data variables. A concrete
 * subclass passes each view into the constructor, which forwards the binding component, root view
 * and local field count to ViewDataBinding and stores every view in a final field. Code that
 * inflates the layout then works on these fields directly, such as filling appNameText and
 * appVersionText or giving supportOrgList an adapter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.envmap.view.TitleBar;

public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout companyIntroLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout supportOrgLayout;

  @NonNull
  public final LinearLayout userReliefLayout;

  @NonNull
  public final LinearLayout xieyiLayout;

  @NonNull
  public final LinearLayout yinsiReliefLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView supportOrgList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appVersionText;

  /**
   * Views arrive in the same order as the fields. Swapping two arguments of one type, such as two
   * LinearLayouts, still compiles but attaches each field to the wrong view.
   */
  public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, LinearLayout companyIntroLayout, LinearLayout contactLayout,
      LinearLayout supportOrgLayout, LinearLayout userReliefLayout, LinearLayout xieyiLayout,
      LinearLayout yinsiReliefLayout, NestedScrollView scrollView, RecyclerView supportOrgList,
      TitleBar titleBar, TextView appNameText, TextView appVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.companyIntroLayout = companyIntroLayout;
    this.contactLayout = contactLayout;
    this.supportOrgLayout = supportOrgLayout;
    this.userReliefLayout = userReliefLayout;
    this.xieyiLayout = xieyiLayout;
    this.yinsiReliefLayout = yinsiReliefLayout;
    this.scrollView = scrollView;
    this.supportOrgList = supportOrgList;
    this.titleBar = titleBar;
    this.appNameText = appNameText;
    this.appVersionText = appVersionText;
  }
}
