/*
 * A TextSwitcher that cycles through a copied list of strings on a main-thread Handler.
 * startFlipping schedules flipRunnable, which advances currentIndex, shows that text and schedules
 * itself again every intervalMillis. makeView gives the switcher its two alternating TextViews,
 * each reporting currentIndex when tapped. Detaching from the window stops the loop.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line headline ticker: shows the texts of its list in turn, each new one sliding up from
 * below. A tap reports the position of the text on show.
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public List<String> texts = new ArrayList<>();
    public int currentIndex = 0;
    public int intervalMillis = 3000;
    public Handler handler = new Handler(Looper.getMainLooper());
    public OnItemClickListener clickListener;

    public final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty list shows nothing new but still reschedules, so a list set later starts
            // showing without another startFlipping call.
            if (!texts.isEmpty()) {
                // The index wraps: with three texts and currentIndex 2, the next run shows text 0.
                currentIndex = (currentIndex + 1) % texts.size();
                setText(texts.get(currentIndex));
            }
            handler.postDelayed(this, intervalMillis);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory must be set before any text is shown, since the switcher builds its child
        // views through makeView.
        setFactory(this);
        // Entering text moves from one own height below up into place, and leaving text moves from
        // its place to one height above, so both slide up together.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public final Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each slide lasts 500 ms, well under the 3000 ms default interval.
        animation.setDuration(500);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(14);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Both switcher children report currentIndex, the text last chosen by
                    // flipRunnable, not anything tied to the tapped view itself.
                    clickListener.onItemClick(currentIndex);
                }
            }
        });
        return textView;
    }

    public void setList(List<String> list) {
        // The list is copied, so later changes to the caller's list do not reach the ticker. Null
        // becomes an empty list.
        texts = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        // Resetting the index does not call setText, so the text on show stays until the next
        // flip.
        currentIndex = 0;
    }

    public void startFlipping() {
        // Pending runs are removed first, so calling start twice does not run two loops at double
        // speed.
        handler.removeCallbacks(flipRunnable);
        handler.postDelayed(flipRunnable, intervalMillis);
    }

    public void stopFlipping() {
        handler.removeCallbacks(flipRunnable);
    }

    public void setClickLisener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the callback here stops the handler from holding the view and changing its text
        // after it has left the window.
        stopFlipping();
        super.onDetachedFromWindow();
    }
}
