/*
 * Maps one PermissionEntity onto observable fields for a list row: setData records the index and
 * entity, then copies the title and checked flag. With a null entity, title and isChecked keep
 * whatever they held before.
 */
package com.quavanor.mobile.epc.splash.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.mobile.realtor.common.splash.entity.PermissionEntity

class GrantPermissionItemVM: BaseAdapterViewModel<PermissionEntity>(){

    var index = 0

    val itemOf = ObservableField<PermissionEntity>()
    val title = ObservableField<String>()
    val isChecked = ObservableBoolean()

    override fun setData(index: Int, entity: PermissionEntity?) {
        this.index = index
        itemOf.set(entity)
        entity?.run {
            if(isRequired){
                // Required entries show the title with the (必选) suffix.
                this@GrantPermissionItemVM.title.set("${this.title}(必选)")
            }else {
                this@GrantPermissionItemVM.title.set(this.title)
            }
            this@GrantPermissionItemVM.isChecked.set(this.isChecked)
        }
    }
}
