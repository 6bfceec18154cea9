/*
 * A selectable adapter for file attachments that shows each file's name, its creation time and a
 * thumbnail chosen by file type. Selection state and ids come from the base adapter. Each
 * attachment is identified by its attachmentId.
 */
package com.evrivo.main.ui.tim.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.qualenor.mvvm.im.entity.AttachmentEntity
import com.quavanor.mobile.utils.displayImage
import com.quavanor.mobile.widget.FddRoundedImageView
import com.prinonia.mobile.epc.utils.FileUtils

class ImRecommendFileAdapter :
        BaseImRecommendAdapter<AttachmentEntity>(R.layout.item_im_recommend_file) {
    override fun initItemView(helper: BaseViewHolder, item: AttachmentEntity) {
        helper.itemView.apply {
            // A null attachment name is shown as "--".
            findViewById<TextView>(R.id.tvFileName).text = item.attachmentName ?: "--"
            findViewById<TextView>(R.id.tvFileInfo).text = item.createTime
            // Only image files load their actual content into the thumbnail. PDF and document
            // files show fixed icons, and every other type falls back to the default house
            // drawable.
            if (FileUtils.isImage(item.attachmentFile)) {
                findViewById<FddRoundedImageView>(R.id.ivFile).displayImage(context, item.attachmentFile)
            } else if (FileUtils.isPdfFile(item.attachmentFile)) {
                findViewById<FddRoundedImageView>(R.id.ivFile).setImageResource(R.drawable.cm_ic_pdf)
            } else if (FileUtils.isDocFile(item.attachmentFile)) {
                findViewById<FddRoundedImageView>(R.id.ivFile).setImageResource(R.drawable.cm_ic_word)
            } else {
                findViewById<FddRoundedImageView>(R.id.ivFile).setImageResource(R.drawable.cm_ic_default_house)
            }
        }
    }

    override fun getSelectView(helper: BaseViewHolder): View = helper.itemView.findViewById<ImageView>(R.id.ivSelect)

    /**
     * The attachment id must be non-null, because the !! throws on a null id during binding or
     * selection.
     */
    override fun getId(item: AttachmentEntity): Long = item.attachmentId!!.toLong()

}
