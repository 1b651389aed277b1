/*
 * A vertical A–Z index strip: it draws the 26 letters in equal slots and maps a touch's y position
 * to a slot. While a finger is down or moving, each change of slot is reported to the listener,
 * and an optional overlay TextView shows that letter. Lifting the finger clears the selection and
 * hides the overlay.
 */
package com.dravovel.envmap.ui.cityselect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.util.DisplayUtil;

public class SideLetterBar extends View {
    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public TextView overlayView;
    /**
     * -1 means no letter is selected. It is set on a slot change and reset on ACTION_UP, so a
     * repeated touch on the same slot after lifting still reports.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint();
    public OnLetterChangedListener listener;
    /**
     * True between ACTION_DOWN and ACTION_UP; onDraw reads it.
     */
    public boolean touching = false;

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOverlay(TextView overlay) {
        this.overlayView = overlay;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (touching) {
            canvas.drawColor(0);
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division. For example, a height of 520 gives slots of 20 px, and any leftover
        // pixels at the bottom hold no letter.
        int itemHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {

            // The paint is set up again for each letter because paint.reset at the end of each
            // pass clears every setting.
            paint.setTextSize(DisplayUtil.spToPx(getContext(), 11.0F));
            paint.setColor(Color.parseColor("#2879F1"));
            paint.setFakeBoldText(true);
            paint.setAntiAlias(true);
            //计算每个字母的宽度，以保证居中。
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The text baseline sits at the bottom of each slot. Letter 0 is drawn at y =
            // itemHeight, and letter i at (i + 1) * itemHeight.
            float yPos = itemHeight * i + itemHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = selectedIndex;
        final OnLetterChangedListener listener = this.listener;
        // Scales y to a slot and truncates. For example, y = 45 on a height of 520 gives 2.25, so
        // the index is 2 ("C"). A finger dragged past the bottom gives 26 or more, which the range
        // checks below skip.
        final int selectedIndexInner = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Nothing happens unless the slot differs from the last one and a listener is set.
                // Without a listener, selectedIndex and the overlay are not updated either.
                if (oldChoose != selectedIndexInner && listener != null) {
                    if (selectedIndexInner >= 0 && selectedIndexInner < letters.length) {
                        listener.onLetterChanged(letters[selectedIndexInner]);
                        selectedIndex = selectedIndexInner;
                        invalidate();
                        if (overlayView != null) {
                            overlayView.setVisibility(VISIBLE);
                            overlayView.setText(letters[selectedIndexInner]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != selectedIndexInner && listener != null) {
                    if (selectedIndexInner >= 0 && selectedIndexInner < letters.length) {
                        listener.onLetterChanged(letters[selectedIndexInner]);
                        selectedIndex = selectedIndexInner;
                        invalidate();
                        if (overlayView != null) {
                            overlayView.setVisibility(VISIBLE);
                            overlayView.setText(letters[selectedIndexInner]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting clears the state even if no letter was ever chosen, and hides the
                // overlay.
                touching = false;
                selectedIndex = -1;
                invalidate();
                if (overlayView != null) {
                    overlayView.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.listener = onLetterChangedListener;
    }

    /**
     * Receives the letter each time the touched slot changes to a different valid letter.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
