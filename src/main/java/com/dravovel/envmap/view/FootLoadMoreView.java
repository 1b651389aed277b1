/*
 * Supplies a fixed "load more" footer for a SmartRefreshLayout: a light grey band with a centred
 * hint text and an arrow image. All the refresh callbacks are empty, so the footer never changes
 * as the user drags or as loading starts and finishes. It simply moves in with the content.
 */
package com.dravovel.envmap.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cretin.www.cretinautoupdatelibrary.utils.AppUtils;
import com.dravovel.envmap.R;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class FootLoadMoreView extends RelativeLayout implements RefreshFooter {
    public FootLoadMoreView(Context context) {
        super(context);
        initView(context);
    }

    public FootLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FootLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds the footer's child views in code. Every constructor calls it, so the footer looks the
     * same however it is created.
     */
    public final void initView(Context context) {
        setBackgroundColor(Color.parseColor("#F7F8FA"));
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height. With the 15 dp margins above
        // and below, the footer is 30 dp taller than its text and arrow.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(-1, -2);
        layoutParams.addRule(CENTER_IN_PARENT);
        layoutParams.topMargin = AppUtils.dp2px(15);
        layoutParams.bottomMargin = AppUtils.dp2px(15);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // One params object is shared by the text and the arrow, so both are centred horizontally
        // in the vertical stack.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
        TextView textView = new TextView(context);
        textView.setText("上滑加载更多内容");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        textView.setTextColor(Color.parseColor("#9897AD"));
        linearLayout.addView(textView, layoutParams1);

        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(R.mipmap.icon_arrow);
        linearLayout.addView(imageView, layoutParams1);


        addView(linearLayout, layoutParams);

    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content rather than stay in place.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
