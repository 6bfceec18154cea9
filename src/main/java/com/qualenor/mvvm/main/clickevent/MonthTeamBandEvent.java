/*
 * Click handlers for the monthly team ranking card: switching type writes to the static
 * showModuleChange shared by every HomeMonthTeamBandCardVM, not to the passed instance, and jumps
 * go through filterRouter.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.mvvm.main.model.HomeMonthTeamBandCardVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;

public class MonthTeamBandEvent extends BaseEvent<HomeMonthTeamBandCardVM> {

    @Override
    public void onClick(View view, HomeMonthTeamBandCardVM data) {

    }
    public void toChangeType(int type,View view,HomeMonthTeamBandCardVM data){
        HomeMonthTeamBandCardVM.showModuleChange.set(type);
    }
    public void jumpUrl(View view,String url){
        ARouterUtils.INSTANCE.filterRouter(url);
    }
}
