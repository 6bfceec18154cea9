package com.quavanor.netking.vm

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.quavanor.mobile.mvvmcomponent.liveevent.SingleLiveEvent
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel
import com.quavanor.netking.entity.NetProjectEntity
import com.quavanor.netking.util.NetKingUtil
import com.prinonia.mobile.epc.MyContext
import com.vellavex.android.fdd_netking.R

/**
 * 客户看板标题
 */
class ItemNetBoardDataTitleVM : BaseAdapterViewModel<NetProjectEntity?>() {
    val refreshData = SingleLiveEvent<Int?>()
    val titleCount: ObservableInt = ObservableInt(0)
    var data: ObservableField<NetProjectEntity?> = ObservableField<NetProjectEntity?>()

    /**
     * Recomputed on every read. State 0 means loading, 1 builds the expiry text, 2 means error,
     * and any other state uses level text 0. No data gives the error text.
     */
    val VIPExpiredDesc: CharSequence
        /**
         * 请求的结果
         */
        get() {
            val context: Context = MyContext.get()
            val decs: Array<String?> =
                context.getResources().getStringArray(R.array.net_customer_level)!!
            var desc: CharSequence? = null
            if (data.get() != null) {
                when (data.get()!!.currentState) {
                    0 -> desc = MyContext.get().getString(R.string.data_loading)
                    1 -> if (data.get()!!.setMenuInfo != null) {
                        // The type indexes the level array, so it must be between 1 and size - 1.
                        // Index 0 is used only by the else branch.
                        if (data.get()!!.setMenuInfo!!.setMenuType > 0 && data.get()!!
                                .setMenuInfo!!.setMenuType < decs.size
                        ) {
                            // Whole days, truncated toward zero: 36 hours left gives 1. Less than
                            // a day past expiry gives 0.
                            val day: Long =
                                (data.get()!!.setMenuInfo!!.expireTime - System.currentTimeMillis()) / 1000 / 60 / 60 / 24
                            val expiryDesc: String =
                                String.format(decs[data.get()!!.setMenuInfo!!.setMenuType]!!, day)
                            val sp = SpannableString(expiryDesc)
                            // The template must end with the day number followed by "天" and "。".
                            // For "...12天。" this colours "12".
                            sp.setSpan(
                                ForegroundColorSpan(NetKingUtil.primaryColor),
                                expiryDesc.length - day.toString().length - "天".length - "。".length,
                                expiryDesc.length - "天".length - "。".length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            desc = sp
                        } else {
                            desc = MyContext.get().getString(R.string.data_error)
                        }
                    }

                    2 -> desc = MyContext.get().getString(R.string.data_error)
                    else -> desc = decs[0]
                }
            }
            if (desc == null) {
                desc = MyContext.get().getString(R.string.data_error)
            }
            return desc!!
        }

    val VIPIcon: Drawable?
        /**
         * 美居级别icon
         */
        get() {
            // An icon of 0 means none. Only types 1 to 4 have an icon.
            var icon = 0
            if (data.get() != null && data.get()!!.setMenuInfo != null) {
                when (data.get()!!.setMenuInfo!!.setMenuType) {
                    1 -> icon = R.drawable.level_jing_ying
                    2 -> icon = R.drawable.level_hao_hua
                    3 -> icon = R.drawable.level_qi_jian
                    4 -> icon = R.drawable.level_zhi_zun
                    else -> {}
                }
            }
            if (icon > 0) {
                return ContextCompat.getDrawable(MyContext.get(), icon)
            }
            return null
        }

    /**
     * 重新获取数据
     */
    fun recaptureData() {
        // Works only in state 3. The first trigger emits 0, and later ones add 1, so each call
        // emits a new value.
        if (data.get() != null && data.get()!!.currentState == 3) {
            val value: Int? = refreshData.value
            refreshData.value = if (value != null) value + 1 else 0
        }
    }

    override fun setData(position: Int, t: NetProjectEntity?) {
        data.set(t)
    }
}
