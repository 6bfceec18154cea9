// Stand-in for MPAndroidChart 3.0.3 (not served): a line chart view that draws the app's data sets
// (lines, fill, circles, values, left axis labels and grid, x labels) and scrolls horizontally.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    protected LineData mData;
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    protected Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected BarLineChartTouchListener mChartTouchListener;

    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private float mVisibleXRangeMin = 0f;
    private float mVisibleXRangeMax = 0f;
    private float mLowestVisibleX = -Float.MAX_VALUE;
    private float mPhaseY = 1f;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartTouchListener(this);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(LineData data) {
        mData = data;
        if (data != null) {
            notifyDataSetChanged();
        }
    }

    public LineData getData() { return mData; }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        // The minimum is stored but never read; the library uses it to limit how far the user can
        // zoom in.
        mVisibleXRangeMin = minXRange;
        mVisibleXRangeMax = maxXRange;
    }

    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMax = maxXRange; }

    /** Shows the data from xValue on (kept within the x axis range). */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        invalidate();
    }

    public float getVisibleXRange() {
        float range = mXAxis.mAxisRange;
        return mVisibleXRangeMax > 0f ? Math.min(range, mVisibleXRangeMax) : range;
    }

    public float getLowestVisibleX() {
        float max = mXAxis.mAxisMaximum - getVisibleXRange();
        return Math.max(mXAxis.mAxisMinimum, Math.min(max, mLowestVisibleX));
    }

    /** Scrolls by a drag of dx pixels (positive moves the content to the right). */
    public void scrollByPixels(float dx) {
        float width = mViewPortHandler.contentWidth();
        if (width > 0f && mData != null) {
            mLowestVisibleX = getLowestVisibleX() - dx / width * getVisibleXRange();
            invalidate();
        }
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description desc) { mDescription = desc; }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    /**
     * The right axis is never drawn; the library draws it unless it is disabled.
     */
    public YAxis getAxisRight() { return mAxisRight; }

    /**
     * The legend is never drawn; the library draws it unless it is disabled.
     */
    public Legend getLegend() { return mLegend; }

    public void setNoDataText(String text) { mNoDataText = text; }

    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public boolean isDragXEnabled() { return mDragXEnabled; }

    public void setDragXEnabled(boolean enabled) { mDragXEnabled = enabled; }

    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }

    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }

    public float getDragDecelerationFrictionCoef() { return 0.9f; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    /**
     * Stored but never drawn; when on, the library fills the content area with the grid background
     * colour.
     */
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) {
            return false;
        }
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null || mData.getEntryCount() == 0) {
            c.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        // Axis ranges are recomputed on every draw, so changed entries show without
        // notifyDataSetChanged, which the library needs before its axes follow new data.
        notifyDataSetChanged();
        float lowest = getLowestVisibleX();
        float visible = getVisibleXRange();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mXAxisRenderer.computeAxis(lowest, lowest + visible);
        calculateOffsets();
        mLeftAxisTransformer.prepareMatrixValuePx(lowest, visible, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);

        // Only the left axis grid is drawn; the library also draws x axis grid lines unless they
        // are turned off.
        mAxisRendererLeft.renderGridLines(c);
        c.save();
        c.clipRect(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(c, set);
        }
        c.restore();
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            drawCirclesAndValues(c, mData.getDataSets().get(i), i);
        }
        mXAxisRenderer.renderAxisLabels(c);
        mAxisRendererLeft.renderAxisLabels(c);
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mValuePaint.setTextSize(mDescription.getTextSize());
            mValuePaint.setColor(mDescription.getTextColor());
            mValuePaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(), getHeight() - mDescription.getYOffset(), mValuePaint);
        }
    }

    private void calculateOffsets() {
        float min = Utils.convertDpToPixel(15f);
        float left = 0f;
        if (mAxisLeft.isEnabled()) {
            Paint p = new Paint();
            p.setTextSize(mAxisLeft.getTextSize());
            for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
                left = Math.max(left, p.measureText(mAxisLeft.getFormattedLabel(i)));
            }
            left += mAxisLeft.getXOffset() * 2;
        }
        float xLabels = 0f;
        if (mXAxis.isEnabled()) {
            Paint p = new Paint();
            p.setTextSize(mXAxis.getTextSize());
            xLabels = Utils.calcTextHeight(p, "Q") * 2 + mXAxis.getYOffset() * 2;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, bottom ? 0f : xLabels),
                min, Math.max(min, bottom ? xLabels : 0f));
    }

    private float[] pixels(ILineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mPhaseY;
        }
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return pts;
    }

    private void drawDataSet(Canvas c, ILineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        float[] pts = pixels(set);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            float px = pts[i - 2], py = pts[i - 1], x = pts[i], y = pts[i + 1];
            // Cubic mode is drawn like horizontal Bezier; the library's cubic mode shapes each
            // segment from the neighbouring points and the set's cubic intensity.
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                path.cubicTo((px + x) / 2f, py, (px + x) / 2f, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(x, py);
                path.lineTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // Fills down to the content bottom; the library fills to the level its fill formatter
            // gives, the zero line when a set has values on both sides of zero.
            fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                c.save();
                c.clipPath(fill);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restore();
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(path, mRenderPaint);
    }

    private void drawCirclesAndValues(Canvas c, ILineDataSet set, int dataSetIndex) {
        float[] pts = pixels(set);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        // Circles are always drawn, and values however many entries there are; the library skips
        // circles a set turns off, and values once the data holds more entries than its maximum
        // visible count allows.
        for (int i = 0; i < set.getEntryCount(); i++) {
            float x = pts[i * 2], y = pts[i * 2 + 1];
            if (x < mViewPortHandler.contentLeft() - 1 || x > mViewPortHandler.contentRight() + 1) {
                continue;
            }
            mRenderPaint.setColor(set.getCircleColor(i));
            c.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mRenderPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(x, y, set.getCircleHoleRadius(), mRenderPaint);
            }
            if (set.isDrawValuesEnabled()) {
                Entry e = set.getEntryForIndex(i);
                // Without a formatter, whole values print with no decimals and others in full; the
                // library falls back to a default formatter with decimals set from the data.
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler)
                        : (e.getY() == (long) e.getY() ? String.valueOf((long) e.getY()) : String.valueOf(e.getY()));
                c.drawText(text, x, y - set.getCircleRadius() * 1.75f, mValuePaint);
            }
        }
    }
}
