/*
 * Click handler for the pending-report card whose one action opens a URL through ARouterUtils,
 * using the clicked view's context to launch it.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.mvvm.main.model.HomeWaitDealReportCardVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

public class WaitDealReportEvent extends BaseEvent<HomeWaitDealReportCardVM> {

    @Override
    public void onClick(View view, HomeWaitDealReportCardVM data) {

    }

    public void toDeal(View view,String url){
        ARouterUtils.INSTANCE.open(view.getContext(),url);
    }
}
