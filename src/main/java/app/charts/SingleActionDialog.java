/*
 * Shows a one-button notice dialog, with a transparent background and three quarters of the screen
 * width. Its OK button closes the dialog and then calls the PublishListener, if one is set. The
 * listener field is read at click time, so setListener can be called before or after show. Tapping
 * outside the dialog also closes it, but that path never reaches the listener.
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
import com.dravovel.envmap.ui.article.ArticlePublishActivity;

import app.databinding2.ExpectDialogBaseBinding;
import app.util.DisplayUtil;
import app.util.Logger;
import androidx.databinding.DataBindingUtil;

public class SingleActionDialog extends Dialog {

    public PublishListener listener;
    public Context context;

    public SingleActionDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        // Passing any context that is not an Activity throws ClassCastException here.
        this.setOwnerActivity((Activity) context);
        this.context = context;
    }
    public ExpectDialogBaseBinding binding = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The binding exists only after this inflation, and setupListeners relies on it.
        binding = (ExpectDialogBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_publish_success, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        //设置对话框背景透明
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        //设置窗口大小
        int width = DisplayUtil.getScreenWidth(context) * 3 / 4;
        // The width is floored: 720 pixels * 3 / 4 = 540.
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
                // Dismissing before the callback means the listener runs while the dialog is
                // already closing, so it can safely open other UI.
                dismiss();
                if (listener != null) {
                   listener.onPublish();
                }
            }
        });
    }

    public interface PublishListener {
        void onPublish();
    }


    /**
     * Replaces any earlier listener. Passing null makes OK only close the dialog.
     */
    public void setListener(PublishListener buttonClickListener)
    {
        this.listener = buttonClickListener;
    }

}
