/*
 * Shows an image with each corner cut round to its own radius, plus an optional border stroke.
 * draw renders the normal image into an offscreen bitmap that is borderWidth smaller than the
 * view, erases the area outside each corner arc with a DST_OUT paint, and then paints that bitmap
 * inset by half the border. The four per-corner radii shape the image. roundRadius sizes the
 * border's corners and serves as the fallback when no radius is positive; in that case onMeasure
 * sets every corner to half the shorter side. All sizes are in pixels.
 */
package com.quavanor.mobile.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Radii and border width are plain pixel ints, read from XFRoundAngleImageView attributes or set
 * through the setters. Each setter only invalidates, so a change appears on the next draw without
 * a new layout.
 */
@Deprecated
public class RoundAngleImageView extends AppCompatImageView {
    /**
     * Opaque white with DST_OUT: wherever a corner path is filled, the bitmap's pixels are cleared
     * to transparent instead of being painted.
     */
    private Paint paint;
    /**
     * A null xfermode gives ordinary source-over compositing when the masked bitmap is copied to
     * the real canvas.
     */
    private Paint bitmapPaint;
    /**
     * Copied from getWidth and getHeight in onMeasure; draw reads the live getWidth and getHeight
     * instead.
     */
    private int width;
    private int height;

    /**
     * Sizes the border's corner arcs and is the default for the four corner radii; changing it
     * alone leaves the image's own corners as they are.
     */
    private int roundRadius;
    private int borderWidth;
    private int borderColor;

    private int topRightRadius;
    private int topLeftRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;

    public RoundAngleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XFRoundAngleImageView);
            borderWidth = ta.getDimensionPixelSize(R.styleable.XFRoundAngleImageView_raiv_borderWidth, 0);
            borderColor = ta.getColor(R.styleable.XFRoundAngleImageView_raiv_borderColor, 0xEEEEEE);

            roundRadius = ta.getDimensionPixelSize(R.styleable.XFRoundAngleImageView_raiv_round_radius, 0);
            initRadius();
            // Each corner attribute falls back to roundRadius, so one raiv_round_radius rounds all
            // four corners unless a corner is given its own value.
            topLeftRadius = ta.getDimensionPixelSize(R.styleable.XFRoundAngleImageView_raiv_topLeftRadius, roundRadius);
            topRightRadius = ta.getDimensionPixelSize(R.styleable.XFRoundAngleImageView_raiv_topRightRadius, roundRadius);
            bottomRightRadius = ta.getDimensionPixelSize(R.styleable.XFRoundAngleImageView_raiv_bottomRightRadius, roundRadius);
            bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.XFRoundAngleImageView_raiv_bottomLeftRadius, roundRadius);
            ta.recycle();
        }

        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    /**
     * Changes only roundRadius, which the border stroke uses; the image's corner cut-outs keep
     * their own radii.
     */
    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setTopRightRadius(int topRightRadius){
        this.topRightRadius = topRightRadius;
        invalidate();
    }

    public void setTopLeftRadius(int topLeftRadius){
        this.topLeftRadius = topLeftRadius;
        invalidate();
    }

    public void setBottomLeftRadius(int bottomLeftRadius){
        this.bottomLeftRadius = bottomLeftRadius;
        invalidate();
    }

    public void setBottomRightRadius(int bottomRightRadius){
        this.bottomRightRadius = bottomRightRadius;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /**
     * Used both while reading attributes and by the fallback in onMeasure.
     */
    private void initRadius(){
        topRightRadius = roundRadius;
        topLeftRadius = roundRadius;
        bottomRightRadius = roundRadius;
        bottomLeftRadius = roundRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight report the size from the latest layout, not the one just
        // measured, so on a pass before any layout both are 0.
        width = getWidth();
        height = getHeight();
        // Fallback only when no radius is positive. With a 200 x 100 layout it sets roundRadius
        // and every corner to 50, which gives fully rounded short ends; a square gives a circle.
        // Before the first layout it computes 0, which keeps the condition true, so it runs again
        // on the next measure.
        if(roundRadius <= 0 && topRightRadius <= 0 && topLeftRadius <= 0 && bottomLeftRadius <= 0 && bottomRightRadius <= 0){
            roundRadius = width < height ? width / 2 : height / 2;
            initRadius();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The image is rendered into a bitmap borderWidth smaller in each dimension: a 200 x 100
        // view with borderWidth 4 gives 196 x 96. The view must be larger than borderWidth both
        // ways, because Bitmap.createBitmap rejects non-positive sizes, and a new bitmap is
        // allocated on every draw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth() - borderWidth, getHeight() - borderWidth, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);

        super.draw(bitmapCanvas);
        int borderWidthHalf = 0;
        if (borderWidth > 0) {
            // Integer halving, so a border of 5 gives an offset of 2.
            borderWidthHalf = borderWidth / 2;
        }
        // Corners must be erased before the bitmap reaches the canvas, because DST_OUT clears only
        // what is already in the bitmap.
        drawLeftUp(bitmapCanvas);
        drawRightUp(bitmapCanvas);
        drawLeftDown(bitmapCanvas);
        drawRightDown(bitmapCanvas);
        // Drawn at (half, half); in the 200 x 100 example the image spans 2..198 by 2..98, centred
        // under the border stroke.
        canvas.drawBitmap(bitmap, borderWidthHalf, borderWidthHalf, bitmapPaint);
        // The border is drawn only when all four corners share one radius, and its corners use
        // roundRadius.
        if(topLeftRadius == topRightRadius && topLeftRadius == bottomLeftRadius && topLeftRadius == bottomRightRadius) {
            Paint boradPaint = new Paint();
            boradPaint.setColor(borderColor);
            boradPaint.setAntiAlias(true);
            boradPaint.setStyle(Paint.Style.STROKE);
            boradPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its rectangle, so an edge at borderWidthHalf with width
            // borderWidth covers about 0..borderWidth along each side of the view.
            RectF rectF = new RectF(borderWidthHalf, borderWidthHalf, getWidth() - borderWidthHalf, getHeight() - borderWidthHalf);
            canvas.drawRoundRect(rectF, roundRadius, roundRadius, boradPaint);
        }
        // Released after each draw, since a fresh bitmap is allocated every time.
        bitmap.recycle();
    }

    /**
     * Builds the region between the top-left corner and its arc: down the left edge to the corner,
     * along the top for the radius, then back along the arc from the top point to the left point.
     * A radius of 0 gives an empty path, so nothing is erased.
     */
    private void drawLeftUp(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, topLeftRadius);
        path.lineTo(0, 0);
        path.lineTo(topLeftRadius, 0);
        RectF rectF = new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2);
        path.arcTo(rectF, -90, -90);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawLeftDown(Canvas canvas) {
        Path path = new Path();
        // Bottom of the bitmap rather than the view, since the bitmap is borderWidth shorter.
        int y = getHeight() - borderWidth;
        path.moveTo(0, y - bottomLeftRadius);
        path.lineTo(0, y);
        path.lineTo(bottomLeftRadius, y);
        RectF rectF = new RectF(0, y - bottomLeftRadius * 2, bottomLeftRadius * 2, y);
        // Starting at 90 degrees (the oval's bottom) and sweeping 90 clockwise ends at the left
        // point (0, y - r), which closes the corner.
        path.arcTo(rectF, 90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }


    private void drawRightDown(Canvas canvas) {
        Path path = new Path();
        int x = getWidth() - borderWidth;
        int y = getHeight() - borderWidth;
        path.moveTo(x - bottomRightRadius, y);
        path.lineTo(x, y);
        path.lineTo(x, y - bottomRightRadius);
        RectF rectF = new RectF(x - bottomRightRadius * 2, y - bottomRightRadius * 2, x, y);
        // Sweeps from the right point (x, y - r) clockwise to the bottom point (x - r, y).
        path.arcTo(rectF, 0, 90);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawRightUp(Canvas canvas) {
        Path path = new Path();
        int x = getWidth() - borderWidth;
        path.moveTo(x, topRightRadius);
        path.lineTo(x, 0);
        path.lineTo(x - topRightRadius, 0);
        RectF rectF = new RectF(x - topRightRadius * 2, 0, x, topRightRadius * 2);
        // Sweeps from the top point (x - r, 0) clockwise to the right point (x, r).
        path.arcTo(rectF, -90, 90);
        path.close();
        canvas.drawPath(path, paint);
    }
}
