/*
 * Binds each RecordTemplateOutput to an item_report_setting row in a draggable list. Each row
 * shows the entry's name and a remove control, and the customer phone entry also gets a phone
 * control. Clicks are only forwarded: the operate control reports code 1 and remove reports code
 * 2, each with the row position, to ISelectItemOperListener. Until setOperEvent or the property
 * supplies a listener, clicks do nothing.
 */
package com.quavanor.process.ui.adpter

import android.text.Html
import android.view.View

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.setting.R
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.option.output.customer.RecordTemplateOutput
import kotlinx.android.synthetic.main.item_report_setting.view.*

import java.io.Serializable

/**
 * @content 报备设置适配器
 */
class ReportSettingAdapter : BaseItemDraggableAdapter<RecordTemplateOutput, BaseViewHolder> {

    var mClick: View.OnClickListener? = null

    var iSelectItemOperListener: ISelectItemOperListener? = null

    var SYS_PARAM: Byte = 0x01;
    var SYS_MUST_PARAM: Byte = 0x02;

    /**
     * The list is handed on as it is, so it must support changes made through the base adapter.
     */
    constructor(mData: List<RecordTemplateOutput>) : super(R.layout.item_report_setting, mData)

    override fun convert(helper: BaseViewHolder, item: RecordTemplateOutput) {
        val view: View = helper.itemView
        // The position is captured when the row is bound, and the click handlers report that
        // value.
        val position: Int = helper.adapterPosition
        view.tv_key.text = item.name

        // Reset on every bind so recycled rows don't keep an earlier state. Remove reappears
        // unless the entry is both system and mandatory.
        view.tv_remove.visibility = View.GONE
        //系统参数
        if (item.isSystem && item.isMandatory) {
            view.tv_key.text = Html.fromHtml(item.name + "<font color='#BFBFBF'>(必选)</font>")
        } else {
            view.tv_remove.visibility = View.VISIBLE
        }

        //是否必填 true-必填；false-可选
        if (item.isMandatory) {

        }
        // Hidden by default; only the entry whose id is CUSTOMER_PHONE shows it.
        view.tv_set_phone.visibility = View.GONE
        if (notEmpty(item.id) && "CUSTOMER_PHONE" == item.id) {
            view.tv_set_phone.visibility = View.VISIBLE
            if (item.isHideMobile) {
                view.tv_set_phone.text = ""
            } else {
                view.tv_set_phone.text = ""
            }
        }
        view.tv_remove.setOnClickListener {
            iSelectItemOperListener?.onSelectEvent(position, 2)
        }

        view.tv_operater.setOnClickListener {
            iSelectItemOperListener?.onSelectEvent(position, 1)
        }
    }

    /**
     * 设置适配器点击操作监听器
     */
    fun setOperEvent(listener: ISelectItemOperListener) {
        this.iSelectItemOperListener = listener
    }

    interface ISelectItemOperListener : Serializable {
        /**
         * opr is 1 for the operate control and 2 for remove, as set in convert.
         */
        fun onSelectEvent(position: Int, opr: Int);
    }
}
