/*
 * Binds each MessageOutput into a message row: title, house name, abstract, formatted creation
 * time and an image loaded through GlideUtils, with a type icon and an optional comment chosen
 * from messageType.
 */
package com.evrivo.project.husecircle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.nh.ddxf.option.output.circle.MessageOutput
import kotlinx.android.synthetic.main.pro_item_building_ring_message.view.*

class PostBuildingRingMessageAdapter(mData: List<MessageOutput>) :
        BaseQuickAdapter<MessageOutput, BaseViewHolder>(R.layout.pro_item_building_ring_message, mData) {
    override fun convert(helper: BaseViewHolder, item: MessageOutput) {
        with(helper.itemView) {
            // The vTemp view appears only above the first row of the adapter.
            vTemp.visibility = if (helper.adapterPosition == 0) View.VISIBLE else View.GONE
            val role = item.sourceUser?.maxRoleName
            val userName = item.sourceUser?.realName
            tv_describe.text = item.messageTitle
            // A messageType of 1 picks the icon_star string; any other value picks icon_pinluan.
            tv_message_type.text = resources.getString(if (item.messageType == 1) R.string.icon_star else R.string.icon_pinluan)
            // The comment shows only for messageType 2 with non-empty content; a type 1 message or
            // blank content hides it.
            tv_comment.visibility = if (item.messageType == 2 && !item.content.isNullOrEmpty()) View.VISIBLE else View.GONE
            tv_comment.text = item.content
            tv_house_name.text = item.houseName
            tv_time.text = item.createTime.toFullDateString("yyyy.MM.dd HH:mm:ss")
            GlideUtils.displayImage(context, iv_building, item.image)
            tv_content.text = item.circleAbstract
        }
    }
}
