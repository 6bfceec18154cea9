/*
 * Click handlers for the store pool card, holding the IMultiRoleEvent host given at construction.
 * Choosing a type writes it into the card's view model and asks the host to load the pool for that
 * type, while the other handlers route a URL or show a tip dialog on the host's activity.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.model.HomeStorePoolCardVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.CommonDialogUtils;

public class HomeStorePoolEvent extends BaseEvent<HomeStorePoolCardVM> {
    IMultiRoleEvent event;

    public HomeStorePoolEvent(IMultiRoleEvent event) {
        this.event = event;
    }

    @Override
    public void onClick(View view, HomeStorePoolCardVM data) {

    }

    public void toJumpUrl(View view,String url){
        ARouterUtils.INSTANCE.filterRouter(url);
    }
    public void chooseType(int type, View view, HomeStorePoolCardVM viewModel){
        // The observable is set before the host call, so the card's selected type changes even if
        // the host's load later fails.
        viewModel.chooseType.set(type);
        event.getMerchantPoolByType(type);
    }
    public void jumpTips(View view){
        CommonDialogUtils.showTipDialog(event.getActivity(), R.layout.layout_tip_channel_pool_data,"我知道了");
    }
}
