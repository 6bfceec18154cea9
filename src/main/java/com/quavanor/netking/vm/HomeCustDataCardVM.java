/*
 * Holds a day-choice callback and a day type, starting at 2, for a time chooser in the layout;
 * setData ignores its input, so both are set only from outside.
 */
package com.quavanor.netking.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.widget.TimeChooseLayout;

public class HomeCustDataCardVM extends BaseAdapterViewModel<Boolean> {
    public ObservableField<TimeChooseLayout.IDayChooseEvent> dayChooseEvent = new ObservableField<>();
    public ObservableInt dayType = new ObservableInt(2);
    @Override
    public void setData(int position, Boolean data) {
    }
}
