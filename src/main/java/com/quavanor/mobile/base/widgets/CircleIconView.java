/*
 * Draws a filled, anti-aliased circle centred in the view, in a colour read from the
 * civ_circle_color attribute with opaque red as default.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形图标视图
 */
public class CircleIconView extends View {

    private Paint mPaint;
    private float mWidth;
    private float mHeight;

    public CircleIconView(Context context) {
        this(context, null);
    }

    public CircleIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleIconView);
        int circleColor = ta.getColor(R.styleable.CircleIconView_civ_circle_color, 0xffff0000);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(circleColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured size is cached here for onDraw.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius is half the smaller side so the circle fits: a 100 by 60 view gets radius 30
        // centred at (50, 30).
        float radius = 0;
        if (mWidth > mHeight) {
            radius = mHeight / 2;
        } else {
            radius = mWidth / 2;
        }
        canvas.drawCircle(mWidth / 2, mHeight / 2, radius, mPaint);
    }
}
