/*
 * Click handler for a notice row that opens the URL of the view model's current item through the
 * shared router utility, using the clicked view's context.
 */
package com.qualenor.mvvm.im.clickevent;

import android.view.View;

import com.qualenor.mvvm.im.viewmodel.NoticeMesssageVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

public class NoticeMessageEvent extends BaseEvent<NoticeMesssageVM> {

    public NoticeMessageEvent() {
    }

    @Override
    public void onClick(View v, NoticeMesssageVM viewModel) {

        ARouterUtils.INSTANCE.open(v.getContext(), viewModel.item.get().getUrl());

    }
}
