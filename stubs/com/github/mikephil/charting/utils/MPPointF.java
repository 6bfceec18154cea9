// Stand-in for MPAndroidChart 3.0.3 (not served): a 2D point.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Allocates a new point each time. MPAndroidChart takes it from a pool.
     */
    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
