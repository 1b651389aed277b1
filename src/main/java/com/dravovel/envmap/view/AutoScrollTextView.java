/*
 * Cycles a list of strings through a TextSwitcher, sliding the old line out while the next slides
 * in. startScrolling resets the index and posts scrollRunnable, which advances the index, sets the
 * next text and reposts itself every intervalMillis until stopScrolling removes it. Clicking the
 * text reports the index shown at that moment to the item click listener.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.List;

public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public Context context;

    public Runnable scrollRunnable;
    public Handler handler;
    /**
     * inAnim and outAnim are built once in init, and applyAnimations puts them back before each
     * switch.
     */
    public RotationAnimation inAnim;

    //内容区
    public List<String> texts;

    //当前滚动位置
    public int currentIndex = 0;
    //滚动间隔（毫秒）
    public int intervalMillis = 3000;

    public RotationAnimation outAnim;

    public  AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public  AutoScrollTextView(Context context) {
        this(context, null);
    }

    public final void init() {
        setFactory(this);

        inAnim = createRotation(true,true);
        outAnim = createRotation(false,true);

        setInAnimation(inAnim);
        setOutAnimation(outAnim);

        // A Handler created without a looper binds to the thread that builds the view, so the
        // runnable runs on that thread.
        handler = new Handler();
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // The index goes up by one before any text is shown, so the first switch after
                // startScrolling shows the second string, not the first.
                currentIndex = ++currentIndex;

                // With no list set or an empty list, the runnable returns without reposting, so
                // scrolling stops until startScrolling is called again.
                if(texts == null || texts.isEmpty()){
                    return;
                }

                // Wraps to the start. With 3 texts, the sequence is 1, 2, 0, 1 and so on.
                if (currentIndex == texts.size()) {
                    currentIndex = 0;
                }

                applyAnimations();

                setText(texts.get(currentIndex).trim());
                handler.postDelayed(scrollRunnable, intervalMillis);
            }
        };
    }

    public final RotationAnimation createRotation(boolean turnIn,boolean turnUp) {
        RotationAnimation rotating = new RotationAnimation(turnIn,turnUp);
        // Each slide lasts 1200 ms. With the default 3000 ms interval, the text stays still for
        // about 1.8 s between slides.
        rotating.setDuration(1200);
        rotating.setFillAfter(false);
        rotating.setInterpolator(new AccelerateInterpolator());
        return rotating;
    }

    public void setList(List<String> list) {
        texts = list;
    }

    /**
     * 滚动消息文字
     */
    public void  startScrolling() {
        // Resets to 0 and posts right away, so the first switch does not wait for the interval.
        currentIndex = 0;
        handler.post(scrollRunnable);
    }
    /**
     * 当前滚动的string position
     * @return 当前位置
     */
    public int getPosition() {
        // Index of the string most recently set, which is the same value that clicks report.
        return currentIndex;
    }

    public void  stopScrolling() {
        // Removes pending posts only; the index and the text stay as they are.
        handler.removeCallbacks(scrollRunnable);
    }

    /** startScrolling under the name MonitorFragment calls. */
    public void startFlipping() {
        startScrolling();
    }

    /** stopScrolling under the name MonitorFragment calls. */
    public void stopFlipping() {
        stopScrolling();
    }

    public OnItemClickListener clickListener;
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
    public void setClickLisener(OnItemClickListener lisener) {
        clickListener = lisener;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(12);
        // Each text shows at most two lines and is cut with an ellipsis at the end.
        textView.setLines(2);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor("#4D4D4D"));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null) {
                    // Reports currentIndex at click time, which points to the text the runnable
                    // set last.
                    clickListener.onItemClick(currentIndex);
                }
            }
        });
        return textView;
    }

    /**
     * 动画对象被替换时重新设置进出动画
     */
    public void applyAnimations(){
        // Each animation is reset only when something has replaced it; otherwise the same objects
        // are kept.
        if (getInAnimation() != inAnim) {
            setInAnimation(inAnim);
        }

        if (getOutAnimation() != outAnim) {
            setOutAnimation(outAnim);
        }
    }
    /**
     * 文字切换的上下平移动画
     */
    public class RotationAnimation extends Animation {
        public float width, height;
        public Camera camera;
        public final boolean turnIn;
        public final boolean turnUp;

        public RotationAnimation(boolean turnIn,boolean turnUp) {
            this.turnIn = turnIn;
            this.turnUp = turnUp;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // Animation has no getHeight or getWidth, so these calls read the enclosing switcher's
            // size; the initialize parameters with the same names are not used.
            this.height = getHeight();
            this.width = getWidth();
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            final float centerX = width;
            final float centerY = height;
            final Camera camera = this.camera;
            int derection = this.turnUp?1:-1;

            final Matrix matrix = t.getMatrix();
            camera.save();
            if(turnIn) {//turn in
                // As interpolatedTime runs from 0 to 1, the incoming offset runs from -height to
                // 0. For example, a height of 40 at time 0.5 gives -20. The outgoing offset runs
                // from 0 to height.
                camera.translate(0,derection*height*(interpolatedTime-1.0f),0);
            } else {//turn out
                camera.translate(0, derection*height*(interpolatedTime), 0);
            }
            camera.getMatrix(matrix);
            camera.restore();
            // Shifts the matrix so the transform is applied about the point (width, height).
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }

}
