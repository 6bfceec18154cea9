/*
 * Abstract base for load-more footers. It is a plain View that must supply the library's
 * RefreshFooter callbacks, and its constructors only forward to View, so subclasses can be built
 * in code or inflated from XML.
 */
package com.quavanor.mobile.base.widgets.refresh.footer;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public abstract class FddRefreshFooter extends View implements RefreshFooter {

    public FddRefreshFooter(Context context) {
        super(context);
    }

    public FddRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FddRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FddRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
