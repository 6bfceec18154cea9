// Stand-in for MPAndroidChart 3.0.3 (not served): what the line chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Unlike the library's, extends no base data-set interface, so only the members listed here exist.
 */
public interface ILineDataSet {
    String getLabel();
    int getEntryCount();
    Entry getEntryForIndex(int index);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    int getColor();
    float getLineWidth();
    LineDataSet.Mode getMode();
    int getCircleColor(int index);
    float getCircleRadius();
    boolean isDrawCircleHoleEnabled();
    int getCircleHoleColor();
    float getCircleHoleRadius();
    boolean isDrawFilledEnabled();
    Drawable getFillDrawable();
    int getFillAlpha();
    boolean isDrawValuesEnabled();
    float getValueTextSize();
    int getValueTextColor();
    IValueFormatter getValueFormatter();
}
