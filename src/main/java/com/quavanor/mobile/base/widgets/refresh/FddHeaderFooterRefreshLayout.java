/*
 * Configures a refresh layout with a pull header and a load footer picked by integer type
 * attributes. Every constructor ends in initFddRefreshLayout, which reads both types, turns pure
 * scroll mode off, builds the header and footer, and only then hands them to the layout.
 * Subclasses can replace any of these steps, and inflation fails when more than three children
 * exist.
 */
package com.quavanor.mobile.base.widgets.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

import com.quavanor.mobile.base.widgets.R;
import com.quavanor.mobile.base.widgets.refresh.footer.FddRefreshFooter01;
import com.quavanor.mobile.base.widgets.refresh.header.FddRefreshHeader01;
import com.quavanor.mobile.base.widgets.refresh.header.FddRefreshHeader02;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class FddHeaderFooterRefreshLayout extends FddRefreshLayout {

    private final String TAG = getClass().getSimpleName();
    /**
     * Both types default to 1 and stay there when the layout is built in code, where the
     * attributes are null.
     */
    int headerType = 1;
    int footerType = 1;
    RefreshHeader header;
    RefreshFooter footer;

    public FddHeaderFooterRefreshLayout(Context context) {
        this(context, null);
    }

    public FddHeaderFooterRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FddHeaderFooterRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs inside the constructor, so a subclass override executes before that subclass's
        // own field initializers.
        initFddRefreshLayout(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(21)
    public FddHeaderFooterRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes reaches only the attribute read below, not the parent constructor.
        super(context, attrs, defStyleAttr);
        initFddRefreshLayout(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void initFddRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FddHeaderFooterRefreshLayout, defStyleAttr, defStyleRes);
            //获取数值
            headerType = array.getInt(R.styleable.FddHeaderFooterRefreshLayout_fdd_hfrl_header_type, 1);
            footerType = array.getInt(R.styleable.FddHeaderFooterRefreshLayout_fdd_hfrl_footer_type, 1);
            //释放资源
            array.recycle();
        }

        setEnablePureScrollMode(false);
        initHeaderFooter(context);
        settingHeaderFooter();
    }

    protected void initHeaderFooter(Context context) {
        // Unknown values fall to default, so a header type of 5 gives the same header as type 1,
        // and every footer type gives the one footer class.
        switch (headerType) {
            case 2:
                header = new MaterialHeader(context);
                break;
            case 3:
                header = new FddRefreshHeader01(context);
                break;
            case 1:
            default:
                header = new FddRefreshHeader02(context);
                break;
        }
        switch (footerType) {
            case 1:
            default:
                footer = new FddRefreshFooter01(context);
                break;
        }
    }

    /**
     * 集中性进行header和footer的赋值
     */
    protected void settingHeaderFooter() {
        // This must follow initHeaderFooter, or both fields would still be null when passed on.
        setRefreshHeader(header);
        setRefreshFooter(footer);
    }

    @Override
    public void onFinishInflate() {
        // The message counts the three allowed children as one content view plus header and
        // footer, and a fourth stops inflation before the parent handles the children.
        if (getChildCount() > 3){
            throw new RuntimeException("最多只支持1个子View。Header和Footer可以在xml属性或代码里设置。");
        }
        super.onFinishInflate();
    }
}
