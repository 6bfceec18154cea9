/*
 * Event holder for visitor-record rows: clicks route to "/notice_list", and a shared flag tells
 * bound rows whether to show the nickname.
 */
package com.quavanor.netking.event;

import android.view.View;

import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.netking.vm.ItemVisitorRecordVM;

public class VisitorRecordEvent extends BaseEvent<ItemVisitorRecordVM> {

    /**
     * Starts as true; because one event instance is shared by every row, setting it changes all
     * rows together, as NetCustomerWxActivity does by setting it to false.
     */
    public ObservableField<Boolean> showNickName = new ObservableField<>(true);

    @Override
    public void onClick(View view, ItemVisitorRecordVM item) {
        ARouterUtils.INSTANCE.filterRouter("/notice_list");
    }

}
