/*
 * Stamps each incoming launch report with the current CommonConstant.PROJECT_ID and exposes it
 * through entity. dataType stays at its initial value of 1.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.qualenor.main.home.entity.BusinessLaunchReportResp;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.prinonia.mobile.epc.manager.CommonConstant;

public class HomeBusinessLaunchCardVM extends BaseAdapterViewModel<BusinessLaunchReportResp> {
    public ObservableField<BusinessLaunchReportResp> entity = new ObservableField<>();
    public ObservableInt dataType =  new ObservableInt(1);

    @Override
    public void setData(int position, BusinessLaunchReportResp data) {
        // Mutates the caller's object, so a null report throws here.
        data.projectId = CommonConstant.PROJECT_ID;
        entity.set(data);
    }

}
