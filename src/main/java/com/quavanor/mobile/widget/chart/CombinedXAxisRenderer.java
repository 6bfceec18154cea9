/*
 * Replaces MPAndroidChart's x-axis label drawing. A label containing "_" gets an arrow bitmap
 * drawn centered above its position, loses its last character, and is drawn with a bold orange
 * paint instead of the default one. Each label is split on spaces; the first two parts go on two
 * lines, the second one axis text size plus 3dp lower. The paints are created on every call. The
 * context is kept only to load the arrow drawable.
 */
package com.quavanor.mobile.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.quavanor.mobile.R;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CombinedXAxisRenderer extends XAxisRenderer {
    private Context context;

    public CombinedXAxisRenderer(Context context, ViewPortHandler viewPortHandler, XAxis xAxis,
                                 Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        this.context = context;
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
                             float angleDegrees) {
        String label = formattedLabel;
        float textSize = mXAxis.getTextSize();
        float xOffSet = Utils.convertDpToPixel(3f);

        // 标签含"_"时画向上箭头并去掉末尾字符
        boolean condition = formattedLabel.contains("_");
        // The test finds "_" anywhere, but only the last character is removed, so "_" must end the
        // label. For example, "Mon 12_" becomes "Mon 12".
        if (condition) {
            Drawable upArrowDrawable = ContextCompat.getDrawable(context, R.drawable.cm_ic_arrow_up_orange);
            // The arrow resource must be a bitmap drawable, otherwise this cast throws.
            Bitmap bitmap = ((BitmapDrawable) upArrowDrawable).getBitmap();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // The whole bitmap goes into a rectangle of the same size, centered on x, with its top
            // at y minus the axis y offset minus 6 pixels.
            c.drawBitmap(bitmap, new Rect(0, 0, width, height),
                    new Rect((int) x - width / 2, (int) (y - mXAxis.getYOffset() - 6),
                            (int) x + width / 2, (int) (y - mXAxis.getYOffset() + height - 6)), null);
            label = formattedLabel.substring(0, formattedLabel.length() - 1);
        }
        // "Mon 12" splits into "Mon" and "12" and is drawn on two lines. Parts after the second
        // are not drawn.
        String[] arr = label.split(" ");

        // 默认
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff222222);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Utils.convertDpToPixel(10f));
        paint.setTypeface(mXAxis.getTypeface());

        // 灰色
        Paint paintGray = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintGray.setColor(0xff2a2a2a);
        paintGray.setTextAlign(Paint.Align.CENTER);
        paintGray.setTextSize(Utils.convertDpToPixel(8f));
        paintGray.setTypeface(mXAxis.getTypeface());

        // 橙色
        Paint paintOrange = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintOrange.setColor(0xfffe6d12);
        paintOrange.setTextAlign(Paint.Align.CENTER);
        paintOrange.setFakeBoldText(true);
        paintOrange.setTextSize(Utils.convertDpToPixel(10f));
        paintOrange.setTypeface(mXAxis.getTypeface());

        // The orange paint is used for both lines whenever the arrow was drawn.
        if (arr.length > 1) {
            Utils.drawXAxisValue(c, arr[0], x, y, condition ? paintOrange : paint, anchor, angleDegrees);
            // The line step uses the axis text size, while the paints use fixed 10dp sizes.
            Utils.drawXAxisValue(c, arr[1], x, y + textSize + xOffSet, condition ? paintOrange : paint, anchor, angleDegrees);
        } else {
            Utils.drawXAxisValue(c, label, x, y, condition ? paintOrange : paint, anchor, angleDegrees);
        }
    }
}
