/*
 * Draws the crop shape over the picture: the shape gives the path for the current view size, an
 * outline is stroked along it, and the mask colour fills everything outside. CropLayout reads the
 * same shape through getShape for its bounds.
 */
package com.quavanor.mobile.widget.crop.clippath;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.quavanor.mobile.widget.crop.image.ColorMask;

/**
 * Layer over the picture being cropped: the mask colour everywhere outside the shape and a white
 * outline around it.
 */
public class ClipPathLayerView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorMask mask = ColorMask.getTranslucentMask();
    /**
     * A 300 px circle by default, shrunk by the shape when the view is smaller.
     */
    private ClipPathCircle shape = new ClipPathCircle(300);

    public ClipPathLayerView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
        // Display density as stroke width gives a one-dp line.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFFFFFFFF);
    }

    public ColorMask getMask() {
        return mask;
    }

    public void setMask(ColorMask mask) {
        this.mask = mask;
        invalidate();
    }

    public ClipPathCircle getShape() {
        return shape;
    }

    public void setShape(ClipPathCircle shape) {
        this.shape = shape;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = shape.getPath(getWidth(), getHeight());
        canvas.drawPath(path, linePaint);
        // With inverse winding, filling the path paints the area outside the circle. Because the
        // stroke is centred on the path, its outer half lies under the mask.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        maskPaint.setColor(mask.getColor());
        canvas.drawPath(path, maskPaint);
    }
}
