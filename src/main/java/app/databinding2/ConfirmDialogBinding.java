/*
 * Exposes the views of a confirmation dialog: a title and message text view, and OK and cancel
 * text views that each come with their own FrameLayout. A subclass supplies all six views, and the
 * constructor stores them after the base binding is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutCancel;
    @NonNull
    public final FrameLayout layoutOk;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;

    /**
     * The four TextView and two FrameLayout arguments are assigned by position. Passing layoutOk
     * where layoutCancel belongs, or swapping any two text views, compiles but binds the wrong
     * view.
     */
    public ConfirmDialogBinding(@Nullable Object bindingComponent,
                                @NonNull View root,
                                int localFieldCount,
                                @NonNull FrameLayout layoutCancel,
                                @NonNull FrameLayout layoutOk,
                                @NonNull TextView tvCancel,
                                @NonNull TextView tvMsg,
                                @NonNull TextView tvOk,
                                @NonNull TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.layoutCancel = layoutCancel;
        this.layoutOk = layoutOk;
        this.tvCancel = tvCancel;
        this.tvMsg = tvMsg;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }
}
