/*
 * Click-event holder for HomeCustomerFilterCardVM that layouts can bind to; its onClick does
 * nothing.
 */
package com.quavanor.netking.event;

import android.view.View;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.netking.vm.HomeCustomerFilterCardVM;

/**
 * 首页客户列表 过滤 Event
 */
public class HomeCustomerFilterEvent  extends BaseEvent<HomeCustomerFilterCardVM> {
    @Override
    public void onClick(View view, HomeCustomerFilterCardVM viewModel) {
        // 不做操作
    }

}
