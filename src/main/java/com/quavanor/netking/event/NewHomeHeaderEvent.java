/*
 * Event holder for the customer home header; besides an empty onClick, it opens the user's
 * calling-card page.
 */
package com.quavanor.netking.event;

import android.view.View;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.netking.vm.CustomerHomeHeaderViewModel;

public class NewHomeHeaderEvent extends BaseEvent<CustomerHomeHeaderViewModel> {
    @Override
    public void onClick(View view, CustomerHomeHeaderViewModel viewModel) {
    }

    /**
     * Opens the URL returned by getCallingCardUrl on the header view model's current userVo
     * through ARouterUtils.
     */
    public void toCallingCard(View view, CustomerHomeHeaderViewModel homeHeaderViewModel) {
        ARouterUtils.INSTANCE.open(view.getContext(), homeHeaderViewModel.userVo.get().getCallingCardUrl());
    }

}
