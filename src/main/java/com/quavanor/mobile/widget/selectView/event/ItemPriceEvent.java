/*
 * Turns a click on a price item into a call to the price dialog's listener, passing the item's
 * filter value.
 */
package com.quavanor.mobile.widget.selectView.event;

import android.view.View;

import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.widget.selectView.dialog.PriceFilterDialog;
import com.quavanor.mobile.widget.selectView.viewModel.ItemPriceVM;

public class ItemPriceEvent extends BaseEvent<ItemPriceVM> {
    private final PriceFilterDialog.ItemClickListener mListener;

    public ItemPriceEvent (PriceFilterDialog.ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    @Override
    public void onClick(View view, ItemPriceVM itemPriceVM) {
        // With no listener, the click is ignored.
        if (this.mListener != null) {
            this.mListener.onClick(itemPriceVM.esfSearchFilterVo.get());
        }
    }
}
