/*
 * Pull-to-refresh layout that reads two integer attributes from XML to decide whether to install
 * the app's own header and footer. Both values are read once, at construction, from the
 * FddMvpHeaderFooterRefreshLayout styleable. initHeaderFooter then installs each part whose type
 * is 1, which is also the default.
 */
package com.quavanor.mobile.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.quavanor.mobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FddSmartRefreshLayout extends SmartRefreshLayout {
    int headerType = 1;
    int footerType = 1;

    public FddSmartRefreshLayout(Context context) {
        // Does not call initFddRefreshLayout, so this constructor installs no Fdd header or
        // footer.
        super(context);
    }

    public FddSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFddRefreshLayout(context, attrs, 0, 0);
    }

    public FddSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initFddRefreshLayout(context, attrs, defStyleAttr , 0);
    }

    protected void initFddRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray typeArray = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.FddMvpHeaderFooterRefreshLayout, defStyleAttr, defStyleRes);
            // A missing attribute reads as 1; any other value leaves that part untouched.
            headerType = typeArray.getInt(R.styleable.FddMvpHeaderFooterRefreshLayout_fdd_hfrl_header_type, 1);
            footerType = typeArray.getInt(R.styleable.FddMvpHeaderFooterRefreshLayout_fdd_hfrl_footer_type, 1);
            // The TypedArray must be recycled once both values are read.
            typeArray.recycle();
        }
        setEnablePureScrollMode(false);

        initHeaderFooter(context);
    }

    protected void initHeaderFooter(Context context) {
        if (headerType == 1) {
            setRefreshHeader(new FddRefreshHeader(context));
        }
        if (footerType == 1) {
            setRefreshFooter(new FddRefreshFooter(context));
        }
    }
}
