/*
 * Click-event holder for HomeNetMyCardVM that layouts can bind to; onClick does nothing.
 */
package com.quavanor.netking.event;

import android.view.View;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.netking.vm.HomeNetMyCardVM;

/**
 * 我的 操作 Event
 */
public class HomeNetMyEvent  extends BaseEvent<HomeNetMyCardVM> {
    @Override
    public void onClick(View view, HomeNetMyCardVM viewModel) {
        // 不做操作
    }

}
