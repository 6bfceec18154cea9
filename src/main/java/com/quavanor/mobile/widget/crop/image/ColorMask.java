/*
 * Holds one ARGB colour that the crop layer paints outside the shape.
 */
package com.quavanor.mobile.widget.crop.image;

/**
 * Colour laid over the part of the picture outside the crop shape.
 */
public class ColorMask {
    private final int color;

    public ColorMask(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * 60% black.
     */
    public static ColorMask getTranslucentMask() {
        return new ColorMask(0x99000000);
    }
}
