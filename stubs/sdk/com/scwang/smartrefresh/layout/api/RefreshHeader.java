/* Stand-in for SmartRefreshLayout 1.1.x (not served): api.RefreshHeader, the pull-down header
   (same callbacks as the footer i.v.a.a.a.f_2 without setNoMoreData). */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import i.v.a.a.a.i_2;
import i.v.a.a.a.j_2;

public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void k(i_2 kernel, int height, int extendHeight);

    void i(float percent, int offset, int height, int extendHeight);

    void a(j_2 refreshLayout, RefreshState oldState, RefreshState newState);

    int e(j_2 refreshLayout, boolean success);
}
