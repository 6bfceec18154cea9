/*
 * Exposes three customer counts, each starting at 0, together with a day-choice callback and a day
 * type starting at 1, for a card layout to bind.
 */
package com.quavanor.netking.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.quavanor.netking.entity.HomeNetMyEntity;

public class HomeNetMyCardVM extends BaseAdapterViewModel<HomeNetMyEntity> {
    public ObservableField<Integer> followCustomerCount = new ObservableField<>(0);
    public ObservableField<Integer> totalCustomerCount = new ObservableField<>(0);
    public ObservableField<Integer> validFollowCustomerCount = new ObservableField<>(0);
    public ObservableField<TimeChooseLayout.IDayChooseEvent> dayChooseEvent = new ObservableField<>();
    public ObservableInt dayType = new ObservableInt(1);

    /**
     * Counts are changed only through this method; a null entity leaves the previous values.
     */
    public void setHomeNetMyEntity(HomeNetMyEntity data) {
        if (data != null) {
            followCustomerCount.set(data.getFollowCustomerCount());
            totalCustomerCount.set(data.getTotalCustomerCount());
            validFollowCustomerCount.set(data.getValidFollowCustomerCount());
        }

    }

    /**
     * Adapter data is ignored, so binding an item does not change the counts.
     */
    @Override
    public void setData(int position, HomeNetMyEntity data) {

    }
}
