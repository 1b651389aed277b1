/*
 * Builds a fixed title bar in code. init creates the back arrow, the centred title and the
 * right-hand text, and then the constructor reads the right text from the TitleBar XML attributes.
 * Clicks read the listener field at click time, so a listener set after construction still gets
 * them. With a null listener, taps do nothing.
 */
package com.dravovel.envmap.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravovel.envmap.R;

import app.envmap.core.widget.TitleBarClickListener;

/**
 * Screen title bar: a back arrow on the left, the title in the middle and a right-hand button.
 * Taps on the arrow and the right button go to the TitleBarClickListener.
 */
public class TitleBar extends RelativeLayout {
    public ImageView backView;
    public TextView titleView;
    public TextView rightView;
    public TitleBarClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run before the attributes are read, because rightView only exists once init
        // has built it.
        init();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // A missing rightText attribute gives null, which leaves the right view empty.
        rightView.setText(a.getString(R.styleable.TitleBar_rightText));
        // The TypedArray is recycled as soon as its one value is read.
        a.recycle();
    }

    public final void init() {
        // 48 dp and 12 dp are converted to pixels for this screen's density. The casts truncate,
        // so 48 dp at density 2.625 gives 126 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // The bar is at least one button tall, even when the title and right text are short.
        setMinimumHeight(height);

        backView = new ImageView(getContext());
        backView.setImageResource(R.drawable.abc_ic_ab_back_material);
        backView.setPadding(padding, padding, padding, padding);
        // The arrow is a square of the bar's minimum height, with 12 dp of padding on each side
        // around the icon.
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backView, backParams);

        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred in the whole bar, not in the space between the side views.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightView = new TextView(getContext());
        // The right view gets a fixed id, which lets other views in this RelativeLayout be placed
        // against it.
        rightView.setId(R.id.tv_right);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        // The right view is as tall as the arrow, so its whole height takes taps.
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightView, rightParams);

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each click, so it can be set or changed at any time.
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick();
                }
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTitleBarClickListener(TitleBarClickListener listener) {
        this.listener = listener;
    }
}
