/*
 * Click handler for the task list card whose only action passes a URL from the layout binding to
 * ARouterUtils.filterRouter, ignoring the view.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.mvvm.main.model.HomeTaskListVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

public class HomeTaskEvent extends BaseEvent<HomeTaskListVM> {

    @Override
    public void onClick(View view, HomeTaskListVM data) {

    }
    public void jumpUrl(View view,String url){
        ARouterUtils.INSTANCE.filterRouter(url);
    }
}
