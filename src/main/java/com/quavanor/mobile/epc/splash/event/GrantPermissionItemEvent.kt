/*
 * Handles a tap on a permission row. Required rows are refused with a toast. Other rows flip both
 * the entity's checked flag and the row's bound checked state, each negated from its own current
 * value.
 */
package com.quavanor.mobile.epc.splash.event

import android.view.View
import com.quavanor.mobile.basecore.utils.view.FToastUtils
import com.quavanor.mobile.epc.splash.viewmodel.GrantPermissionItemVM
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent
import com.quavanor.mobile.realtor.common.splash.entity.PermissionEntity

/**
 * 权限列表子项点击事件
 */
class GrantPermissionItemEvent : BaseEvent<GrantPermissionItemVM>() {

    override fun onClick(view: View?, itemVM: GrantPermissionItemVM?) {
        // A missing row model leaves nothing to toggle, so the tap is ignored.
        if (itemVM == null) {
            return
        }

        //必选项不可改变
        if (itemVM.itemOf.get()?.isRequired == true) {
            FToastUtils.showMsg("必选项不可取消")
            return
        }

        //列表数据
        val permissionEntity: PermissionEntity? = itemVM.itemOf.get()

        //选项是否选中
        permissionEntity?.isChecked = itemVM.itemOf.get()?.isChecked != true

        //ui是否选中
        itemVM.isChecked.set(!itemVM.isChecked.get())
    }
}
