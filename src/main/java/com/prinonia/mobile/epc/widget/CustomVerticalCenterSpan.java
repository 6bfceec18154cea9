/*
 * A ReplacementSpan that both measures and draws its characters with a copy of the line's paint
 * set to a fixed sp size.
 */
package com.prinonia.mobile.epc.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

/**
 * Draws its text at the given size (sp) centred on the line's vertical middle, so an icon glyph
 * lines up with smaller or larger text beside it.
 */
public class CustomVerticalCenterSpan extends ReplacementSpan {

    private final int fontSizeSp;

    public CustomVerticalCenterSpan(int fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }

    /**
     * The paint is copied so that the surrounding text keeps its own size; sp is converted using
     * the system display metrics.
     */
    private TextPaint sizedPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp,
                android.content.res.Resources.getSystem().getDisplayMetrics()));
        return textPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Returns the width only and leaves fm untouched, so the line height comes from the other
        // text.
        return (int) sizedPaint(paint).measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        TextPaint textPaint = sizedPaint(paint);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Centres the glyph box on the line. Ascent is negative, so (descent + ascent)/2 is the
        // offset from the baseline to the box's middle. Example: top 0, bottom 40, ascent -30,
        // descent 10 gives 20 - (-10) = 30.
        float baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f;
        canvas.drawText(text, start, end, x, baseline, textPaint);
    }
}
