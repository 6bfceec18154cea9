/*
 * Draws a row of numbered slots with one filled circle that slides across them while a bound
 * ViewPager scrolls. Radius, gap, stroke, count and colors come from XML attributes, and the text
 * size is derived from the radius. onMeasure shrinks the size in proportion when space is short,
 * and onSizeChanged records the size and the full row width. onDraw places the circle from the
 * selected slot plus the scroll fraction, then writes the numbers 1 to count. bindViewPager passes
 * page offsets to setMoveScale, which stores them and redraws.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 数字指示器，使用场景为：在一个 RelativeLayout 布局分别放置一个 ViewPager 和 一个 NumberIndicatorView
 *
 */
public class NumberIndicatorView extends View {
    /**
     * Recreated on every draw, first as the circle paint and then as the text paint.
     */
    private Paint mPaint;

    private int mWidth; // 控件的宽度
    private int mHeight; // 控件的高度

    private float mPointRadius; // 圆点半径
    private float mPointGap; // 圆点间距
    private float mPointStrokeWidth; // 画笔宽度
    private int mPointCount; // 小点的数量
    private int mPointColor; // 小点的颜色
    private int mNumberColor; // 数字的颜色

    private int mSelectedPoint = 0; // 当前标记点的位置
    private float mMoveScale = 0.0f; // 滑动偏移量
    /**
     * Point count times slot width; used to wrap the circle back to the left.
     */
    private int mRealWidth; // 整个指示器实际总长度

    private int mTextSize; // 圆点上字体大小

    public NumberIndicatorView(Context context) {
        this(context, null);
    }

    public NumberIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The text size is 75% of the circle diameter, e.g. radius 10 gives 15.
     */
    public NumberIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.numberIndicatorView, defStyleAttr, 0);
        mPointRadius = ta.getDimension(R.styleable.numberIndicatorView_niv_point_radius, 0);
        mPointGap = ta.getDimension(R.styleable.numberIndicatorView_niv_point_gap, 0);
        mPointStrokeWidth = ta.getDimension(R.styleable.numberIndicatorView_niv_point_stroke_width, 0);
        // The count defaults to 0, which gives zero width and no drawing until setPointCount is
        // called.
        mPointCount = ta.getInt(R.styleable.numberIndicatorView_niv_point_count, 0);
        mPointColor = ta.getColor(R.styleable.numberIndicatorView_niv_point_color, Color.GRAY);
        mNumberColor = ta.getColor(R.styleable.numberIndicatorView_niv_text_color, Color.GRAY);

        // 微调文字大小
        mTextSize = (int) (mPointRadius * 2 * 0.75);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 计算需要的最小宽度
        float minWidth = mPointCount * (mPointRadius * 2 + mPointGap);
        // 计算需要的高度
        float minHeight = mPointRadius * 2.5f;
        // 如果宽度模式为非UNSPECIFIED,则需要计算压缩比率
        float widthRatio = 1.0f;
        // Example: 5 points, radius 10, gap 4 give minWidth 120 and minHeight 25; a 60 px width
        // limit gives ratio 0.5, and the smaller of the two ratios shrinks both sides, here to 60
        // by 12.
        if (measureWidthMode != MeasureSpec.UNSPECIFIED && measuredWidth < minWidth) {
            widthRatio = measuredWidth / minWidth;
        }
        // 如果高度模式为非UNSPECIFIED,则需要计算压缩比率
        float heightRatio = 1.0f;
        if (measureHeightMode != MeasureSpec.UNSPECIFIED && measuredHeight < minHeight) {
            heightRatio = measuredHeight / minHeight;
        }
        // 选较小的压缩
        float ratio = Math.min(heightRatio, widthRatio);
        // 实际绘制宽度和高度
        int finalWidth = (int) (minWidth * ratio);
        int finalHeight = (int) (minHeight * ratio);
        // resolveSizeAndState still lets an EXACTLY spec override the computed size.
        setMeasuredDimension(resolveSizeAndState(finalWidth, widthMeasureSpec, 0), resolveSizeAndState(finalHeight, heightMeasureSpec, 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mWidth = w;
        this.mHeight = h;
        mRealWidth = (int)(mPointCount * (mPointRadius * 2 + mPointGap));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 初始化画圆的笔
        initPaint();
        // 准备开始画
        canvas.translate(0, mHeight / 2);
        // 绘制正常点
        float normalPointX = mPointRadius + mPointGap / 2 + (mPointRadius * 2 + mPointGap) * (mSelectedPoint + mMoveScale);
        // Each slot is 2r+gap wide and the circle is centered in it, shifted by the scroll
        // fraction. With r=10, gap 4 and 3 points (row 72), slot 2 at fraction 0.75 gives 78,
        // which wraps to 6.
        if (normalPointX > mRealWidth) {
            normalPointX = normalPointX - mRealWidth;
        }
        drawNormal(canvas, normalPointX);

        /**
         * 初始化数字画笔
         */
        initTextPaint();

        /**
         * 数字绘制在圆点高度的二分之一处，保持字体居中
         */
        float y = (float) ((mHeight - mTextSize) / 2);
        // With r=10, gap 4 and text 15, the first number starts at x=7 and each later one is 24
        // further right; y uses integer division and is measured from the origin already moved to
        // mid-height.
        for (int i = 0; i < mPointCount; i++) {
            float x = (mPointRadius * 2 + mPointGap) * i + (mPointGap / 2 + mPointRadius * 2 - mTextSize);
            canvas.drawText(String.valueOf(i + 1),x,y, mPaint);
        }
    }

    /**
     * 设置数量
     *
     * @param count
     */
    public void setPointCount(int count) {
        // The measured width depends on the count, so a new layout pass is requested.
        mPointCount = count;
        requestLayout();
    }

    /**
     * 初始化画笔 圆点
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(mPointColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mPointStrokeWidth);
    }

    /**
     * 初始化数字画笔
     */
    private void initTextPaint() {
        mPaint = new Paint();
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mNumberColor);
        mPaint.setAntiAlias(true);
    }

    /**
     * 绘制正常点
     */
    private void drawNormal(Canvas canvas, float x) {
        canvas.drawCircle(x, 0, mPointRadius, mPaint);
    }

    /**
     * 设置滚动偏移量和当前标记点位置
     *
     * @param offset
     */
    protected void setMoveScale(@FloatRange(from = 0f, to = 1f) float offset, int selectedPosition) {
        // offset is the fraction, from 0 to 1, moved from selectedPosition toward the next slot.
        this.mMoveScale = offset;
        this.mSelectedPoint = selectedPosition;
        invalidate();
    }

    /**
     * 绑定 ViewPager
     *
     * @param viewPager
     */
    public void bindViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pager positions past the last point wrap by modulo, e.g. 3 points and position 4
                // give slot 1, so a looping pager with extra pages still maps onto the dots.
                position = position > mPointCount - 1 ? position % mPointCount : position;
                setMoveScale(positionOffset, position);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
