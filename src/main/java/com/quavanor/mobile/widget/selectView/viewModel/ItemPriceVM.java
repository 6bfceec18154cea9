/*
 * Holds one filter entry for a list row in an observable field, so a bound layout can redraw when
 * the row is rebound, together with a colour that is fixed when the row model is built.
 */
package com.quavanor.mobile.widget.selectView.viewModel;

import androidx.annotation.ColorInt;
import androidx.databinding.ObservableField;

import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;

public class ItemPriceVM extends BaseAdapterViewModel<EsfSearchFilterVo> {
    public final ObservableField<EsfSearchFilterVo> esfSearchFilterVo = new ObservableField<>();
    public final int primaryColor;


    /**
     * The colour is set once here and cannot change afterwards, so every row built by the same
     * caller shows the same colour.
     */
    public ItemPriceVM(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * The position is ignored; each call replaces the held entry, and the ObservableField notifies
     * its bound views of the new value.
     */
    @Override
    public void setData(int position, EsfSearchFilterVo esfSearchFilterVo) {
        this.esfSearchFilterVo.set(esfSearchFilterVo);
    }

}
