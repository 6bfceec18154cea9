/*
 * Item view model for a log row, exposing the entity, its position and two colors taken from the
 * user role.
 */
package com.quavanor.netking.vm

import android.graphics.Color

import androidx.databinding.ObservableField

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.netking.entity.WeChatLogEntity

class ItemVisitorRecordVM : BaseAdapterViewModel<WeChatLogEntity>() {
    var item: ObservableField<WeChatLogEntity> = ObservableField()
    var index: ObservableField<Int> = ObservableField()
    var time: ObservableField<String> = ObservableField()
    var textColor: ObservableField<Int> = ObservableField(0x22666666)
    var borderColor: ObservableField<Int> = ObservableField(0x999999)

    override fun setData(index: Int, t: WeChatLogEntity?) {
        this.item.set(t)
        this.index.set(index)
        // Both colors come from userRole.textColor with a leading #. If parsing throws, the
        // exception is ignored and the earlier colors stay. A null entity or role leaves the
        // colors unchanged.
        t?.let {
            it.userRole?.let { userRole ->
                try {
                    textColor.set(Color.parseColor("#${userRole.textColor}"))
                    borderColor.set(Color.parseColor("#${userRole.textColor}"))
                } catch (e: Exception) {
                }
            }
        }
    }
}
