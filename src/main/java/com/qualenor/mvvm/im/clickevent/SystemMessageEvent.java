/*
 * Click handler for the system message entry. It ignores the view model and routes to the notice
 * list path without passing the view's context.
 */
package com.qualenor.mvvm.im.clickevent;

import android.view.View;

import com.qualenor.mvvm.im.viewmodel.SystemMesssageVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

public class SystemMessageEvent extends BaseEvent<SystemMesssageVM> {

    public SystemMessageEvent() {
    }

    @Override
    public void onClick(View v, SystemMesssageVM viewModel) {
        ARouterUtils.INSTANCE.filterRouter("/notice_list");

    }
}
