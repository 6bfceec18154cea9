package com.qualenor.mvvm.main.model

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.qualenor.main.home.entity.ChannelStaff
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel

class StaffItemVM(
        var staffId: ObservableLong,
        var onClickListener: View.OnClickListener? = null) : BaseAdapterViewModel<ChannelStaff>() {
    val entity: ObservableField<ChannelStaff> = ObservableField<ChannelStaff>()

    override fun setData(index: Int, itemObject: ChannelStaff) {
        entity.set(itemObject)
    }

    fun onClick(view: View?) {
        onClickListener?.onClick(view)
    }


}
