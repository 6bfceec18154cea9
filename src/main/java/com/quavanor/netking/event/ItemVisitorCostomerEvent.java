/*
 * Handles clicks on a visitor-customer row by routing to the "/notice_list" page, and keeps the
 * NetCustomerFragmentVM it was built with.
 */
package com.quavanor.netking.event;

import android.view.View;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.netking.vm.ItemVisitorCustomerVM;
import com.quavanor.netking.vm.NetCustomerFragmentVM;

public class ItemVisitorCostomerEvent extends BaseEvent<ItemVisitorCustomerVM> {

    NetCustomerFragmentVM mNetCustomerFragmentVM;


    public ItemVisitorCostomerEvent(NetCustomerFragmentVM netCustomerFragmentVM) {
        mNetCustomerFragmentVM= netCustomerFragmentVM;
    }

    /**
     * The route is the same for every row, because the clicked item is not read.
     */
    @Override
    public void onClick(View view, ItemVisitorCustomerVM item) {
        ARouterUtils.INSTANCE.filterRouter("/notice_list");
    }
}
