/*
 * Copies the Boolean item data into isOpen and holds a checked-change listener, so a layout can
 * bind both a toggle's open state and its callback.
 */
package com.quavanor.netking.vm;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class HomeCustomerOptCardVM extends BaseAdapterViewModel<Boolean> {
    public ObservableBoolean isOpen = new ObservableBoolean();
    public ObservableField<CompoundButton.OnCheckedChangeListener>  checkedChangeListener = new ObservableField<>();
    @Override
    public void setData(int position, Boolean data) {
        isOpen.set(data);
    }

    /**
     * Because this binding adapter is static, the layout attribute set_checked_listener attaches
     * the listener straight to any CompoundButton, with no view model instance involved.
     */
    @BindingAdapter(value = {"set_checked_listener"}, requireAll = true)
    public static void setCheckedChangeListener(CompoundButton view, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        view.setOnCheckedChangeListener(checkedChangeListener);
    }

}
