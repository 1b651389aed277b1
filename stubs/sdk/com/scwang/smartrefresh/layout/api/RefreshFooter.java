/* Stand-in for SmartRefreshLayout 1.1.x (not served): api.RefreshFooter, with the obfuscated member
   names its implementers use: c=setNoMoreData, k=onInitialized, i=onPulling, l=onReleasing,
   g=onReleased, a=onStateChanged, b=onStartAnimator, e=onFinish (returns the delay in ms before
   the footer hides), d=onHorizontalDrag, f=isSupportHorizontalDrag. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    boolean c(boolean noMoreData);

    void k(RefreshKernel kernel, int height, int extendHeight);

    void i(float percent, int offset, int height, int extendHeight);

    void l(float percent, int offset, int height, int extendHeight);

    void g(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void b(RefreshLayout refreshLayout, int height, int maxDragHeight);

    int e(RefreshLayout refreshLayout, boolean success);

    void d(float percentX, int offsetX, int offsetMax);

    boolean f();
}
