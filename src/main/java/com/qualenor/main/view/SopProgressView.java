/*
 * Custom view that draws a circular progress ring. A thin full circle forms the track, a thicker
 * round-capped arc shows progress starting at 12 o'clock and running clockwise, and the value is
 * drawn as bold centred text. Colours, stroke widths, text size and the value come from XML
 * attributes with defaults. The paints are re-applied from the fields on every draw, so the colour
 * setters take effect.
 */
package com.qualenor.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualenor.main.R;
import com.quavanor.mobile.utils.AndroidUtils;

/**
 * Desc: 通用扇形进度控件
 */


public class SopProgressView extends View {

    /*
     * 精度值画笔颜色
     */
    private int mProgressColor;
    /*
     * 次精度值画笔颜色
     */
    private int mSecondProgressColor;
    /*
     * 文字大小
     */
    private float mTextSize;
    /*
     * 精度值画笔
     */
    private Paint mProgressPaint;
    /*
     * 次精度值画笔
     */
    private Paint mSecondProgressPaint;
    /*
     * 文字画笔
     */
    private Paint mTextPaint;
    /*
     * 半径
     */
    private float mRadius;
    /*
     * 精度值画笔宽度
     */
    private float mProgressWidth;
    /*
     * 次精度值画笔宽度
     */
    private float mSecondProgressWidth;
    //当前进度
    private int mValue;
    //进度最大值
    private int mMaxValue;

    public SopProgressView(Context context) {
        this(context, null);
    }

    public SopProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SopProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultStyle(context, attrs);
        initPaint();
    }

    /**
     * 初始化资源
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void initDefaultStyle(Context context, AttributeSet attrs) {
        mProgressPaint = new Paint();
        mSecondProgressPaint = new Paint();
        mTextPaint = new Paint();
        // Defaults: progress colour 0xFF1890FF at 4dp, track colour 0x661890FF at 2dp, text 18sp,
        // value 0, max 100.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SopProgressView);
        if (ta != null) {
            mProgressColor = ta.getColor(R.styleable.SopProgressView_progressColor, 0xFF1890FF);
            mProgressWidth = ta.getDimension(R.styleable.SopProgressView_progressWidth, AndroidUtils.dip2px(context, 4));
            mSecondProgressColor = ta.getColor(R.styleable.SopProgressView_secondProgressColor, 0x661890FF);
            mSecondProgressWidth = ta.getDimension(R.styleable.SopProgressView_secondProgressWidth, AndroidUtils.dip2px(context, 2));
            mTextSize = ta.getDimension(R.styleable.SopProgressView_valueSize, AndroidUtils.sp2px(context, 18));
            mValue = ta.getInt(R.styleable.SopProgressView_value, 0);
            mMaxValue = ta.getInt(R.styleable.SopProgressView_maxValue, 100);
            ta.recycle();
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        //初始化精度值画笔
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setAntiAlias(true);
        //初始化次精度值画笔
        mSecondProgressPaint.setColor(mSecondProgressColor);
        mSecondProgressPaint.setStrokeWidth(mSecondProgressWidth);
        mSecondProgressPaint.setStyle(Paint.Style.STROKE);
        mSecondProgressPaint.setAntiAlias(true);
        //初始化文字画笔
        mTextPaint.setColor(mProgressColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Re-applies the current colour fields to the paints. Without this, setProgressColor and
        // setSecondProgressColor would change only the fields and never what is drawn; the text
        // also takes mProgressColor.
        initPaint();
        float width = getMeasuredWidth();
        float centreX = width / 2;
        // centreY is taken from the width, so the ring is laid out in a square of the view's
        // width; in a taller view it sits in the top part.
        float centreY = centreX;
        //半径需要减去精度值画笔的宽度的一半（主要用于画两个圆圈的颜色）
        mRadius = centreX - mProgressWidth / 2;
        //画边框
        canvas.drawCircle(centreX, centreY, mRadius, mSecondProgressPaint);
        // The sweep is the value as a percent of 360 degrees, capped at a full circle above 100.
        // For example, value 25 gives 90 degrees, from -90 (the top) clockwise to 3 o'clock. A
        // value of 0 or less draws no arc.
        float sweepAngle = mValue > 100 ? 360 : 360 * (mValue / 100f);
        if (mValue > 0)
            canvas.drawArc(new RectF(mProgressWidth / 2, mProgressWidth / 2, width - mProgressWidth / 2, width - mProgressWidth / 2), -90, sweepAngle, false, mProgressPaint);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Moves the baseline so the text's vertical middle lands on centreY: half the font's
        // top-to-bottom height minus the descent below the baseline. Example: top -20 and bottom 5
        // give 12.5 - 5 = 7.5.
        float offsetY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        //基准线Y轴的位置
        float baseY = centreY + offsetY;
        canvas.drawText(String.valueOf(mValue),centreX,baseY,mTextPaint);
    }



    /**
     * Accepts any int. postInvalidate allows calls from a non-UI thread and triggers a redraw with
     * the new number and arc.
     */
    public void setValue(int value) {
        mValue = value;
        postInvalidate();
    }


    public void setProgressColor(int color){
        mProgressColor = color;
        postInvalidate();
    }

    public void setSecondProgressColor(int color){
        mSecondProgressColor = color;
        postInvalidate();
    }

}
