/*
 * Click-event holder for HomeCustomerOptCardVM that layouts can bind to; its onClick does nothing.
 */
package com.quavanor.netking.event;

import android.view.View;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.netking.vm.HomeCustomerOptCardVM;

/**
 * 首页客户列表 操作 Event
 */
public class HomeCustomerOptEvent  extends BaseEvent<HomeCustomerOptCardVM> {
    @Override
    public void onClick(View view, HomeCustomerOptCardVM viewModel) {
        // 不做操作
    }

}
