/*
 * Routes URLs bound from the schedule card through the app router without a context; clicking the
 * card itself does nothing.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.mvvm.main.model.HomeMyScheduleCardVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

public class HomeMyScheduleEvent extends BaseEvent<HomeMyScheduleCardVM> {

    public void toJumpUrl(View v, String url) {
        ARouterUtils.INSTANCE.filterRouter(url);
    }

    @Override
    public void onClick(View v, HomeMyScheduleCardVM viewModel) {

    }
}
