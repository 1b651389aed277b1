/*
 * Shows a two-button dialog whose OK and cancel buttons both close it and then call onConfirm or
 * onCancel on the ChoiceListener. The window has a transparent background and three quarters of
 * the screen width. No setter exists, so callers assign the public listener field directly, at any
 * time before a tap. Closing the dialog by tapping outside it calls neither callback.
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

import app.databinding2.ConfirmDialogBinding;
import app.util.DisplayUtil;
import app.util.Logger;
import androidx.databinding.DataBindingUtil;

public class TwoActionDialog extends Dialog {

    public ChoiceListener listener;
    public Context context;

    public TwoActionDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        // The cast requires an Activity context, or a ClassCastException is thrown.
        this.setOwnerActivity((Activity) context);
        this.context = context;
    }

    public ConfirmDialogBinding binding = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clicks can be wired only after this inflation creates the binding.
        binding = (ConfirmDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm, null, false);
        setContentView(binding.getRoot());
        // An outside tap dismisses without any OnCancelListener set here, so
        // ChoiceListener.onCancel is not called on that path.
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
                // Dismiss runs first, so onConfirm sees a dialog that is already closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // The cancel button follows the same order: dismiss first, then notify onCancel.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public interface ChoiceListener {
        public void onConfirm();
        public void onCancel();
    }

}
