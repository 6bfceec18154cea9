/*
 * Shared home-page click handlers: a tip dialog shown from the clicked view's activity, and URL
 * routing through the app router.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.frament.BaseBusinessFragment;
import com.qualenor.mvvm.main.viewmodel.HomeViewModel;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.CommonDialogUtils;

/**
 * 通用事件类
 *
 *
 */
public class HomeCommonEvent extends BaseEvent<HomeViewModel> {

    BaseBusinessFragment fragment;

    public HomeCommonEvent(BaseBusinessFragment fragment) {
        this.fragment = fragment;
    }

    public void jumpTips(View view) {
        // The dialog needs a FragmentActivity. Any other context skips the dialog without error.
        if (view.getContext() instanceof FragmentActivity) {
            CommonDialogUtils.showTipDialog((FragmentActivity) view.getContext(), R.layout.layout_tip_core_data, "我知道了");
        }
    }

    public HomeCommonEvent() {

    }

    @Override
    public void onClick(View view, HomeViewModel homeViewModel) {

    }

    public void jumpUrl(View view, String url) {
        // Only the URL is routed; the view's context is not passed along, unlike handlers that
        // call filterRouter with a context.
        ARouterUtils.INSTANCE.filterRouter(url);
    }
}
