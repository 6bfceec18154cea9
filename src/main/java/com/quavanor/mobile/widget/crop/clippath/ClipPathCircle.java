/*
 * Describes a circle centred in the crop area; the path and the crop bounds are both built from
 * the same square, so what is outlined is what CropLayout cuts.
 */
package com.quavanor.mobile.widget.crop.clippath;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Circular crop shape of the given radius in pixels, centred in the crop area.
 */
public class ClipPathCircle {
    private final int radius;

    public ClipPathCircle(int radius) {
        this.radius = radius;
    }

    /**
     * The square around the circle, shrunk to fit an area smaller than the circle.
     */
    public RectF getBounds(int width, int height) {
        // In a 400×800 area a radius of 300 becomes min(300, 200) = 200, giving bounds (0, 200,
        // 400, 600).
        float r = Math.min(radius, Math.min(width, height) / 2f);
        return new RectF(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r);
    }

    public Path getPath(int width, int height) {
        RectF bounds = getBounds(width, height);
        Path path = new Path();
        path.addCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, Path.Direction.CW);
        return path;
    }
}
