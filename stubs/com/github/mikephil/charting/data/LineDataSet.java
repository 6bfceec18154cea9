// Stand-in for MPAndroidChart 3.0.3 (not served): a line's entries and its look.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> mValues;
    private final String mLabel;
    private Mode mMode = Mode.LINEAR;
    private int mColor = Color.rgb(140, 234, 255);
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCircleRadius = Utils.convertDpToPixel(8f);
    private boolean mDrawCircleHole = true;
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleHoleRadius = Utils.convertDpToPixel(4f);
    private boolean mDrawFilled = false;
    private Drawable mFillDrawable;
    private int mFillAlpha = 85;
    private boolean mDrawValues = true;
    private float mValueTextSize = Utils.convertDpToPixel(17f);
    private int mValueTextColor = Color.BLACK;
    private IValueFormatter mValueFormatter;
    private float mFormLineWidth = Float.NaN;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mHighlightEnabled = true;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals == null ? new ArrayList<Entry>() : yVals;
        mLabel = label;
    }

    @Override public String getLabel() { return mLabel; }

    @Override public int getEntryCount() { return mValues.size(); }

    @Override public Entry getEntryForIndex(int index) { return mValues.get(index); }

    @Override public float getXMin() {
        float v = Float.MAX_VALUE;
        for (Entry e : mValues) v = Math.min(v, e.getX());
        return v;
    }

    @Override public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (Entry e : mValues) v = Math.max(v, e.getX());
        return v;
    }

    @Override public float getYMin() {
        float v = Float.MAX_VALUE;
        for (Entry e : mValues) v = Math.min(v, e.getY());
        return v;
    }

    @Override public float getYMax() {
        float v = -Float.MAX_VALUE;
        for (Entry e : mValues) v = Math.max(v, e.getY());
        return v;
    }

    @Override public Mode getMode() { return mMode; }

    public void setMode(Mode mode) { mMode = mode; }

    @Override public int getColor() { return mColor; }

    public void setColor(int color) { mColor = color; }

    @Override public float getLineWidth() { return mLineWidth; }

    /** Set in dp (0.2 to 10). */
    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width))); }

    /**
     * The index is ignored and one colour serves every circle. MPAndroidChart keeps a list of
     * circle colours.
     */
    @Override public int getCircleColor(int index) { return mCircleColor; }

    public void setCircleColor(int color) { mCircleColor = color; }

    @Override public float getCircleRadius() { return mCircleRadius; }

    /** Set in dp. */
    public void setCircleRadius(float radius) { mCircleRadius = Utils.convertDpToPixel(radius); }

    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    @Override public int getCircleHoleColor() { return mCircleHoleColor; }

    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }

    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }

    /** Set in dp. */
    public void setCircleHoleRadius(float radius) { mCircleHoleRadius = Utils.convertDpToPixel(radius); }

    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    @Override public Drawable getFillDrawable() { return mFillDrawable; }

    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }

    @Override public int getFillAlpha() { return mFillAlpha; }

    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }

    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    @Override public float getValueTextSize() { return mValueTextSize; }

    /** Set in dp. */
    public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }

    @Override public int getValueTextColor() { return mValueTextColor; }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    /**
     * Gives null until a formatter is set. MPAndroidChart's data sets return the library's default
     * value formatter in that case.
     */
    @Override public IValueFormatter getValueFormatter() { return mValueFormatter; }

    public void setValueFormatter(IValueFormatter f) { mValueFormatter = f; }

    public float getFormLineWidth() { return mFormLineWidth; }

    public void setFormLineWidth(float width) { mFormLineWidth = width; }

    public int getHighLightColor() { return mHighLightColor; }

    public void setHighLightColor(int color) { mHighLightColor = color; }

    public boolean isHighlightEnabled() { return mHighlightEnabled; }

    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
}
