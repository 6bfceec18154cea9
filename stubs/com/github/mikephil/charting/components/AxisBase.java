// Stand-in for MPAndroidChart 3.0.3 (not served): axis range, grid and labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mAxisValueFormatter;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;
    protected int mLabelCount = 6;

    /** Label values, filled by the axis renderer. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    public float mAxisRange = 0f;

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public float getGranularity() { return mGranularity; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return mGranularityEnabled; }

    public int getGridColor() { return mGridColor; }

    public void setGridColor(int color) { mGridColor = color; }

    public float getGridLineWidth() { return mGridLineWidth; }

    /** Set in dp. */
    public void setGridLineWidth(float width) { mGridLineWidth = com.github.mikephil.charting.utils.Utils.convertDpToPixel(width); }

    public int getLabelCount() { return mLabelCount; }

    public float getSpaceMin() { return mSpaceMin; }

    public void setSpaceMin(float space) { mSpaceMin = space; }

    public float getSpaceMax() { return mSpaceMax; }

    public void setSpaceMax(float space) { mSpaceMax = space; }

    public void removeAllLimitLines() {
        // This stand-in holds no limit lines.
    }

    /**
     * Returns null when none was set; the library returns a default formatter built from the label
     * decimals instead.
     */
    public IAxisValueFormatter getValueFormatter() { return mAxisValueFormatter; }

    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) {
            return "";
        }
        if (mAxisValueFormatter != null) {
            return mAxisValueFormatter.getFormattedValue(mEntries[index], this);
        }
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < mDecimals; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        return new DecimalFormat(pattern.toString()).format(mEntries[index]);
    }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void resetAxisMinimum() { mCustomAxisMin = false; }

    public void resetAxisMaximum() { mCustomAxisMax = false; }

    /** Sets the range from the data's range, keeping custom limits; spaces are in x units. */
    public void calculate(float dataMin, float dataMax) {
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        // Equal data limits leave a range of 0 here; the library widens such an axis by 1 on each
        // side.
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
