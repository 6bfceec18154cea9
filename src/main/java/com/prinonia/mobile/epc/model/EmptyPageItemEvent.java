/*
 * Handles clicks on an empty-page item. A tap on the operate button reads the EmptyPageEntity
 * bound in the item view model, then uses its operate ID to choose between two actions: navigate
 * with ARouter to the entity's action URI, or pass the click to a listener given at construction.
 */
package com.prinonia.mobile.epc.model;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.prinonia.mobile.epc.R;
import com.prinonia.mobile.epc.entity.EmptyPageEntity;

public class EmptyPageItemEvent extends BaseEvent<EmptyPageItemVM> {

    /**
     * This is null after the no-arg constructor, and then the handle-self case does nothing.
     */
    View.OnClickListener onOperateClickListener;

    public EmptyPageItemEvent() {
    }

    public EmptyPageItemEvent(View.OnClickListener onOperateClickListener) {
        this.onOperateClickListener = onOperateClickListener;
    }

    @Override
    public void onClick(View view, EmptyPageItemVM viewModel) {
        // With no entity bound there is no operate ID to choose an action from.
        if (viewModel.emptyPage.get() == null) {
            return;
        }
        int viewID = view.getId();
        EmptyPageEntity emptyPage = viewModel.emptyPage.get();
        if (viewID == R.id.empty_operate_BTN) {
            // A route ID with an empty action does not navigate; it goes on to the handle-self
            // check.
            if (emptyPage.getOperateId() == EmptyPageEntity.OPERATE_ID_ROUTE && !TextUtils.isEmpty(emptyPage.getAction())) {
                // 按路由地址跳转
                ARouter.getInstance().build(Uri.parse(emptyPage.getAction())).navigation();
            } else if (emptyPage.getOperateId() == EmptyPageEntity.OPERATE_ID_HANDLE_SELF) {
                if (onOperateClickListener != null) {
                    onOperateClickListener.onClick(view);
                }
            }
        }
    }
}
