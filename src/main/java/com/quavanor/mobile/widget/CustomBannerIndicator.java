/*
 * Adds only a context constructor over the banner library's CircleIndicator, so all dot drawing
 * and page tracking come from that superclass.
 */
package com.quavanor.mobile.widget;

import android.content.Context;

import com.youth.banner.indicator.CircleIndicator;

/**
 * Dot indicator of the home report banner.
 */
public class CustomBannerIndicator extends CircleIndicator {

    public CustomBannerIndicator(Context context) {
        super(context);
    }
}
