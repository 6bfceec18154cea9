/*
 * Click handlers for the monthly store ranking card: switching type writes to the static
 * showModuleChange shared by every HomeMonthStoreCardVM, not to the passed instance, and jumps go
 * through filterRouter.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.mvvm.main.model.HomeMonthStoreCardVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

public class MonthStoreBandEvent extends BaseEvent<HomeMonthStoreCardVM> {

    @Override
    public void onClick(View view, HomeMonthStoreCardVM data) {

    }
    public void toChangeType(int type,View view,HomeMonthStoreCardVM data){
        HomeMonthStoreCardVM.showModuleChange.set(type);
    }
    public void jumpUrl(View view,String url){
        ARouterUtils.INSTANCE.filterRouter(url);
    }
}
