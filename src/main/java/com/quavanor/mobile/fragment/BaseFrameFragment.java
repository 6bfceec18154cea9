/*
 * Fragment base that builds its presenter and model from the subclass's generic arguments when it
 * is created, and ties them together. The presenter receives this fragment as its view, plus the
 * model, in onCreate, and is detached in onDestroy. The presenter's view reference therefore spans
 * only the fragment's life.
 */
package com.quavanor.mobile.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavanor.mobile.base.BaseFrameActivity;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;

/**
 * MVP fragment: the presenter and model come from the subclass's type arguments and the presenter
 * is attached to this view and the model in onCreate.
 */
public abstract class BaseFrameFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment {

    protected P mPresenter;
    protected M mModel;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = (P) BaseFrameActivity.newTypeArgument(getClass(), BasePresenter.class);
        mModel = (M) BaseFrameActivity.newTypeArgument(getClass(), BaseModel.class);
        // Either lookup may yield null. With no presenter nothing is attached; a null model is
        // still passed on.
        if (mPresenter != null) {
            mPresenter.attachVM(this, mModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachVM();
        }
    }
}
