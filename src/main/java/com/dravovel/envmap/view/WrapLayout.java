/*
 * Measures and positions children in wrapped rows. onMeasure and onLayout both apply the same
 * row-breaking rule to the visible children, using their margin-inclusive widths. onMeasure adds
 * up row heights, while onLayout passes each finished row to layoutRow with its leftover width so
 * the style can shift it. Children must carry MarginLayoutParams, which the generate and check
 * overrides ensure.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit.
 * style says how each row is aligned: STYLE_LEFT, STYLE_CENTER or STYLE_RIGHT.
 */
public class WrapLayout extends ViewGroup {
    public static final int STYLE_LEFT = 0;
    public static final int STYLE_CENTER = 1;
    public static final int STYLE_RIGHT = 2;

    /**
     * Values other than the three constants lay rows out as STYLE_LEFT, because layoutRow only
     * shifts rows for CENTER and RIGHT.
     */
    public int style = STYLE_LEFT;

    public WrapLayout(Context context) {
        super(context);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyle(int style) {
        this.style = style;
        // A new style only moves children, but requestLayout is still needed for onLayout to run
        // again.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every child fits on one row; otherwise each row must fit inside the
        // padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and never start a row.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Passing the parent's own spec lets measureChildWithMargins subtract this layout's
            // padding and the child's margins from the available width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row breaks only when it already holds something, so a child wider than maxWidth
            // gets a row of its own and no empty row is left. Example: maxWidth 300 and three
            // children 120 wide give rows of 240 and 120.
            if (rowWidth > 0 && rowWidth + w > maxWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        usedWidth = Math.max(usedWidth, rowWidth);
        height += rowHeight;

        // With an exact width the measured width is that width. Otherwise it is the widest row
        // plus padding, which resolveSize caps under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are broken again against the width actually given, using the same test as
        // onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int rowStart = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowWidth > 0 && rowWidth + w > maxWidth) {
                // Children from rowStart up to but not including i form the finished row; i starts
                // the next one.
                layoutRow(rowStart, i, top, maxWidth - rowWidth);
                top += rowHeight;
                rowStart = i;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row is placed after the loop. With no visible children rowWidth is 0 and
        // layoutRow places nothing.
        layoutRow(rowStart, count, top, maxWidth - rowWidth);
    }

    /**
     * Places children [from, to) on one row starting at top; free is the width left over in it.
     */
    public final void layoutRow(int from, int to, int top, int free) {
        int left = getPaddingLeft();
        if (style == STYLE_CENTER) {
            // Centring splits the leftover width: a 240 px row in 300 px starts 30 px in, and
            // integer division drops an odd pixel.
            left += free / 2;
        } else if (style == STYLE_RIGHT) {
            // Right alignment shifts the row by all its free space, so the last child ends at the
            // right padding.
            left += free;
        }
        for (int i = from; i < to; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // The cursor advances by the child's margin-inclusive width, the same width the row
            // breaking used.
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes the framework convert them through generateLayoutParams, so
        // the casts to MarginLayoutParams in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
