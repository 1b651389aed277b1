/* Stand-in for SmartRefreshLayout 1.1.x (not served): api.RefreshHeader, the pull-down header
   (the same callbacks as RefreshFooter, without setNoMoreData). */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;


/**
 * Declares fewer callbacks than the library's header interface, which also has setPrimaryColors,
 * onStartAnimator and the horizontal-drag methods, as RefreshFooter does here.
 */
public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onPulling(float percent, int offset, int height, int extendHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    int onFinish(RefreshLayout refreshLayout, boolean success);
}
