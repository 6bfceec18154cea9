/*
 * Blends two packed ARGB colour ints by a fraction. Red, green and blue are mixed in a linearised
 * space, raised to 2.2 and then brought back by 1/2.2, while alpha is mixed directly.
 */
package com.quavanor.mobile.basecore.utils.resource;

/**
 * 颜色工具类
 */
public class FColorUtils {
    /**
     * 颜色线性渐变
     *
     * @param fraction   渐变因子 0f ~ 1f
     * @param startValue 开始颜色
     * @param endValue   结束颜色
     * @return 渐变结果
     */
    public static int evaluate(float fraction, Integer startValue, Integer endValue) {
        // Shifting and masking pulls out each byte as a value from 0 to 1. The & 0xff also drops
        // the sign bits that the arithmetic shift copies in for colours whose alpha is above 127.
        float startA = (((startValue >> 24) & 0xff) / 255.0f);
        float startR = (((startValue >> 16) & 0xff) / 255.0f);
        float startG = (((startValue >> 8) & 0xff) / 255.0f);
        float startB = (((startValue) & 0xff) / 255.0f);

        float endA = (((endValue >> 24) & 0xff) / 255.0f);
        float endR = (((endValue >> 16) & 0xff) / 255.0f);
        float endG = (((endValue >> 8) & 0xff) / 255.0f);
        float endB = (((endValue) & 0xff) / 255.0f);

        // Raising each channel to 2.2 before mixing stops midpoints from looking too dark. Mixing
        // black and white at 0.5 gives about 0.73 of full, which is 186, instead of 128.
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);
        float a = startA + fraction * (endA - startA);

        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;
        a = a * 255.0f;
        int colorRgb = Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
        return colorRgb;
    }


}
