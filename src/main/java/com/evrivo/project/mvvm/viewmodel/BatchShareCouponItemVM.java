/*
 * Adapter view model for one coupon row. setData fills the record, the validity text and the
 * selection flag from the DTO at that list position.
 */
package com.evrivo.project.mvvm.viewmodel;

import androidx.databinding.ObservableField;

import com.evrivo.project.entity.output.GuideGainRecordDto;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.DateUtils;

public class BatchShareCouponItemVM extends BaseAdapterViewModel<GuideGainRecordDto> {
    public ObservableField<GuideGainRecordDto> entity = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();//有效期
    public ObservableField<Boolean> isSelect = new ObservableField<>();

    @Override
    public void setData(int position, GuideGainRecordDto itemData) {
        entity.set(itemData);
        String startTime = DateUtils.getDateFromTimestamp(itemData.getStartTime());
        String endTime = DateUtils.getDateFromTimestamp(itemData.getExpireTime());
        // The validity text is the formatted start date and the formatted expiry date joined by a
        // hyphen.
        duration.set(startTime + "-" + endTime);
        // The selection is restored from the DTO so that a rebound row shows the state set earlier
        // by the item click handler.
        isSelect.set(itemData.getIsSelect());
    }
}
