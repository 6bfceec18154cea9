/*
 * Refresh layout whose only content is a RecyclerView it creates itself, placed between the
 * optional header and footer. Its init step replaces the parent's: it reads the shared header and
 * footer types plus a background resource, builds the list through an overridable factory,
 * stretches it to fill the layout and adds it as a child. It then repeats the parent's header and
 * footer setup.
 */
package com.quavanor.mobile.base.widgets.refresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.base.widgets.R;

/**
 * 结构如下：
 * <RecyclerView/> 代码内创建的唯一子View
 * <Header/> 【可选】Header可以在xml属性或代码里设置
 * <Footer/> 【可选】Footer可以在xml属性或代码里设置
 */
public class FddRecyclerRefreshLayout extends FddHeaderFooterRefreshLayout {

    int recyclerViewBgInt;//RecyclerView背景
    RecyclerView mRecyclerView;//约束只能设置一个RecyclerView

    public FddRecyclerRefreshLayout(Context context) {
        super(context);
    }

    public FddRecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FddRecyclerRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public FddRecyclerRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The parent version is not called, so any change to the parent's attribute reading has to be
     * repeated here.
     */
    @Override
    protected void initFddRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.FddHeaderFooterRefreshLayout, defStyleAttr, defStyleRes);
            headerType = array.getInt(R.styleable.FddHeaderFooterRefreshLayout_fdd_hfrl_header_type, 1);
            footerType = array.getInt(R.styleable.FddHeaderFooterRefreshLayout_fdd_hfrl_footer_type, 1);
            //释放资源
            array.recycle();

            //读取子类独有属性
            TypedArray subClassArray = getContext().obtainStyledAttributes(attrs, R.styleable.FddRecyclerRefreshLayout, defStyleAttr, defStyleRes);
            // This defaults to 0 when the attribute is absent, and the check below treats 0 as no
            // background.
            recyclerViewBgInt = subClassArray.getResourceId(R.styleable.FddRecyclerRefreshLayout_fdd_rrl_recycler_view_bg, 0);
            //释放资源
            subClassArray.recycle();
        }

        // 代码内创建RecyclerView，并添加至FddRecyclerRefreshLayout
        mRecyclerView = createRecyclerView(context);
        // A view from an overridden factory may already carry layout params; their type is kept
        // and only the width and height are forced to MATCH_PARENT.
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mRecyclerView.setLayoutParams(layoutParams);
        if (recyclerViewBgInt > 0) {
            mRecyclerView.setBackgroundResource(recyclerViewBgInt);
        }
        // The view is added during construction, before any XML children are inflated, so it is
        // always the first child.
        addView(mRecyclerView);

        setEnablePureScrollMode(false);
        initHeaderFooter(context);
        settingHeaderFooter();
    }

    /**
     * This is called while the parent constructor is still running, so an override must not rely
     * on its own subclass fields being initialized yet.
     */
    protected RecyclerView createRecyclerView(Context context) {
        return new RecyclerView(context);
    }

    /**
     * The value is set on every constructor path, because each one ends in initFddRefreshLayout.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onFinishInflate() {
        // The RecyclerView added at construction already counts toward the three-child limit,
        // leaving two slots for views declared in XML.
        if (getChildCount() > 3) {
            throw new RuntimeException("不支持子View。已包含RecyclerView。Header和Footer可以在xml属性或代码里设置。");
        }
        super.onFinishInflate();
    }
}
