/*
 * Draws a speech-bubble background behind the layout's children: a rounded rectangle inset by
 * bubblePadding, with a triangular arrow on one edge. readAttributes reads the sizes and the
 * color, sets up two paints and builds the arrow triangle once. onDraw rebuilds the bubble path on
 * every frame, places the arrow with computeArrowMatrix and paints the path twice, first with the
 * translucent, shadowed fill and then, slightly shrunk, in white, so a thin rim of the fill color
 * shows around the edge.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravovel.envmap.R;

public class BubbleRelativeLayout extends RelativeLayout {

    public enum ArrowDirection {
        TOP, LEFT, RIGHT, BOTTOM, NONE;

        /**
         * Returns a new array on each call, in declaration order, so a caller can change it
         * without affecting any other caller.
         */
        public static ArrowDirection[] allDirections() {
            return new ArrowDirection[]{ TOP, LEFT, RIGHT, BOTTOM,NONE };
        }
    }

    /**
     * Each bubble holds its own padding, color and corners, read from its own attributes.
     */
    public int bubblePadding = 30;
    public int arrowWidth = 30;
    public float strokeWidth = 2.0f;
    public float cornerRadius= 8.0f;
    public int fillColor = Color.argb(100, 0, 0, 0);
    /**
     * Distance between the arrow and the corner. It is computed here from the defaults (60) and
     * recomputed after the attributes are read.
     */
    public float arrowSpace = (bubblePadding + arrowWidth);

    public Paint gradientPaint = null;

    public final Path bubblePath = new Path();
    public final Path arrowPath = new Path();
    public final Paint fillPaint = new Paint(Paint.DITHER_FLAG);

    /**
     * Lower bound on the arrow position. computeArrowMatrix takes the larger of this and
     * arrowSpace, so with the defaults arrowSpace (60) wins.
     */
    public float arrowOffset = 0.75f;

    /**
     * Not read from the attributes, so it stays LEFT unless code assigns it.
     */
    public ArrowDirection arrowDirection = ArrowDirection.LEFT;

    public BubbleRelativeLayout(Context context) {
        this(context,null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(params);

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.bubble);
            try {
                bubblePadding = attributes.getDimensionPixelSize(R.styleable.bubble_pb,bubblePadding);
                // Padding and arrow width are read as pixel dimensions. Stroke width and corner
                // radius are read with getFloat, so they stay raw numbers with no density
                // conversion.
                fillColor = attributes.getInt(R.styleable.bubble_fc,fillColor);
                arrowWidth = attributes.getDimensionPixelSize(R.styleable.bubble_aw,arrowWidth);
                arrowSpace = (bubblePadding + arrowWidth);
                strokeWidth = attributes.getFloat(R.styleable.bubble_sw,strokeWidth);
                cornerRadius = attributes.getFloat(R.styleable.bubble_cr,cornerRadius);
            } finally {
                if (attributes != null)
                    attributes.recycle();
            }
        }

        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeCap(Paint.Cap.BUTT);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStrokeJoin(Paint.Join.MITER);
        fillPaint.setPathEffect(new CornerPathEffect(cornerRadius));

        // A software layer lets the path shadow set on fillPaint be drawn. The later call with
        // gradientPaint replaces this layer paint.
        setLayerType(LAYER_TYPE_SOFTWARE,fillPaint);

        // This copy is taken before the shadow is added, so only fillPaint casts a shadow. Its
        // white-to-white gradient paints plain white.
        gradientPaint = new Paint(fillPaint);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setShader(new LinearGradient(100, 0, 100, 200, Color.WHITE, Color.WHITE, Shader.TileMode.CLAMP));

        setLayerType(LAYER_TYPE_SOFTWARE,gradientPaint);

        // 设置阴影
        fillPaint.setShadowLayer(2.0f,2.0f,5.0f,fillColor);

        buildArrowPath();

        // Children are inset by bubblePadding on every side, matching the rectangle drawn in
        // onDraw.
        setPadding(bubblePadding, bubblePadding, bubblePadding, bubblePadding);
        // A layout draws nothing of its own unless told to, and the bubble is drawn in onDraw.
        setWillNotDraw(false);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public final void buildArrowPath() {
        // The tip is at the origin and the base at x = 1.5 × padding. The default padding of 30
        // gives base points (45,-20) and (45,20), so the arrow points left and LEFT needs no
        // rotation.
        arrowPath.moveTo(0.0f, 0.0f);
        arrowPath.lineTo(bubblePadding * 1.5f, -bubblePadding / 1.5f);
        arrowPath.lineTo(bubblePadding * 1.5f, bubblePadding / 1.5f);
        arrowPath.close();
    }

    public final Matrix computeArrowMatrix(float width, float height) {
        // The offset is clamped to maxOffset so the arrow stays clear of the far corner. For
        // example, a height of 200 gives min(60,140) = 60, and a height of 100 gives 40.
        final float offset = Math.max(arrowOffset, arrowSpace);

        float translateX = 0;
        float translateY = 0;

        float maxOffset = 0;

        final Matrix result = new Matrix();

        // Each rotation turns the arrow about its tip at the origin, and postTranslate then moves
        // the tip onto the edge. TOP at 90° puts the tip at y 0, RIGHT at 180° at x = width, and
        // BOTTOM at 270° at y = height, with the base always pointing inward.
        switch (arrowDirection) {
            case TOP:
                maxOffset = width - (arrowSpace);

                translateX = Math.min(offset, maxOffset);
                translateY = 0;

                result.postRotate(90);
                break;
            case LEFT:
            // NONE falls through to the LEFT case, so an arrow is still drawn on the left edge.
            case NONE:
                maxOffset = height - (arrowSpace);

                translateX = 0;
                translateY = Math.min(offset, maxOffset);

                break;
            case RIGHT:
                maxOffset = height - (arrowSpace);

                translateX = width;
                translateY = Math.min(offset, maxOffset);

                result.postRotate(180);

                break;
            case BOTTOM:
                maxOffset = width - (arrowSpace);

                translateX = Math.min(offset, maxOffset);
                translateY = height;

                result.postRotate(270);

                break;
        }

        result.postTranslate(translateX, translateY);

        return result;
    }

    @Override public void onDraw(Canvas canvas){

        final float layerWidth = canvas.getWidth();
        final float layerHeight = canvas.getHeight();

        // rewind clears the previous frame's path so the shapes are not added twice.
        bubblePath.rewind();

        bubblePath.addRoundRect(new RectF(bubblePadding, bubblePadding, layerWidth - bubblePadding, layerHeight - bubblePadding), cornerRadius, cornerRadius, Path.Direction.CW);

        Matrix arrowMatrix = computeArrowMatrix(layerWidth, layerHeight);

        bubblePath.addPath(arrowPath, arrowMatrix);

        canvas.drawPath(bubblePath, fillPaint);

        // Scales about the center by (w − strokeWidth)/w. A width of 300 and a stroke width of 2
        // give about 0.993, pulling each side in by 1 px, so the white copy leaves a rim of fill
        // around it.
        canvas.scale((layerWidth - strokeWidth) / layerWidth, (layerHeight - strokeWidth ) / layerHeight, layerWidth / 2, layerHeight / 2);

        canvas.drawPath(bubblePath, gradientPaint);

    }

}
