/*
 * Lets the user place a picture under a crop shape and then cut out the framed part. One matrix
 * maps bitmap pixels to view coordinates: setImage and fitImage set it up, drag and pinch gestures
 * change it, applyMatrix clamps it when restrict is on and shows it, and crop() draws through it.
 * Because display and crop share that matrix, the cut is exactly what the user sees inside the
 * shape bounds.
 */
package com.quavanor.mobile.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quavanor.mobile.widget.crop.clippath.ClipPathLayerView;

/**
 * Crop area: the picture can be dragged and pinched under a ClipPathLayerView; crop() returns the
 * part of the picture inside the layer's shape bounds. With restrict on, the picture always
 * covers those bounds.
 */
public class CropLayout extends FrameLayout {
    private final ImageView imageView;
    /**
     * Maps bitmap pixels to view pixels; every change must go through applyMatrix so the restrict
     * clamp runs before the image view shows it.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private ClipPathLayerView layerView;
    private Bitmap bitmap;
    private boolean restrict = false;
    /**
     * Last position of the tracked finger, used to turn each move event into a drag delta.
     */
    private float lastX, lastY;

    public CropLayout(Context context) {
        this(context, null);
    }

    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling around the fingers' focus point keeps the spot under the fingers fixed
                // while zooming; applyMatrix then re-clamps.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        // Before the view is laid out, width is 0 and crop bounds cannot be measured, so fitting
        // waits for a posted run after layout.
        matrix.reset();
        if (getWidth() > 0) {
            fitImage();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    fitImage();
                }
            });
        }
    }

    public void setLayerView(ClipPathLayerView layerView) {
        if (this.layerView != null) {
            removeView(this.layerView);
        }
        this.layerView = layerView;
        // Added after the image view, so the layer is drawn on top of the picture.
        addView(layerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRestrict(boolean restrict) {
        this.restrict = restrict;
        applyMatrix();
    }

    /**
     * Without a layer the whole view is the crop area; otherwise the shape's bounds at the current
     * view size.
     */
    private RectF cropBounds() {
        if (layerView == null) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        return layerView.getShape().getBounds(getWidth(), getHeight());
    }

    /**
     * Scales the picture to just cover the crop bounds and centres it on them.
     */
    private void fitImage() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        RectF bounds = cropBounds();
        // The larger of the two ratios makes both sides cover the bounds: an 800×600 bitmap in
        // 400×400 bounds gets max(0.5, 0.667) = 0.667, so it shows as 533×400 and is then centred.
        float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2f, bounds.centerY() - bitmap.getHeight() * scale / 2f);
        applyMatrix();
    }

    private void applyMatrix() {
        if (bitmap != null && restrict && getWidth() > 0) {
            RectF bounds = cropBounds();
            RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(image);
            // First, grow a picture smaller than the bounds around their centre; after this it is
            // at least as large as the bounds on both axes.
            if (image.width() < bounds.width() || image.height() < bounds.height()) {
                float scale = Math.max(bounds.width() / image.width(), bounds.height() / image.height());
                matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
                image.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                matrix.mapRect(image);
            }
            // Since the picture now covers the bounds, at most one edge per axis can lie inside
            // them; that edge is moved out, for example left 10 against bounds left 0 gives dx =
            // -10.
            float dx = image.left > bounds.left ? bounds.left - image.left : image.right < bounds.right ? bounds.right - image.right : 0;
            float dy = image.top > bounds.top ? bounds.top - image.top : image.bottom < bounds.bottom ? bounds.bottom - image.bottom : 0;
            matrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is taken here, so neither the layer nor the image view receives touch
        // events.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first, so a pinch is recognised even when the first
        // finger was already dragging.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging is skipped during a pinch, but the last position is still updated so
                // the picture does not jump once the pinch ends.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // When pointer 0 lifts, the finger still down is at index 1; otherwise at index 0.
                // The next move is measured from that finger, which getX() without an index then
                // reports.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * The picture inside the crop bounds at screen size, or null without a picture.
     */
    public Bitmap crop() {
        if (bitmap == null) {
            return null;
        }
        RectF bounds = cropBounds();
        // The output matches the bounds in view pixels, at least 1×1, and is the rectangle around
        // the shape, not cut to it; bounds (0, 200, 400, 600) give a 400×400 bitmap.
        Bitmap result = Bitmap.createBitmap(Math.max(1, Math.round(bounds.width())), Math.max(1, Math.round(bounds.height())), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting by the bounds' corner puts the bounds' top-left at the output's origin before
        // drawing through the display matrix.
        canvas.translate(-bounds.left, -bounds.top);
        canvas.drawBitmap(bitmap, matrix, null);
        return result;
    }
}
