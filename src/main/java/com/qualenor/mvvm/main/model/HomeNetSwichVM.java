/*
 * Adapter item view model exposing one Boolean switch to data binding, false at start; setData
 * copies any non-null value and ignores null.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

/**
 * 首页开关配置
 */
public class HomeNetSwichVM extends BaseAdapterViewModel<Boolean> {

    public ObservableField<Boolean> isReceiveNotificationOn = new ObservableField<>(false);

    @Override
    public void setData(int position, Boolean netSwich) {
        if (netSwich != null) {
            isReceiveNotificationOn.set(netSwich);
        }
    }
}
