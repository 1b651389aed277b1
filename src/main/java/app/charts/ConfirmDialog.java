/*
 * Shows a confirm/cancel dialog built from a data-binding layout, with a transparent background
 * and a width of three quarters of the screen. The constructor casts the context to Activity, so
 * it must be given one. Both click handlers are attached in onCreate and read the listener field
 * only when clicked, so setListener takes effect whenever it is called before the tap.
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

import app.databinding2.ActivityLoginBinding;
import app.util.DisplayUtil;
import app.util.Logger;
import androidx.databinding.DataBindingUtil;

/**
 * Confirmation dialog whose OK button runs the listener and then closes; the cancel button closes it.
 */
public class ConfirmDialog extends Dialog {
    public ConfirmListener listener;
    public Context context;

    public ConfirmDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        // The cast throws ClassCastException for any context that is not an Activity, such as an
        // application context.
        this.setOwnerActivity((Activity) context);
        this.context = context;
    }

    public interface ConfirmListener {
        public void onConfirm();
    }

    public ActivityLoginBinding binding = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding exists only from here on, so setupListeners, which dereferences it, must run
        // after this inflation.
        binding = (ActivityLoginBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_login, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        //设置对话框背景透明
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        //设置窗口大小
        int width = DisplayUtil.getScreenWidth(context) * 3 / 4;
        // Integer math floors the result: a 1080-pixel-wide screen gives 1080 * 3 / 4 = 810
        // pixels, and the height wraps the content.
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
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no listener set, a tap on this button neither notifies anyone nor
                // dismisses, so the dialog stays open.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
            }
        });
        // The cancel button only dismisses and never reaches the listener.
        binding.tvGetAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
