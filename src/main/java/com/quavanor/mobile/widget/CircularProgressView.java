/*
 * Draws a progress ring: setProgress and setProgColorStr store state and call invalidate, and
 * onDraw paints the full track and then the progress arc over it.
 */
package com.quavanor.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage: a grey track with an arc of 3.6° per percent from 12 o'clock.
 */
public class CircularProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels, shared by both paints: at density 2.5 this is 10 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFEFECF2);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(stroke);
        // Round caps give the ends of the arc rounded tips.
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(0xFF1890FF);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Clamped to 0..100.
     */
    public void setProgress(int progress) {
        // Clamped before storing, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Arc colour as "#RRGGBB" or "RRGGBB"; an unreadable value keeps the current colour.
     */
    public void setProgColorStr(String color) {
        if (color == null || color.isEmpty()) {
            return;
        }
        try {
            progPaint.setColor(Color.parseColor(color.startsWith("#") ? color : "#" + color));
            invalidate();
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke so the ring is not cut off at the view's edges; a
        // non-square view draws an ellipse.
        float half = progPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Angle 0 is three o'clock, so -90 starts at the top, and the sweep runs clockwise:
        // progress 25 gives 90°.
        canvas.drawArc(oval, -90, progress * 3.6f, false, progPaint);
    }
}
