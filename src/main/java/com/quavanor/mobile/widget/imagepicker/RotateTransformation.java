/*
 * Lets Glide load an image already turned by a fixed angle, for previewing rotations. The angle is
 * part of the cache key, equals and hashCode, so Glide caches and reuses each angle's result
 * separately.
 */
package com.quavanor.mobile.widget.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rotates the loaded bitmap clockwise by the given degrees.
 */
public class RotateTransformation extends BitmapTransformation {
    private final float degree;

    public RotateTransformation(Context context, float degree) {
        this.degree = degree;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Whole turns such as 0, 360 or -720 return the input bitmap untouched.
        if (degree % 360 == 0) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Rotating 90 degrees swaps width and height; filtering smooths the resampled pixels.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text, for example "rotate90.0", must change with the angle or Glide would return
        // a cached image at the wrong rotation.
        messageDigest.update(("rotate" + degree).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).degree == degree;
    }

    @Override
    public int hashCode() {
        // Built from the same text as the cache key, so it agrees with equals for equal angles.
        return ("rotate" + degree).hashCode();
    }
}
