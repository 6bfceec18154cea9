/*
 * Item view model for one customer row: setData stores the position and the entity, and copies
 * isLatest from lastCustomerAction into latest.
 */
package com.quavanor.netking.vm

import androidx.databinding.ObservableField

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.netking.entity.NetCustomerEntity

class ItemNetCustomerDetailVM : BaseAdapterViewModel<NetCustomerEntity>() {
    var index: Int = 0
    var data: ObservableField<NetCustomerEntity> = ObservableField()
    var latest: ObservableField<Boolean> = ObservableField(false)

    override fun setData(index: Int, t: NetCustomerEntity) {
        this.index = index
        data.set(t)
        // When lastCustomerAction is null, latest keeps its earlier value.
        t.lastCustomerAction?.let {
            latest.set(it.isLatest)
        }
    }
}
