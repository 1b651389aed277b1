/*
 * Builds a one-row dialog in code and shows it at the bottom of the screen. The row holds an
 * EditText that takes all spare width and a send TextView sized to its label. Tapping send is the
 * only thing that closes the dialog through this code. The send path reads the field, offers the
 * text to the listener, empties the field and dismisses. The button icon, label, hint and length
 * cap are set after construction through setters that act directly on the two public views.
 */
package app.charts;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravovel.envmap.R;

/**
 * Bottom dialog with a text field and a send button; a tap on the button hands the text to the
 * OnTextSendListener, clears the field and closes the dialog.
 */
public class CommentInputDialog extends Dialog {

    public EditText input;
    public TextView sendButton;
    public OnTextSendListener mOnTextSendListener;

    public CommentInputDialog(Context context, int themeResId) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        // Width 0 with weight 1 gives the field all the width the button leaves over, whatever the
        // button's label.
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new TextView(context);
        sendButton.setId(R.id.sendButton);
        sendButton.setGravity(Gravity.CENTER);
        layout.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        // Anchors the window to the bottom and stretches it to full width, with the height of the
        // row.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed: the text is then dropped, but the field is still
                // emptied and the dialog closed.
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(input.getText().toString());
                }
                // Clearing comes after the listener has its String copy, so the next show starts
                // with an empty field.
                input.setText("");
                dismiss();
            }
        });
    }

    public void setSendIcon(int iconRes) {
        setButtonIcon(iconRes);
    }

    /**
     * Puts the drawable left of the label; the zeros mean no drawable on the other sides, and
     * iconRes 0 removes the left one too.
     */
    public void setButtonIcon(int iconRes) {
        sendButton.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setButtonText(String text) {
        sendButton.setText(text);
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }

    /**
     * Replaces any earlier filters with this single cap; typed or set text longer than maxLength
     * characters is cut to that length.
     */
    public void setMaxLength(int maxLength) {
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Replaces the previous listener; passing null makes send only clear and close.
     */
    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
