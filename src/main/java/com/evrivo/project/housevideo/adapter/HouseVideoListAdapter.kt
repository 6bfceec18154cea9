/*
 * Binds each HouseVideoListItemVo to a row of item_house_video_list: a cover loaded by Glide with
 * a placeholder, the title, the description, the date, the duration, an optional view count and a
 * tag strip. The convert method fills the row. It also edits the item's own videoTagList before
 * passing it to initVideoTag, which rebuilds the tag strip's TextViews from scratch. Share taps
 * are not handled here: they are registered as child clicks, so the listener set on the adapter
 * handles them.
 */
package com.evrivo.project.housevideo.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.quavanor.mobile.entities.HouseVideoListItemVo
import com.quavanor.mobile.entities.HouseVideoTag
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import kotlinx.android.synthetic.main.item_house_video_list.view.*

class HouseVideoListAdapter(mData:List<HouseVideoListItemVo>) : BaseQuickAdapter<HouseVideoListItemVo, BaseViewHolder>(R.layout.item_house_video_list,mData) {
    // Both arguments are forced with !!, so a null holder or a null item throws instead of leaving
    // the row blank.
    override fun convert(viewHolder: BaseViewHolder?, data: HouseVideoListItemVo?) {
        viewHolder!!.itemView.apply {
            if (data!!.video.getcAccess() == 1) {
                tv_c_show_tag.visibility = View.VISIBLE
            } else {
                tv_c_show_tag.visibility = View.GONE
            }
            Glide.with(mContext)
                    .load(data.video.videoCoverUrl)
                    .apply(RequestOptions().placeholder(R.drawable.cm_ic_default_house))
                    .into(iv_video_cover)

            tv_video_title.text = data.video.videoTitle
            tv_video_info.text = data.video.videoDescription


            // The tag list lives on the item, so anything added here stays on the data after this
            // bind and is seen by any other code holding the item.
            if (data.video.videoTags != null) {
                if (data.video?.videoTagList == null) {
                    data.video?.videoTagList = mutableListOf<HouseVideoTag>()
                }
                // Rebinding the same item must not add its tag again
                if (data.video?.videoTagList?.contains(data.video.videoTags) != true) {
                    data.video?.videoTagList?.add(data.video.videoTags)
                }
            }
            initVideoTag(ll_video_tag, data.video?.videoTagList)

            // The count shows only when both checks pass; for example, playCount 0 hides it even
            // when playCountDesc has text.
            if (!StringUtils.isNull(data.video.playCountDesc) && data.video.playCount!=0) {
                separator_view_count.visibility = View.VISIBLE
                tv_video_view_count.text = "浏览${data.video.playCountDesc}"
            } else {
                separator_view_count.visibility = View.GONE
                tv_video_view_count.text = ""
            }

            tv_video_date.text = data.video.publishTimeFormat
            tv_video_duration.text = data.video.videoDurationDesc

            // indexOf finds the row by equality, so when equal items repeat it returns the first
            // index. Only the last row hides its separator; in a list of 5, only index 4 does.
            if (getData().indexOf(data) == getData().size - 1) {
                separator_video_list.visibility = View.GONE
            } else {
                separator_video_list.visibility = View.VISIBLE
            }

            video_share.isVisible(data.shareConfig !=null)
            // This is registered on every bind, even when the share view is hidden.
            viewHolder.addOnClickListener(R.id.video_share)


        }
    }

    // Always clears the layout first, so rebinding never stacks old tags; a null list just leaves
    // it empty.
    fun initVideoTag(layout:LinearLayout,tagList: List<HouseVideoTag>?) {
        if (tagList==null){
            layout.removeAllViews()
            return
        }
        layout.removeAllViews()
        val size = tagList.size
        repeat(size) {
            var textView = TextView(mContext)
            textView.textSize = 10f
            textView.setPadding(AndroidUtils.dip2px(mContext,3f), AndroidUtils.dip2px(mContext,1f),
                    AndroidUtils.dip2px(mContext,3f), AndroidUtils.dip2px(mContext,1f))
            textView.text = tagList[it].videoTagName
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only tags after the first get a 5dp left margin, so space appears between tags and
            // not before the first.
            if (it == 0) {
                lp.setMargins(0, 0, 0, 0)//4个参数按顺序分别是左上右下
            } else {
                lp.setMargins(AndroidUtils.dip2px(mContext,5f), 0, 0, 0)
            }

            // The colour fields are hex without '#'. A value that parseColor rejects, or a
            // background that is not a GradientDrawable, drops to the catch, which still adds the
            // tag with a fixed text colour.
            try {
                textView.setBackgroundResource(R.drawable.bg_video_tag)
                val drawable = textView.background as GradientDrawable
                drawable.setColor(Color.parseColor("#"+tagList[it].backgroundColor))
                textView.setTextColor(Color.parseColor("#"+tagList[it].fontColor))
                layout.addView(textView, lp)
            }catch (e:Exception){
                textView.setBackgroundResource(R.drawable.bg_video_tag)
                // The literal is a Long, so toInt() is needed to give an opaque ARGB Int.
                textView.setTextColor(0xFFF25643.toInt())
                layout.addView(textView, lp)
            }

        }
    }
}
