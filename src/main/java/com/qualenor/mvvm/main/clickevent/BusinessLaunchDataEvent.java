/*
 * Click handlers for the business launch data card. They show a tip dialog in the activity
 * supplied by the host given at construction, switch the card's data type, and open a detail URL
 * through the router.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.model.HomeBusinessLaunchCardVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.CommonDialogUtils;

/**
 * 业务拓展数据
 *
 *
 */
public class BusinessLaunchDataEvent extends BaseEvent<HomeBusinessLaunchCardVM> {
    /**
     * Host that supplies the activity the tip dialog is shown in.
     */
    IMultiRoleEvent event = null;

    public BusinessLaunchDataEvent(IMultiRoleEvent event) {
        this.event = event;
    }

    /**
     * 提示弹框
     *
     * @param viewModel
     */
    public void showTipDialog(HomeBusinessLaunchCardVM viewModel) {
        CommonDialogUtils.showTipDialog(event.getActivity(), R.layout.layout_tip_businness_launch, "我知道了");
    }

    @Override
    public void onClick(View view, HomeBusinessLaunchCardVM viewModel) {
        // 显示
        AndroidUtils.showMsg(view.getContext(), "------");
    }

    /**
     * Writing the observable dataType makes any layout bound to it re-render for the chosen type.
     */
    public void toChangeType(int type, HomeBusinessLaunchCardVM model) {
        model.dataType.set(type);
    }

    public void redirectToDataDetail(String url) {
        ARouterUtils.INSTANCE.open(url);
    }
}
