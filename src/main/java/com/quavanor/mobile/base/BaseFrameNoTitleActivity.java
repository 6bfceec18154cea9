package com.quavanor.mobile.base;

import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;

/**
 * MVP screen whose layout has no title bar (mTitleBar stays null).
 */
public abstract class BaseFrameNoTitleActivity<P extends BasePresenter, M extends BaseModel> extends BaseFrameActivity<P, M> {
}
