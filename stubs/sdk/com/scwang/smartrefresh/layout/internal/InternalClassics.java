/* Stand-in for SmartRefreshLayout 1.1.x (not served): internal.InternalClassics, what the classic
   header and footer share: a spinner and a line of text beside it. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalClassics extends LinearLayout {
    protected final ProgressBar progress;
    protected final TextView title;

    protected InternalClassics(Context context, AttributeSet attrs, String idleText) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        addView(progress);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        title.setPadding(20, 0, 0, 0);
        title.setText(idleText);
        addView(title);
    }

    public View getView() {
        return this;
    }

    /**
     * Always Translate here, whereas the library's classic header and footer let the style be set
     * from layout attributes or setSpinnerStyle.
     */
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    public void onPulling(float percent, int offset, int height, int extendHeight) {
    }
}
