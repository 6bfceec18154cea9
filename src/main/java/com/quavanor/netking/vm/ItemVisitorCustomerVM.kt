/*
 * Open item view model exposing a customer entity and its position as observable fields; a null
 * entity is stored as it is.
 */
package com.quavanor.netking.vm

import androidx.databinding.ObservableField

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.netking.entity.NetCustomerEntity

open class ItemVisitorCustomerVM : BaseAdapterViewModel<NetCustomerEntity>() {
    var item: ObservableField<NetCustomerEntity> = ObservableField()
    var index: ObservableField<Int> = ObservableField()

    override fun setData(index: Int, t: NetCustomerEntity?) {
        this.index.set(index)
        this.item.set(t)
    }
}
