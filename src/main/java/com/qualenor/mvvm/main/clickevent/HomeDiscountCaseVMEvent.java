/*
 * Routes a URL bound from the discount case card through the app router; clicking the card itself
 * does nothing.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

public class HomeDiscountCaseVMEvent extends BaseEvent<HomeDiscountCaseVMEvent> {

    public void jumpUrl(View v, String url) {
        ARouterUtils.INSTANCE.filterRouter(url);
    }

    @Override
    public void onClick(View v, HomeDiscountCaseVMEvent viewModel) {

    }
}
