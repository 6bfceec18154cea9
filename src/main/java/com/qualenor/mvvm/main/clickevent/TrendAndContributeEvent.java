/*
 * Click handlers for the trend and contribution card, holding the IMultiRoleEvent host. Each type
 * switch stores the new type in the card's view model before calling the host. The tip action
 * picks a dialog layout by type. Detail links are opened as routes.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import com.qualenor.main.R;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.model.HomeTrendAndContributeVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.CommonDialogUtils;

public class TrendAndContributeEvent extends BaseEvent<HomeTrendAndContributeVM> {
    IMultiRoleEvent fragment;

    public TrendAndContributeEvent(IMultiRoleEvent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, HomeTrendAndContributeVM data) {

    }

    public void toChangeType(int type, View view, HomeTrendAndContributeVM viewModel) {
        // The type must be stored first: BaseBusinessFragment ignores the argument it receives and
        // reads contributeType back from the shared view model when it builds the request.
        viewModel.contributeType.set(type);
        fragment.getContributeDistributionByType(type);
    }

    public void toChangeTrendType(int type, View view, HomeTrendAndContributeVM viewModel) {
        // updateTrendAnalysisData takes no type and reads trendType from the view model, so this
        // set must come before the call.
        viewModel.trendType.set(type);
        fragment.updateTrendAnalysisData();
    }

    public void showTipDialog(int type) {
        // Only type 1 (trend tip) and type 2 (contribution tip) show a dialog; any other value
        // does nothing.
        if (type == 1) {
            CommonDialogUtils.showTipDialog(fragment.getActivity(), R.layout.layout_tip_home_trend_data, "我知道了");
        } else if (type == 2) {
            CommonDialogUtils.showTipDialog(fragment.getActivity(), R.layout.layout_tip_contribute_data, "我知道了");
        }
    }

    public void redirectToContributeDetail(String value) {
        ARouterUtils.INSTANCE.open(value);
    }
}
