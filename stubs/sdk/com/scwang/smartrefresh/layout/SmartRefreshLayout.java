/* Stand-in for SmartRefreshLayout 1.1.x (not served): a FrameLayout that holds its content and adds
   a pull-down header (refresh) and a pull-up footer (load more). A drag starts when the touched
   content cannot scroll further that way; releasing past the header/footer height calls the
   listener, and finishRefresh/finishLoadMore slide it back. */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A plain FrameLayout that moves its children by translation and detects drags only by checking
 * whether children can scroll; the library's layout is its own ViewGroup and also acts as a
 * nested-scrolling parent, which this stub does not.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected RefreshHeader header;
    protected RefreshFooter footer;
    protected OnRefreshListener refreshListener;
    protected OnLoadMoreListener loadMoreListener;
    protected boolean enableRefresh = true;
    protected RefreshState state = RefreshState.None;
    protected int spinner;
    protected float downY;
    protected float dragStartY;
    protected boolean dragging;
    protected boolean pullDown;
    protected ValueAnimator animator;
    protected final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A header or footer written inside the layout in XML is taken as such. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
                ((LayoutParams) child.getLayoutParams()).gravity = Gravity.TOP;
            } else if (child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
                ((LayoutParams) child.getLayoutParams()).gravity = Gravity.BOTTOM;
            }
        }
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) removeView(this.header.getView());
        this.header = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) removeView(this.footer.getView());
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Opens the header and calls the refresh listener once the view is laid out. */
    public boolean autoRefresh() {
        if (state != RefreshState.None) return false;
        post(() -> {
            if (state != RefreshState.None) return;
            setState(RefreshState.Refreshing);
            animateTo(header == null ? 0 : header.getView().getHeight(), null);
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            int delay = header == null ? 0 : header.onFinish(this, true);
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateTo(0, () -> setState(RefreshState.None)), delay);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            int delay = footer == null ? 0 : footer.onFinish(this, true);
            setState(RefreshState.LoadFinish);
            postDelayed(() -> animateTo(0, () -> setState(RefreshState.None)), delay);
        }
        return this;
    }

    protected void setState(RefreshState newState) {
        if (newState == state) return;
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applySpinner();
    }

    /** Moves the content by the spinner offset, the header above it and the footer below it. */
    protected void applySpinner() {
        View headerView = header == null ? null : header.getView();
        View footerView = footer == null ? null : footer.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                child.setTranslationY(spinner - child.getHeight());
            } else if (child == footerView) {
                child.setTranslationY(spinner + child.getHeight());
            } else {
                child.setTranslationY(spinner);
            }
        }
    }

    protected void animateTo(int target, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, target).setDuration(250);
        animator.addUpdateListener(a -> {
            spinner = (int) a.getAnimatedValue();
            applySpinner();
        });
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return startDrag(ev);
        }
        return dragging;
    }

    protected boolean startDrag(MotionEvent ev) {
        if (dragging || state != RefreshState.None) return dragging;
        float dy = ev.getY() - downY;
        if (dy > touchSlop && enableRefresh && header != null && !canScroll(this, ev.getX(), ev.getY(), -1)) {
            pullDown = true;
            dragging = true;
        } else if (dy < -touchSlop && loadMoreListener != null && footer != null && !canScroll(this, ev.getX(), ev.getY(), 1)) {
            pullDown = false;
            dragging = true;
        }
        if (dragging) dragStartY = ev.getY();
        return dragging;
    }

    /** Whether a child under (x, y) can still scroll in the direction (-1 up, 1 down). */
    protected boolean canScroll(ViewGroup parent, float x, float y, int direction) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != VISIBLE || (header != null && child == header.getView())
                    || (footer != null && child == footer.getView())) continue;
            float cx = x + parent.getScrollX() - child.getLeft();
            float cy = y + parent.getScrollY() - child.getTop();
            if (cx < 0 || cy < 0 || cx >= child.getWidth() || cy >= child.getHeight()) continue;
            if (child.canScrollVertically(direction)) return true;
            if (child instanceof ViewGroup && canScroll((ViewGroup) child, cx, cy, direction)) return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!startDrag(ev)) return true;
                // The pull follows half the finger travel with no upper limit; the library damps
                // the pull and stops it at a maximum drag height.
                int offset = (int) ((ev.getY() - dragStartY) * 0.5f);
                moveSpinner(pullDown ? Math.max(offset, 0) : Math.min(offset, 0));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    protected void moveSpinner(int value) {
        spinner = value;
        applySpinner();
        if (pullDown) {
            int height = header.getView().getHeight();
            setState(spinner >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            header.onPulling(height == 0 ? 0 : spinner / (float) height, spinner, height, height);
        } else {
            int height = footer.getView().getHeight();
            setState(-spinner >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            footer.onPulling(height == 0 ? 0 : -spinner / (float) height, -spinner, height, height);
        }
    }

    protected void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.Refreshing);
            animateTo(header.getView().getHeight(), null);
            if (refreshListener != null) refreshListener.onRefresh(this);
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            animateTo(-footer.getView().getHeight(), null);
            loadMoreListener.onLoadMore(this);
        } else {
            animateTo(0, () -> setState(RefreshState.None));
        }
    }
}
