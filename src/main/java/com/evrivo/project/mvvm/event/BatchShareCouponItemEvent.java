/*
 * Handles a click on one coupon row. It flips the selection flag on the row's GuideGainRecordDto,
 * copies the new flag into the view model's isSelect so the bound view updates, and then passes
 * the DTO to an optional listener.
 */
package com.evrivo.project.mvvm.event;

import android.view.View;

import com.evrivo.project.entity.output.GuideGainRecordDto;
import com.evrivo.project.mvvm.viewmodel.BatchShareCouponItemVM;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;

public class BatchShareCouponItemEvent extends BaseEvent<BatchShareCouponItemVM> {

    public interface OnItemClickListener {
        void onClick(GuideGainRecordDto dto);
    }

    private OnItemClickListener onItemClickListener;

    public BatchShareCouponItemEvent(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onClick(View view, BatchShareCouponItemVM batchShareCouponItemVM) {
        GuideGainRecordDto dto = batchShareCouponItemVM.entity.get();
        // A row whose entity was never set ignores the click.
        if (dto != null) {
            dto.setIsSelect(!dto.getIsSelect());
            // The flag is read back from the DTO after toggling, so the DTO and the view model
            // always agree.
            batchShareCouponItemVM.isSelect.set(dto.getIsSelect());
            if (onItemClickListener != null) {
                onItemClickListener.onClick(dto);
            }
        }
    }
}
