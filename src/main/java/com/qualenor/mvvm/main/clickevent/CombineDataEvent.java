/*
 * Click handlers for the home combined data card. They switch the card's data type and route a URL
 * through the app router using the clicked view's context. Card clicks and the tip action do
 * nothing.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.model.HomeCombineDataVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

/**
 * 首页关注数据
 *
 *
 */
public class CombineDataEvent extends BaseEvent<HomeCombineDataVM> {

    private IMultiRoleEvent event = null;

    public CombineDataEvent(IMultiRoleEvent event) {
        this.event = event;
    }

    @Override
    public void onClick(View view, HomeCombineDataVM viewModel) {
    }

    public void toChangeType(int type, View view, HomeCombineDataVM model) {
        // Writing the observable dataType notifies bound views, so the card shows the selected
        // type.
        model.dataType.set(type);
    }

    public void toJumpUrl(View view, String url) {
        ARouterUtils.INSTANCE.filterRouter(view.getContext(), url);
    }

    public void showTipDialog(View view) {

    }
}
