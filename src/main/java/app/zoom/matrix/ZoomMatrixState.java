/*
 * Keeps the zoom and pan state of a view's content area: a base Matrix, the content rectangle
 * derived from the view size and its insets, and limits on scale and translation. Each commit and
 * each change to a scale limit runs constrainMatrix, which clamps the matrix and records the
 * clamped scale and translation in fields that the canZoom and isAtMinScale queries read.
 * tempMatrix and matrixValues are shared scratch buffers that every call overwrites. The within
 * checks test screen coordinates against contentRect.
 */
package app.zoom.matrix;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ZoomMatrixState {
    /**
     * This is the committed, already-constrained matrix, and getBaseMatrix hands out this same
     * instance.
     */
    public final Matrix baseMatrix = new Matrix();
    public RectF contentRect = new RectF();
    // view的整个宽度和高度
    public float viewWidth = 0f;
    public float viewHeight = 0f;
    /**
     * 最小的缩放比例
     */
    public float minScaleY = 1f;
    /**
     * 最大的缩放比例
     */
    public float maxScaleY = Float.MAX_VALUE;
    /**
     * 最小的缩放比例
     */
    public float minScaleX = 1f;
    /**
     * 最大的缩放比例
     */
    public float maxScaleX = Float.MAX_VALUE;
    /**
     * Last scale values clamped by constrainMatrix, not the raw matrix entries.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;

    /**
     * 当初平移多少
     */
    public float transX = 0f;
    public float transY = 0f;

    /**
     * 放大的时候,x轴Y轴最大平移距离
     */
    public float marginX = 0;
    public float marginY = 0;

    /**
     * Scratch matrix used by applyTouchOffset, overwritten on each call.
     */
    public Matrix tempMatrix = new Matrix();

    public final float[] matrixValues = new float[9];

    /**
     * The insets are read before the size changes, because the right and bottom insets are
     * computed from the old view size. Example: width 100 with right edge 90 keeps a 10 inset, so
     * resizing to 200 moves the right edge to 190.
     */
    public void setViewSize(float width, float height) {
        float offsetLeft = getOffsetLeft();
        float offsetTop = getOffsetTop();
        float offsetRight = getOffsetRight();
        float offsetBottom = getOffsetBottom();
        viewHeight = height;
        viewWidth = width;
        setInsets(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public void setInsets(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, viewWidth - offsetRight, viewHeight - offsetBottom);
    }

    public float getOffsetLeft() {
        return contentRect.left;
    }

    public float getOffsetRight() {
        return viewWidth - contentRect.right;
    }

    public float getOffsetTop() {
        return contentRect.top;
    }

    public float getOffsetBottom() {
        return viewHeight - contentRect.bottom;
    }

    public float getContentTop() {
        return contentRect.top;
    }

    public float getContentLeft() {
        return contentRect.left;
    }

    public float getContentRight() {
        return contentRect.right;
    }

    public float getContentBottom() {
        return contentRect.bottom;
    }

    public float getContentWidth() {
        return contentRect.width();
    }

    public float getContentHeight() {
        return contentRect.height();
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public FloatPoint getCenter() {
        return FloatPoint.of(contentRect.centerX(), contentRect.centerY());
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    public float getMinContentSize() {
        return Math.min(contentRect.width(), contentRect.height());
    }

    /**
     * The extra scale is applied around the pivot (x, y) into outputMatrix, and baseMatrix itself
     * is left unchanged.
     */
    public void getScaledMatrix(float scaleX, float scaleY, float x, float y, Matrix outputMatrix) {
        outputMatrix.reset();
        outputMatrix.set(baseMatrix);
        outputMatrix.postScale(scaleX, scaleY, x, y);
    }

    /**
     * 平移矩阵，使给定的点对齐到内容区域的左上角
     */
    public void applyTouchOffset(float[] transformedPts, View view) {
        // Moves the given point to the content's top-left corner. Example: point (150, 80) with
        // insets left 10 and top 20 translates by (-140, -60), which puts the point at (10, 20).
        Matrix save = tempMatrix;
        save.reset();
        save.set(baseMatrix);
        float x = transformedPts[0] - getOffsetLeft();
        float y = transformedPts[1] - getOffsetTop();
        save.postTranslate(-x, -y);
        commitMatrix(save, view, true);
    }

    /**
     * The constrained result is copied back into newMatrix, so the caller's matrix holds the
     * clamped values and is returned as the same object.
     */
    public Matrix commitMatrix(Matrix newMatrix, View chart, boolean forceinvalidate) {
        // MAke sure we can't zoom out more than the min scale
        baseMatrix.set(newMatrix);
        constrainMatrix(baseMatrix, contentRect);

        if (forceinvalidate)
            chart.invalidate();

        // make sure the matrix is fully committed
        newMatrix.set(baseMatrix);

        return newMatrix;
    }

    /**
     * Only the scale and translation entries are rewritten, and any skew or perspective values
     * pass through unchanged.
     */
    public void constrainMatrix(Matrix result, RectF contentRect) {
        // get the current matrix values
        result.getValues(matrixValues);
        float svX = matrixValues[Matrix.MTRANS_X];
        float svScaleX = matrixValues[Matrix.MSCALE_X];
        float svY = matrixValues[Matrix.MTRANS_Y];
        float svScaleY = matrixValues[Matrix.MSCALE_Y];

        this.scaleX = Math.min(Math.max(this.minScaleX, svScaleX), this.maxScaleX);
        this.scaleY = Math.min(Math.max(this.minScaleY, svScaleY), this.maxScaleY);
        // The extra size that zooming adds is content size times (scale - 1). A null rect gives 0,
        // which pins translation to within the margins.
        float width = (contentRect != null ? contentRect.width() : 0) * (scaleX - 1);
        float height = (contentRect != null ? contentRect.height() : 0) * (scaleY - 1);

        // Example: content width 200, scaleX 2 and marginX 0 give the range [-200, 0], so a transX
        // of -250 becomes -200. Y uses [-marginY, height + marginY] instead, which allows positive
        // offsets.
        transX = Math.min(Math.max(svX, -width - marginX), marginX);
        transY = Math.max(Math.min(svY, height + marginY), -marginY);
        // now apply the matrix
        matrixValues[Matrix.MTRANS_X] = transX;
        matrixValues[Matrix.MSCALE_X] = scaleX;
        matrixValues[Matrix.MTRANS_Y] = transY;
        matrixValues[Matrix.MSCALE_Y] = scaleY;
        result.setValues(matrixValues);
    }

    /**
     * 设置x轴最小缩放范围
     *
     * @param minScaleX 要缩放的值
     */
    public void setMinScaleX(float minScaleX) {
        // Minimum scale is never allowed below 1. The current matrix is constrained again right
        // away so it obeys the new limit.
        if (minScaleX < 1f) {
            minScaleX = 1f;
        }
        this.minScaleX = minScaleX;
        // need to update the mat
        constrainMatrix(baseMatrix, contentRect);
    }

    /**
     * 设置x轴最大缩放范围
     */
    public void setMaxScaleX(float maxScaleX) {
        // A maximum of 0 means no limit and is stored as Float.MAX_VALUE.
        if (maxScaleX == 0f)
            maxScaleX = Float.MAX_VALUE;
        // need to update the mat
        this.maxScaleX = maxScaleX;
        constrainMatrix(baseMatrix, contentRect);
    }

    /**
     * 设置x轴缩放范围
     */
    public void setScaleXRange(float minScaleX, float maxScaleX) {
        if (maxScaleX == 0f)
            maxScaleX = Float.MAX_VALUE;
        if (minScaleX < 1f) {
            minScaleX = 1f;
        }
        // need to update the mat
        this.minScaleX = minScaleX;
        this.maxScaleX = maxScaleX;
        constrainMatrix(baseMatrix, contentRect);
    }

    /**
     * 设置最小缩放
     *
     * @param minScaleY 要缩放的值
     */
    public void setMinScaleY(float minScaleY) {
        if (minScaleY < 1f) {
            minScaleY = 1f;
        }
        this.minScaleY = minScaleY;

        constrainMatrix(baseMatrix, contentRect);
    }

    public void setMaxScaleY(float maxScaleY) {
        if (maxScaleY == 0f) {
            maxScaleY = Float.MAX_VALUE;
        }
        this.maxScaleY = maxScaleY;
        constrainMatrix(baseMatrix, contentRect);
    }

    public void setScaleYRange(float minScaleY, float maxScaleY) {
        if (maxScaleY == 0f)
            maxScaleY = Float.MAX_VALUE;
        if (minScaleY < 1f) {
            minScaleY = 1f;
        }
        this.minScaleY = minScaleY;
        this.maxScaleY = maxScaleY;

        constrainMatrix(baseMatrix, contentRect);
    }

    public Matrix getBaseMatrix() {
        return baseMatrix;
    }

    /**
     * 水平方向上看图形是否完全在绘制区域中
     * 屏幕坐标系
     *
     * @param x 图形在屏幕中横向值
     */
    public boolean isXWithin(float x) {
        return isLeftWithin(x) && isRightWithin(x);
    }

    /**
     * 垂直方向上看图形是否完全在绘制区域中
     * 屏幕坐标系
     */
    public boolean isYWithin(float y) {
        return isTopWithin(y) && isBottomWithin(y);
    }

    /**
     * 图形是否完全在绘制区域中
     * 屏幕坐标系
     */
    public boolean isWithin(float x, float y) {
        return isXWithin(x) && isYWithin(y);
    }

    /**
     * 图形的左边是否包含在绘制区域中
     * 屏幕坐标系
     */
    public boolean isLeftWithin(float left) {
        // Allows 1 pixel of tolerance on the left edge.
        return contentRect.left <= left + 1;
    }

    /**
     * 图形的右边是否包含在绘制区域中
     * 屏幕坐标系
     */
    public boolean isRightWithin(float right) {
        // The right edge is truncated to two decimals and given 1 pixel of tolerance. Example:
        // 300.567 becomes 300.56, so it counts as inside when contentRect.right is at least
        // 299.56.
        return contentRect.right >= (int) (right * 100f) / 100f - 1;
    }

    /**
     * 图形的顶部是否包含在绘制区域中
     * 屏幕坐标系
     */
    public boolean isTopWithin(float top) {
        return contentRect.top <= top;
    }

    /**
     * 图形的底部是否包含在绘制区域中
     * 屏幕坐标系
     */
    public boolean isBottomWithin(float bottom) {
        // Truncates to two decimals like the right check, but with no tolerance.
        return contentRect.bottom >= (int) (bottom * 100f) / 100f;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean isAtMinScale() {
        return isScaleXAtMin() && isScaleYAtMin();
    }

    public boolean isScaleYAtMin() {
        // This is true only when the minimum is at most 1. A minimum raised above 1 makes it false
        // even at that scale.
        return !(scaleY > minScaleY) && !(minScaleY > 1f);
    }

    public boolean isScaleXAtMin() {
        return !(scaleX > minScaleX) && !(minScaleX > 1f);
    }

    public void setMarginX(float px) {
        // Stores DensityUtils.dpToPx of the argument rather than the argument itself, and this
        // value bounds panning in constrainMatrix.
        marginX = DensityUtils.dpToPx(px);
    }

    public void setMarginY(float px) {
        marginY = DensityUtils.dpToPx(px);
    }

    public boolean hasNoMargin() {
        return marginX <= 0 && marginY <= 0;
    }

    public boolean canZoomOutX() {
        return scaleX > minScaleX;
    }

    public boolean canZoomInX() {
        return scaleX < maxScaleX;
    }

    public boolean canZoomOutY() {
        return scaleY > minScaleY;
    }

    public boolean canZoomInY() {
        return scaleY < maxScaleY;
    }
}
