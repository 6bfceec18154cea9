/*
 * Item view model holding an agent entity and its position; setData must run before data is read.
 */
package com.quavanor.netking.vm

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.netking.entity.NetAgentEntity

class ItemNetCustomerTransferVM : BaseAdapterViewModel<NetAgentEntity>() {
    var index = 0
    lateinit var data: NetAgentEntity

    override fun setData(index: Int, t: NetAgentEntity) {
        this.index = index
        this.data = t
    }
}
