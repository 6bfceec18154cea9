/*
 * Event holder for NetCustomerFragmentVM that layouts can bind to, offering onClick and a
 * toCallingCard handler that take the same view model.
 */
package com.quavanor.netking.event;

import android.view.View;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.netking.vm.NetCustomerFragmentVM;

/**
 * description: 其他  event
 */
public class HomeEvent extends BaseEvent<NetCustomerFragmentVM> {

    @Override
    public void onClick(View view, NetCustomerFragmentVM viewModel) {

    }

    public void toCallingCard(View view, NetCustomerFragmentVM viewModel) {
    }

}
