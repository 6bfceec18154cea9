/*
 * Adapter item view model for a merchant-pool card: it binds the response and builds a title made
 * of the fixed label followed by the pool count in parentheses.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.qualenor.main.home.entity.MerchantPoolResponse;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

/**
 * 首页-商户资源
 */
public class HomeStorePoolCardVM extends BaseAdapterViewModel<MerchantPoolResponse> {

    public ObservableField<MerchantPoolResponse> entity = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean isManager = new ObservableBoolean(false);
    public ObservableInt chooseType = new ObservableInt(1);

    public HomeStorePoolCardVM(boolean isManage) {
        isManager.set(isManage);
    }

    @Override
    public void setData(int position, MerchantPoolResponse storeEntity) {
        entity.set(storeEntity);
        // For example, merchantPoolNum 12 gives the remark "(12)". A null storeEntity throws a
        // NullPointerException here, after entity has already been set.
        String remark = "(" + storeEntity.merchantPoolNum + ")";
        title.set((isManager.get() ? "" : "") + "商户资源"+remark);
    }
}
