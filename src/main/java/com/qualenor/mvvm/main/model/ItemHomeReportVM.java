/*
 * Holds one ReferralCardItemDto per adapter row in an observable field that the row layout can
 * bind.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableField;

import com.qualenor.main.home.entity.ReferralCardItemDto;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class ItemHomeReportVM extends BaseAdapterViewModel<ReferralCardItemDto> {
    public ObservableField<ReferralCardItemDto> entity = new ObservableField<>();
    @Override
    public void setData(int position, ReferralCardItemDto entity) {
        // position is ignored, and a null entity is stored as is.
        this.entity.set(entity);
    }
}
