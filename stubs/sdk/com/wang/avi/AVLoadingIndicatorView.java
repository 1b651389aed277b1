/* Stand-in for AVLoadingIndicatorView (com.wang.avi, not served): a View that draws three pulsing
   dots while shown. */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * Shows the view at once with no animation, unlike the library, whose smoothToShow starts a
     * fade-in as it makes the view visible.
     */
    public void smoothToShow() {
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Hides the view at once, while the library starts a fade-out before setting it gone.
     */
    public void smoothToHide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a given size it takes 48dp, as the library's default maximum.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float space = getWidth() / 3f;
        float radius = Math.min(space, getHeight()) / 2f;
        long now = SystemClock.uptimeMillis();
        for (int n = 0; n < 3; n++) {
            // Each dot scales between 0.3 and 1 over 750 ms, the next one 120 ms later.
            float phase = ((now + 120L * (2 - n)) % 750) / 750f;
            float scale = 0.3f + 0.7f * (float) Math.abs(Math.cos(Math.PI * phase));
            canvas.drawCircle(space * n + space / 2f, getHeight() / 2f, radius * scale, paint);
        }
        if (getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
