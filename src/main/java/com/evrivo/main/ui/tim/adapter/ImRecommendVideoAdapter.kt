/*
 * A selectable adapter for house videos that fills each row with the cover, title, duration,
 * description, view count, publish time and an optional tag chip. Selection is handled by the base
 * adapter and keyed on videoId. The tag chip is rebuilt on every bind, so recycled rows never keep
 * another video's tag.
 */
package com.evrivo.main.ui.tim.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.qualenor.main.R
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.entities.HouseVideoTag
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.FddRoundedImageView

class ImRecommendVideoAdapter : BaseImRecommendAdapter<HouseVideoListItemVo>(R.layout.item_im_recommend_vedio) {
    override fun initItemView(helper: BaseViewHolder, item: HouseVideoListItemVo) {
        helper.itemView.apply {
            findViewById<TextView>(R.id.tvVideoName).text = item.video.videoTitle ?: "--"
            // The thumbnail loads through mContext, the adapter's context, rather than the item
            // view's context.
            GlideUtils.displayThumbnail(mContext, findViewById<FddRoundedImageView>(R.id.ivCover), item.video.videoCoverUrl)
            findViewById<TextView>(R.id.tvCTag).apply {
                // The C tag is shown only when getcAccess() returns exactly 1.
                isVisible(item.video.getcAccess() == 1)
            }
            findViewById<TextView>(R.id.tvDuration).text = item.video.videoDurationDesc ?: ""
            findViewById<TextView>(R.id.tvDesc).text = item.video.videoDescription ?: "--"
            findViewById<TextView>(R.id.tvReadNum).apply {
                text = "浏览"+item.video.playCountDesc
                // The view count and its divider both hide when playCountDesc is empty, so no
                // orphan separator remains.
                isVisible(notEmpty(item.video.playCountDesc))
            }
            findViewById<View>(R.id.div).apply {
                isVisible(notEmpty(item.video.playCountDesc))
            }
            findViewById<TextView>(R.id.tvVedioTime).text = item.video.publishTimeFormat ?: "--"
            initVideoTag(findViewById<LinearLayout>(R.id.llTags), item.video.videoTags)

        }
    }

    override fun getSelectView(helper: BaseViewHolder): View = helper.itemView.findViewById<ImageView>(R.id.ivSelect)

    /**
     * The videoId converted to Long is the key that the base adapter stores in its selection list.
     */
    override fun getId(item: HouseVideoListItemVo): Long = item.video.videoId.toLong()

    /**
     * 视频标签
     */
    private fun initVideoTag(layout: LinearLayout, tagLis: HouseVideoTag?) {
        // Clearing first is needed because a recycled row may still hold the previous video's
        // chip. A null tag then leaves the layout empty.
        layout.removeAllViews()
        if (tagLis == null) return
        val textView = TextView(mContext)
        textView.textSize = 10f
        // The padding of 3dp horizontally and 1dp vertically is converted to pixels for the
        // current screen density.
        textView.setPadding(AndroidUtils.dip2px(mContext, 3f), AndroidUtils.dip2px(mContext, 1f), AndroidUtils.dip2px(mContext, 3f), AndroidUtils.dip2px(mContext, 1f))
        textView.text = tagLis.videoTagName
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, 0, 0)
        textView.setBackgroundResource(R.drawable.cm_rect_eee_2r)
        textView.setTextColor(getResColor(mContext, R.color.cm_text_02))
        layout.addView(textView, lp)
    }

}
