package com.qualenor.mvvm.main.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.qualenor.main.R
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.entity.AppResource

class HomeFunctionItemViewModel : BaseAdapterViewModel<AppResource>() {

    var item = ObservableField<AppResource>()
    var topSubscriptText = ObservableField<String>()
    var topImg = ObservableField<String>()
    var unRead = ObservableField<String>()
    var bgRes = ObservableField<Drawable>()

    override fun setData(index: Int, vo: AppResource?) {
        if (null == vo) {
            return
        }
        item.set(vo)

        if (vo.unRead!! > 10) {
            bgRes.set(MyContext.get().getDrawable(R.drawable.bg_red_notice_radus))
        } else {
            bgRes.set(MyContext.get().getDrawable(R.drawable.bg_red_notice))
        }

        if (vo.unRead!! >= 1000) {
            unRead.set("99+")
        } else {
            unRead.set("" + vo.unRead)
        }

    }
}
