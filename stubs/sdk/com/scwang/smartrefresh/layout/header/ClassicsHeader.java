/* Stand-in for SmartRefreshLayout 1.1.x (not served): header.ClassicsHeader, the classic pull-down
   header: a spinner and a line of text that follows the refresh state. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import i.v.a.a.a.i_2;
import i.v.a.a.a.j_2;
import i.v.a.a.b.b;
import i.v.a.a.b.c_2;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    protected final ProgressBar progress;
    protected final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        addView(progress);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        title.setPadding(20, 0, 0, 0);
        title.setText("下拉可以刷新");
        addView(title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public c_2 getSpinnerStyle() {
        return c_2.Translate;
    }

    @Override
    public void k(i_2 kernel, int height, int extendHeight) {
    }

    @Override
    public void i(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void a(j_2 refreshLayout, b oldState, b newState) {
        progress.setVisibility(newState == b.Refreshing ? VISIBLE : GONE);
        switch (newState) {
            case ReleaseToRefresh:
                title.setText("释放立即刷新");
                break;
            case Refreshing:
                title.setText("正在刷新...");
                break;
            case RefreshFinish:
                break;
            default:
                title.setText("下拉可以刷新");
        }
    }

    @Override
    public int e(j_2 refreshLayout, boolean success) {
        progress.setVisibility(GONE);
        title.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
