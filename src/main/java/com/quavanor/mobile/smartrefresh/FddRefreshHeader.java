/*
 * Restyles the library's classic pull-down header once, at construction; all refresh behaviour
 * stays in ClassicsHeader.
 */
package com.quavanor.mobile.smartrefresh;

import android.content.Context;

import com.quavanor.mobile.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Classic pull-down header in the app's style, the counterpart of FddRefreshFooter.
 */
public class FddRefreshHeader extends ClassicsHeader {
    public FddRefreshHeader(Context context) {
        super(context);
        mProgressView.setImageResource(R.drawable.refresh_ic_footer_01_part1);
        // The one-argument setTextSize takes scaled pixels, so this is 12sp.
        mTitleText.setTextSize(12);
    }
}
