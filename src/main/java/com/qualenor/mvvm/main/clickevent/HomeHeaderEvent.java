/*
 * Header click handlers for the home screen. Project preview and settlement links come from the
 * selected project in the view model. Search comes from the user's resource tree in ConfigData,
 * and the commission link is built from the H5 base URL. These URLs are routed through
 * ARouterUtils. Adding a page and toggling the project chooser are delegated to the host passed
 * in.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.viewmodel.HomeHeaderViewModel;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.entity.HomeModuleEnum;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.HttpManager;

import java.util.List;

/**
 * 首页事件
 *
 *
 */
public class HomeHeaderEvent extends BaseEvent<HomeHeaderViewModel> {

    /**
     * Host that saves pages and shows or hides the project chooser.
     */
    IMultiRoleEvent mHomeBaseFragment;

    public HomeHeaderEvent(IMultiRoleEvent homeBaseFragment) {
        mHomeBaseFragment = homeBaseFragment;
    }

    @Override
    public void onClick(View view, HomeHeaderViewModel model) {}

    /**
     * 添加页面
     */
    public void toAdd(View view, HomeHeaderViewModel model) {
        mHomeBaseFragment.savePage(view);
    }

    /**
     * 楼盘预览
     *
     * @param view
     * @param model
     */
    public void toPreviewProject(View view, HomeHeaderViewModel model) {
        // Needs projectItem to hold a project; an empty observable makes this throw
        // NullPointerException.
        ARouterUtils.INSTANCE.filterRouter(model.projectItem.get().projectPreviewUrl);
    }

    /**
     * 跳转到结算单
     *
     * @param view
     * @param model
     */
    public void toTlementListUrl(View view, HomeHeaderViewModel model) {
        ARouterUtils.INSTANCE.filterRouter(model.projectItem.get().settlementListUrl);
    }

    /**
     * 搜索
     */
    public void toSearch(View view, HomeHeaderViewModel model) {
        // The search URL is found in two steps: first the header module's subtree, then the search
        // entry inside it. If the user has no such entry, the click does nothing.
        List<UserResourceTreeResponse> resourceTree = ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.HOME_HEADER.getKey());
        UserResourceTreeResponse resourceItem = ConfigData.getInstance().getResourceTreeByKey(resourceTree, HomeModuleEnum.HOME_SEARCH.getKey());
        if (model != null && resourceItem != null) {
            ARouterUtils.INSTANCE.filterRouter(resourceItem.resourceUrl);
        }
    }

    /**
     * 扫描
     *
     * @param view
     * @param model
     */
    public void toScan(View view, HomeHeaderViewModel model) {
        ARouter.getInstance().build("/customer/page/scan_qr")
                .withLong("projectId", CommonConstant.PROJECT_ID)
                .withBoolean("fromNative", true)
                .navigation();
    }

    /**
     * 切换选择楼盘
     */
    public void chioseProject(View view, boolean hidden, HomeHeaderViewModel model) {
        // The hidden flag comes from the layout and is passed straight through to the host.
        mHomeBaseFragment.showChioseProject(hidden);
    }

    /**
     * 名片
     *
     * @param view
     * @param model
     */
    public void toCallingCard(View view, HomeHeaderViewModel model) {
        // As in HomeEvent.toCallingCard, userVo must be set or this throws.
        ARouterUtils.INSTANCE.open(view.getContext(), model.userVo.get().getCallingCardUrl());
    }

    /**
     * 拓展佣金, 结算单地址
     *
     * @param view
     */
    public void redirectToCommission(View view) {
        // The address is the H5 base URL with /settlement/list appended, so a base of B gives
        // B/settlement/list.
        ARouterUtils.INSTANCE.filterRouter(view.getContext(), HttpManager.getH5BaseUrl() + "/settlement/list");
    }
}
