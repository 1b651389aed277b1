/*
 * Abstract data-binding base for a login layout. It holds two EditText fields and five TextView
 * fields, each final and assigned once in the constructor, and adds no bound variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Five of the seven parameters are TextViews, so a caller must keep this exact order; swapping
     * line1 and line2, or tvLogin and tvTitle, would compile but attach the wrong views.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etAccount
            , android.widget.EditText etPassword
            , android.widget.TextView line1
            , android.widget.TextView line2
            , android.widget.TextView tvGetAccount
            , android.widget.TextView tvLogin
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.line1 = line1;
        this.line2 = line2;
        this.tvGetAccount = tvGetAccount;
        this.tvLogin = tvLogin;
        this.tvTitle = tvTitle;
    }

    public final android.widget.EditText etAccount;


    public final android.widget.EditText etPassword;


    public final android.widget.TextView line1;


    public final android.widget.TextView line2;


    public final android.widget.TextView tvGetAccount;


    public final android.widget.TextView tvLogin;


    public final android.widget.TextView tvTitle;


}
