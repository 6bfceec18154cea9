/*
 * Click handler for the batch share coupon view model; its onClick does nothing with any click.
 */
package com.evrivo.project.mvvm.event;

import android.view.View;

import com.evrivo.project.mvvm.viewmodel.BatchShareCouponViewModel;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;

public class BatchShareCouponEvent extends BaseEvent<BatchShareCouponViewModel> {
    @Override
    public void onClick(View view, BatchShareCouponViewModel model) {
    }
}
