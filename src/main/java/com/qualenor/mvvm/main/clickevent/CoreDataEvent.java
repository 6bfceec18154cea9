/*
 * Click handlers for the core data card. They switch its displayed data type, show a tip dialog
 * from the clicked view's context, and open detail or coupon-analysis URLs through the router. Two
 * constructors let the handler be created with or without a fragment.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.frament.RegionalManagerFragment;
import com.qualenor.mvvm.main.model.HomeCoreDataVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.CommonDialogUtils;

/**
 * 核心数据
 *
 *
 */
public class CoreDataEvent extends BaseEvent<HomeCoreDataVM> {
    RegionalManagerFragment fragment;

    public CoreDataEvent(RegionalManagerFragment fragment) {
        this.fragment = fragment;
    }

    public CoreDataEvent() {

    }

    @Override
    public void onClick(View view, HomeCoreDataVM homeCoreDataVM) {
    }

    /**
     * 切换类型
     *
     * @param type
     * @param view
     * @param model
     */
    public void toChangeType(int type, View view, HomeCoreDataVM model) {
        // Writing dataType notifies the bindings observing it, so the card switches to the
        // selected type.
        model.dataType.set(type);
    }

    /**
     * 提示弹框
     *
     * @param view
     */
    public void showTipDialog(View view) {
        // Uses the clicked view's context, so it works even when the handler was built without a
        // fragment.
        CommonDialogUtils.showTipDialog(view.getContext(), R.layout.layout_tip_core_and_coupon_data, "我知道了");
    }

    /**
     * 跳转数据详情
     *
     * @param url
     */
    public void redirectToDataDetail(String url) {
        ARouterUtils.INSTANCE.open(url);
    }

    /**
     * 优惠策略分析点击
     *
     * @param url
     */
    public void redirectToCouponDetail(String url) {
        // Same router call as redirectToDataDetail; only the bound URL differs.
        ARouterUtils.INSTANCE.open(url);
    }

}
