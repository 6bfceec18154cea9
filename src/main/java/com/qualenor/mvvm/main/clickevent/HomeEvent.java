/*
 * Home screen actions. They add a page through the host, search via the view model's search URL,
 * open the QR scanner for the current project, and open the user's calling card.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.viewmodel.HomeViewModel;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.prinonia.mobile.epc.manager.CommonConstant;

/**
 * 首页事件
 *
 *
 */
public class HomeEvent extends BaseEvent<HomeViewModel> {

    private IMultiRoleEvent fragment;

    public HomeEvent(IMultiRoleEvent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, HomeViewModel model) {}

    public void toAdd(View view, HomeViewModel model) {
        // Delegates to the host, which saves the page using the clicked view.
        fragment.savePage(view);
    }

    public void toSearch(View view, HomeViewModel model) {
        // A null model skips the search. The URL is read from the observable at click time, so it
        // reflects the latest value.
        if (model != null) {
            ARouterUtils.INSTANCE.filterRouter(model.searchUrl.get());
        }
    }

    public void toScan(View view, HomeViewModel model) {
        // The project id is read from CommonConstant when clicked, so the scan page gets whichever
        // project is current at that moment.
        ARouter.getInstance().build("/customer/page/scan_qr")
                .withLong("projectId", CommonConstant.PROJECT_ID)
                .withBoolean("fromNative", true)
                .navigation();
    }

    /**
     * 名片
     *
     */
    public void toCallingCard(View view, HomeViewModel model) {
        // Requires both model and its userVo to be non-null; either one missing throws
        // NullPointerException.
        ARouterUtils.INSTANCE.open(view.getContext(), model.userVo.get().getCallingCardUrl());
    }

}
