/*
 * Spinner view that draws a fixed logo drawable at its centre and a ring drawable around it,
 * turned 7 degrees further on each draw. Sizes derive from the view height in onSizeChanged.
 * onDraw requests another frame every time, so the view animates as long as it is being drawn.
 */
package com.quavanor.mobile.basecore.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.quavanor.mobile.basecore.R;

public class BaseLoadingView extends View {

    private Paint mPaint = null;

    private float stroke = 1f;
    private float radius = 1f;
    private Rect bound = null;
    private Drawable progress = null;
    private Drawable proThimb = null;
    private int startAngle = 0;
    private static final int MINSIZE = 52;

    public BaseLoadingView(Context context) {
        this(context, null);
    }

    public BaseLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The default size is 52 dp rounded to pixels, for example 52*3.0+0.5 gives 156 px at
        // density 3. getDefaultSize uses the spec size instead under AT_MOST or EXACTLY.
        int mSize = (int) (MINSIZE * density + 0.5f);
        setMeasuredDimension(getDefaultSize(mSize, widthMeasureSpec),
                getDefaultSize(mSize, heightMeasureSpec));
    }

    private void initView(Context context) {
        progress = getResources().getDrawable(R.mipmap.base_icon_refresh_pros);
        proThimb = getResources().getDrawable(R.mipmap.base_icon_refresh_logos);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A height of 156 px gives a stroke of 3.12 and a radius of 31.2, so both drawables are
        // drawn in a square from -31 to 31 around the centre.
        stroke = h * 0.02f;
        radius = stroke * 10f;
        bound = new Rect((int) -radius, (int) -radius, (int) radius,
                (int) radius);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        postInvalidate();
    }

    private void drawDrawable(Canvas canvas, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(bound);
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        @SuppressWarnings("unused")
        Paint mPaint = this.mPaint;

        final int saveCount = canvas.getSaveCount();

        canvas.translate(getWidth() * 0.5f, getHeight() * 0.5f);

        postInvalidate();

        drawDrawable(canvas, proThimb);

        // The ring is drawn at 1.8 times the logo's bounds, and the rotation is applied after the
        // logo is drawn, so only the ring spins.
        canvas.scale(1.8f, 1.8f);

        startAngle += 7;

        canvas.rotate(startAngle);

        drawDrawable(canvas, progress);

        canvas.restoreToCount(saveCount);
    }

}
