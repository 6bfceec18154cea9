/*
 * Lists carriers with their role names and highlights the one at selectPos. Each bind sets the
 * selected flag on the row container and on both texts. It then gives the container either a
 * bordered selected style or a gray rounded outline. Text colors are set here only when
 * CommonConstant.isDevelopSetting is on; otherwise this method leaves them untouched.
 */
package com.qualenor.main.ui.home.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.utils.getResColor
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse
import com.prinonia.mobile.epc.bindingadapter.DrawableBindingAdapter
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils

class CarrierAdapter(
    dataList: List<CarrierResponse>,
    _selectPos: Int = -1
) : BaseQuickAdapter<CarrierResponse, BaseViewHolder>(R.layout.item_layout_carrier, dataList) {

    var selectPos = 0

    init {
        // The default of -1 matches no bound row, so nothing is highlighted until the caller sets
        // selectPos and the rows are bound again.
        selectPos = _selectPos
    }

    override fun convert(helper: BaseViewHolder, item: CarrierResponse) {
        helper.itemView.run {
            //承载key
            findViewById<TextView>(R.id.tvShortName).text = item.carrierName ?: "--"
            //角色key
            findViewById<TextView>(R.id.tvRoleName).text = item.role?.roleName ?: "--"
            val isSelect = helper.adapterPosition == selectPos
            findViewById<LinearLayout>(R.id.llItem).isSelected = isSelect
            findViewById<TextView>(R.id.tvShortName).isSelected = isSelect
            findViewById<TextView>(R.id.tvRoleName).isSelected = isSelect
            // Both branches restyle the container on every bind, so a recycled row never keeps the
            // previous item's highlight.
            if (isSelect) {
                //选中的样式
                CustomizeStyleUtils.settingStyleTansalteWithBorder(findViewById<LinearLayout>(R.id.llItem), 4f, 1f)
            } else {
                DrawableBindingAdapter.setGradientRadius(
                    findViewById<LinearLayout>(R.id.llItem),
                    context.getResColor(R.color.color_EEEEEE), 1f, 4f
                )
            }

            //样式设置
            if (CommonConstant.isDevelopSetting) {
                // Selected name and role texts take the configured main color. Unselected ones use
                // the two standard text colors.
                findViewById<TextView>(R.id.tvShortName).setTextColor(
                    if (isSelect) {
                        CustomizeStyleUtils.getDevelopSettingMainColor()
                    } else {
                        context.getResColor(R.color.cm_text_01)
                    }
                )
                findViewById<TextView>(R.id.tvRoleName).setTextColor(
                    if (isSelect) {
                        CustomizeStyleUtils.getDevelopSettingMainColor()
                    } else {
                        context.getResColor(R.color.cm_text_02)
                    }
                )
            }
        }
    }
}
