package com.quavanor.netking.vm

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.prinonia.mobile.epc.MyContext
import com.prinonia.mobile.epc.entity.AppResource
import com.vellavex.android.fdd_netking.R

/**
 * 多功能模块
 */
class HomeFunctionItemViewModel : BaseAdapterViewModel<AppResource>() {
    var item = ObservableField<AppResource>()
    var unRead = ObservableField<String>()
    var bgRes = ObservableField<Drawable>()

    override fun setData(position: Int, data: AppResource?) {
        // A null item changes nothing, so a reused row keeps its previous badge and background.
        if (data == null) {
            return
        }
        item.set(data)
        if (data.unRead != null) {
            // Counts above 10 get the other background. Counts from 1 to 10 use bg_red_notice.
            if (data.unRead!! > 10) {
                bgRes.set(MyContext.get().getDrawable(R.drawable.bg_red_notice_radus))
            } else {
                bgRes.set(MyContext.get().getDrawable(R.drawable.bg_red_notice))
            }
            // 1000 or more shows "99+". Counts from 100 to 999 are shown in full, e.g. 150 shows
            // "150". Zero or negative counts show nothing.
            if (data.unRead!! >= 1000) {
                unRead.set("99+")
            } else if (data.unRead!! > 0) {
                unRead.set("" + data.unRead)
            } else {
                unRead.set("")
            }
        } else {
            unRead.set("")
        }
    }
}
