/*
 * Click handlers for the home header, holding the IMultiRoleEvent host passed at construction.
 * Adding delegates to the host's savePage. Search finds the header's resource subtree in
 * ConfigData, then the search node inside it, and routes to that node's URL. Scan navigates with
 * ARouter to the QR scan page, carrying the current project id. The calling-card action opens the
 * URL stored on the view model's user.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.viewmodel.NewHomeHeaderViewModel;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.entity.HomeModuleEnum;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;

import java.util.List;

public class NewHomeHeaderEvent extends BaseEvent<NewHomeHeaderViewModel> {

    @Override
    public void onClick(View view, NewHomeHeaderViewModel data) {

    }

    IMultiRoleEvent mHomeBaseFragment;

    public NewHomeHeaderEvent(IMultiRoleEvent homeBaseFragment) {
        mHomeBaseFragment = homeBaseFragment;
    }

    public void toAdd(View view, NewHomeHeaderViewModel viewModel) {
        mHomeBaseFragment.savePage(view);
    }

    public void toSearch(View view, NewHomeHeaderViewModel viewModel) {
        List<UserResourceTreeResponse> resourceTree = ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.HOME_HEADER.getKey());
        UserResourceTreeResponse resourceTreeByKey = ConfigData.getInstance().getResourceTreeByKey(resourceTree, HomeModuleEnum.HOME_SEARCH.getKey());

        // Search does nothing when the search node is missing from the config tree or no view
        // model is bound.
        if (viewModel != null && resourceTreeByKey != null) {
            ARouterUtils.INSTANCE.filterRouter(resourceTreeByKey.resourceUrl);
        }
    }

    public void toScan(View view, NewHomeHeaderViewModel viewModel) {
        // The project id is read from the static CommonConstant.PROJECT_ID at click time, so a
        // changed project is picked up without rebuilding this handler.
        ARouter.getInstance().build("/customer/page/scan_qr")
                .withLong("projectId", CommonConstant.PROJECT_ID)
                .withBoolean("fromNative", true)
                .navigation();
    }

    public void toCallingCard(View view, NewHomeHeaderViewModel viewModel) {
        ARouterUtils.INSTANCE.open(view.getContext(), viewModel.userVo.get().getCallingCardUrl());
    }
}
