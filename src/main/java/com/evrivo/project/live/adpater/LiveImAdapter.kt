/*
 * Binds each chat message of a live room to a row, with the nickname followed by a full-width
 * colon and then the message text.
 */
package com.evrivo.project.live.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.LiveImMsg

/**
 * Chat lines of a live room: the sender's name, then the text.
 */
class LiveImAdapter(data: List<LiveImMsg>) : BaseQuickAdapter<LiveImMsg, BaseViewHolder>(R.layout.pro_item_live_im, data) {
    override fun convert(helper: BaseViewHolder, item: LiveImMsg) {
        // A null nickname leaves only the colon.
        helper.setText(R.id.tvImName, "${item.nickName ?: ""}：")
        helper.setText(R.id.tvImContent, item.content)
    }
}
