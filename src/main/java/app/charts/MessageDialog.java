/*
 * Shows a single-message dialog with one OK button that only dismisses it. The window has a
 * transparent background and three quarters of the screen width. setMessage writes into the
 * binding, which is created in onCreate. The first show() call runs onCreate, so the message must
 * be set after the dialog has been shown or created.
 */
package app.charts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravovel.envmap.R;

import app.databinding2.DialogBinding;
import app.util.DisplayUtil;
import app.util.Logger;
import androidx.databinding.DataBindingUtil;

public class MessageDialog extends Dialog {

    public Context context;
    public MessageDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        // Casting requires an Activity context, or a ClassCastException is thrown.
        this.setOwnerActivity((Activity) context);
        this.context = context;
    }

    public DialogBinding binding = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = (DialogBinding) DataBindingUtil.inflate
                (LayoutInflater.from(getContext()), R.layout.dialog_hint, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        //设置对话框背景透明
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        //设置窗口大小
        int width = DisplayUtil.getScreenWidth(context) * 3 / 4;
        Logger.logInfo("width:", "" + width);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        setupViews();
        setupListeners();
    }


    @Override
    public void show() {
        super.show();

    }

    public final void setupViews() {
    }

    public final void setupListeners() {
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
    }

    public void setMessage(String msg)
    {
        // binding is null until onCreate runs, so calling this earlier throws
        // NullPointerException.
        binding.tvMsg.setText(msg);
    }

}
