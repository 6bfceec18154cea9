/*
 * MVP fragment base that looks up the layout's title_bar view into mTitleBar after the base view
 * setup, so subclasses can use it in their own initViews after calling super.
 */
package com.quavanor.mobile.fragment;

import com.quavanor.mobile.R;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.widget.TitleBar;

/**
 * MVP fragment whose layout holds a TitleBar with id title_bar; mTitleBar is set in initViews.
 */
public abstract class BaseTitleBarFragment<P extends BasePresenter, M extends BaseModel> extends BaseFrameFragment<P, M> {

    protected TitleBar mTitleBar;

    @Override
    public void initViews() {
        super.initViews();
        mTitleBar = getViewById(R.id.title_bar);
    }
}
