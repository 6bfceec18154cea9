// Stand-in for MPAndroidChart 3.0.3 (not served): draws the x axis labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        applyLabelPaint();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mViewPortHandler.contentBottom() + mXAxis.getYOffset()
                : mViewPortHandler.contentTop() - mXAxis.getYOffset();
        MPPointF anchor = MPPointF.getInstance(0.5f, bottom ? 0f : 1f);
        float[] pt = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            pt[0] = mXAxis.mEntries[i];
            pt[1] = 0f;
            mTrans.pointValuesToPixel(pt);
            if (pt[0] >= mViewPortHandler.contentLeft() - 1 && pt[0] <= mViewPortHandler.contentRight() + 1) {
                // The angle is always 0 here. MPAndroidChart passes the x axis' label rotation
                // angle.
                drawLabel(c, mXAxis.getFormattedLabel(i), pt[0], y, anchor, 0f);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
