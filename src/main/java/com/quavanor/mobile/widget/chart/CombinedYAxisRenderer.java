/*
 * Draws each y-axis label left-aligned at the axis x offset, just above its value. A grid-paint
 * line then runs from that offset to the right edge of the content area, so each label sits on top
 * of its own line.
 */
package com.quavanor.mobile.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CombinedYAxisRenderer extends YAxisRenderer {
    public CombinedYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis,
                                 Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);

        float xOffset = mYAxis.getXOffset();

        // Index 0 is skipped when the bottom label is off, and the last index when the top label
        // is off. With 5 entries and both off, i runs from 1 to 3.
        int default_limit = !mYAxis.isDrawBottomYLabelEntryEnabled() ? 1 : 0;
        int loopCount = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);
        // Raises the text by the height of "0" divided by 2.5, so it clears the line drawn at the
        // same y.
        float heightOffset = Utils.calcTextHeight(mAxisLabelPaint, "0") / 2.5f;
        for (int i = default_limit; i < loopCount; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // positions holds x,y pairs, so entry i's y is at index i*2+1.
            c.drawText(text,
                    xOffset,
                    positions[i * 2 + 1] - heightOffset,
                    mAxisLabelPaint);

            //只能位于左右 所以默认向右画线
            Path path = new Path();
            path.moveTo(xOffset, positions[i * 2 + 1]);
            path.lineTo(mViewPortHandler.contentRight(), positions[i * 2 + 1]);
            //已经有线的颜色画笔 直接使用就可以了
            c.drawPath(path, mGridPaint);
        }
    }
}
