/*
 * Click handlers for the new-merchant card: one shows a fixed tip dialog, one opens a URL with the
 * clicked view's context, and garbCustomer posts an AgentRecommendResponse to the default EventBus
 * for whichever subscriber is registered.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qualenor.main.home.entity.AgentRecommendResponse;
import com.qualenor.mvvm.main.model.HomeMerchantNewCardVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.CommonDialogUtils;

import org.greenrobot.eventbus.EventBus;

public class MerchantNewEvent extends BaseEvent<HomeMerchantNewCardVM> {
    @Override
    public void onClick(View view, HomeMerchantNewCardVM data) {

    }

    public void jumpTip(View view, HomeMerchantNewCardVM viewModel) {
        // The cast requires the view's context to be a FragmentActivity; any other context type
        // throws ClassCastException.
        CommonDialogUtils.showTipDialog((FragmentActivity) view.getContext(), "商户资源", "商户资源展示对楼盘感兴趣的经纪人，请您及时跟进！", "tips");
    }

    public void openPage(View view, String url){
        ARouterUtils.INSTANCE.open(view.getContext(), url);
    }

    public void garbCustomer(View view, AgentRecommendResponse response){
        EventBus.getDefault().post(response);
    }
}
