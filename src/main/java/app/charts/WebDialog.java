/*
 * Shows a full-screen white dialog with a web view and OK and cancel buttons. Each button closes
 * the dialog and then calls onConfirm or onCancel on the WebActionListener, if one is set.
 * enableCloseOnly sets a flag that onCreate reads once, so it must be called before the first
 * show. In that mode the cancel button is hidden and OK is relabelled. loadUrl writes through the
 * binding, so it must be called after the dialog has been created.
 */
package app.charts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.databinding2.ArticleDialogBinding;
import androidx.databinding.DataBindingUtil;
import com.dravovel.envmap.R;

public class WebDialog extends Dialog {
    public boolean closeOnly;
    public WebActionListener listener;
    public WebDialog( Context context) {
        super(context, R.style.NoTitleDialog);
        // The cast requires an Activity context, or a ClassCastException is thrown. Unlike the
        // other dialogs, the context is not stored.
        this.setOwnerActivity((Activity) context);
    }

    /**
     * Calling this after onCreate has run changes nothing on screen, because the flag is checked
     * only during creation.
     */
    public void enableCloseOnly() {
        this.closeOnly = true;
    }

    public ArticleDialogBinding binding = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = (ArticleDialogBinding) DataBindingUtil.inflate
                (LayoutInflater.from(getContext()), R.layout.dialog_relief, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // The window is filled with opaque white and fills the parent in both directions, so it
        // covers the whole activity.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置窗口大小
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setupListeners();

        // This check runs after the listeners are attached. Cancel keeps its handler, but it
        // cannot be tapped while hidden.
        if(closeOnly)
        {
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvOk.setText("关闭");
        }
    }


    @Override
    public void show() {
        super.show();

    }

    public final void setupListeners() {
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes first, so onConfirm runs with the dialog already closing. In
                // close-only mode this callback is the only one that can fire from a button.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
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

    public void loadUrl(String url) {
        // binding is null until onCreate, so this throws NullPointerException if called before the
        // dialog is created. The null argument means no extra request headers are sent.
        binding.wbArticle.loadUrl(url, null);
    }


    public interface WebActionListener {
        public void onConfirm();
        public void onCancel();
    }

    /**
     * Replaces any earlier listener. With null, both buttons just close the dialog.
     */
    public void setListener(WebActionListener listener) {
        this.listener = listener;
    }
}
