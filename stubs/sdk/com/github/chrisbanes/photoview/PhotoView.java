/* Stand-in for PhotoView (com.github.chrisbanes.photoview, not served): an ImageView the user can
   pinch to zoom and drag once zoomed; a double tap restores the original fit. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private ScaleType fitType;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startZoom();
                // The zoom is not clamped in this stub, unlike PhotoView, which keeps the scale
                // between its minimum and maximum (1 to 3 by default).
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (fitType == null) return false;
                matrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(matrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap only restores the fit here; PhotoView instead steps the zoom through
                // its medium and maximum scales.
                if (fitType == null) return false;
                setScaleType(fitType);
                fitType = null;
                return true;
            }
        });
    }

    /** Switches from the fitted scale type to a matrix that starts where the fit left the image. */
    private void startZoom() {
        if (fitType != null) return;
        matrix.set(getImageMatrix());
        fitType = getScaleType();
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (fitType != null && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        super.onTouchEvent(event);
        return true;
    }
}
