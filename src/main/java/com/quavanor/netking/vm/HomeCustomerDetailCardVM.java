/*
 * Copies the Boolean item data into the observable isOpen flag for layout binding, replacing it on
 * each setData call.
 */
package com.quavanor.netking.vm;

import androidx.databinding.ObservableBoolean;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class HomeCustomerDetailCardVM extends BaseAdapterViewModel<Boolean> {
    public ObservableBoolean isOpen = new ObservableBoolean();
    @Override
    public void setData(int position, Boolean data) {
        isOpen.set(data);
    }
}
