/*
 * Binds notice messages into rows whose layout id the caller supplies; that layout must contain
 * the views vTemp, notice_type_layout and tv_remark. Each row shows the title and the formatted
 * creation time as a name/value pair, with the content beneath them.
 */
package com.qualenor.main.ui.notice.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage

class NoticeListAdapter(layoutResId: Int, data: List<CommonMessage>) : BaseQuickAdapter<CommonMessage, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CommonMessage) {
        helper.itemView.run {
            // vTemp is visible only in the row at position 0 and hidden in every other row.
            findViewById<View>(R.id.vTemp).isVisible(helper.adapterPosition == 0)
            findViewById<NameValueLayout>(R.id.notice_type_layout).name = item.title
            findViewById<NameValueLayout>(R.id.notice_type_layout).value = DateUtils.getDateFromTimestamp(item.createTime, "yyyy.MM.dd HH:mm:ss")
            findViewById<NameValueLayout>(R.id.notice_type_layout).isEnabled = false
            findViewById<TextView>(R.id.tv_remark).text = item.content
        }


    }
}
