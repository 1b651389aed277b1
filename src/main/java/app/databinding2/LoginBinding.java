/*
 * Holds typed references to the views of a login form. These are phone and code inputs, an
 * agreement check box, two line texts and a loading bar. They also include text views for the
 * title, area, country code, send-code, login, free-user, user agreement and privacy. The
 * constructor fixes each one in a final field, and the class binds no variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
  public final EditText codeEdit;

  public final EditText phoneEdit;

  public final CheckBox agreeCheckBox;

  public final TextView line1Text;

  public final TextView line2Text;

  public final ProgressBar loadingBar;

  public final TextView firstText;

  public final TextView thirdText;

  public final TextView areaText;

  public final TextView countryCodeText;

  public final TextView sendCodeText;

  public final TextView freeUserText;

  public final TextView loginText;

  public final TextView titleText;

  public final TextView userAgreementText;

  public final TextView privacyText;

  /**
   * The sixteen view parameters are matched by position only. Since most are TextViews, a call
   * that swaps two of them still compiles and puts the wrong view in a field.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, CheckBox ivAgree, TextView line1, TextView line2,
      ProgressBar loading, TextView textView1, TextView textView3, TextView tvArea, TextView tvC,
      TextView tvCode, TextView tvFreeUser, TextView tvLogin, TextView tvTitle, TextView tvUserXieyi,
      TextView tvUserYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = etCode;
    this.phoneEdit = etPhone;
    this.agreeCheckBox = ivAgree;
    this.line1Text = line1;
    this.line2Text = line2;
    this.loadingBar = loading;
    this.firstText = textView1;
    this.thirdText = textView3;
    this.areaText = tvArea;
    this.countryCodeText = tvC;
    this.sendCodeText = tvCode;
    this.freeUserText = tvFreeUser;
    this.loginText = tvLogin;
    this.titleText = tvTitle;
    this.userAgreementText = tvUserXieyi;
    this.privacyText = tvUserYinsi;
  }
}
