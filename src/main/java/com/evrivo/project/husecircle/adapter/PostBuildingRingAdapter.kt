/*
 * Binds each house-circle post in the list to its row: header, avatar, title, collapsible text,
 * images or a video cover, praise names, comments and the action buttons. Row actions go to
 * onItemHandleListener with the holder's current adapterPosition, while the video cover navigates
 * through ARouter itself. The collapse decision for the text is stored on each item in
 * contentState, so the text is measured on the first bind and later binds reuse the result.
 * Because payloads are ignored, every update is a full rebind.
 */
package com.evrivo.project.husecircle.adapter

import android.graphics.Bitmap
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.pop.RingOperatePopView
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toThumbnail
import com.quavanor.mobile.pop.TipPopView
import com.quavanor.mobile.widget.CollapsibleLinearView
import com.quavanor.mobile.widget.layout.MultiImageView
import com.quavanor.nh.ddxf.option.output.circle.CommentOutput
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo
import com.quavanor.nh.ddxf.pojo.user.User
import com.prinonia.mobile.epc.manager.UserSpManager

import kotlinx.android.synthetic.main.pro_item_post_building_ring.view.*

class PostBuildingRingAdapter(
    mData: List<HouseCircleOutput>
) : BaseQuickAdapter<HouseCircleOutput, BaseViewHolder>(R.layout.pro_item_post_building_ring, mData){

    // Callbacks the hosting screen implements. Positions are read from the holder when the click
    // happens, so they follow moves made after binding.
    interface OnItemHandleListener {
        fun onThumbUp(pos: Int)
        /**
         * The comment button sends a top-level reply using the defaults: null comment id, null
         * name and user id 0. A reply to a specific comment fills in all three.
         */
        fun onReply(pos: Int, commentId: String? = null, replyName: String? = null, userId: Long = 0L)
        fun onDelete(pos: Int)
        fun onUpdate(pos: Int)
        fun onImageClick(medias: List<ImageMedia>, position: Int)
        fun onDelComment(pos: Int, commentId: String)
        fun onWxShare(pos: Int)
        fun onInfoClick(userId: Long)
    }

    // While this is null, each listener call in the row is skipped.
    var onItemHandleListener: OnItemHandleListener? = null

    // Views are reassigned on each call because the holder may have shown another post before, and
    // any value left unset would be stale.
    override fun convert(helper: BaseViewHolder, item: HouseCircleOutput) {
        val itemView = helper.itemView
        // Only the first row gets an 8dp top gap. Other rows set it back to 0 because holders are
        // recycled across positions.
        itemView.vTemp.layoutParams.height = if (helper.adapterPosition == 0) AndroidUtils.dip2px(itemView.context, 8f) else 0
        itemView.tvHouseName.text = item.houseName
        // openScopes is checked by substring, so a value containing both codes shows both labels
        // and the divider between them.
        itemView.tvDisplayAgent.isVisible(item.openScopes?.contains("1"))
        itemView.tvDisplayClient.isVisible(item.openScopes?.contains("2"))
        //两个都显示才显示分割符
        itemView.vDivDisplay.isVisible(itemView.tvDisplayAgent.isVisible() && itemView.tvDisplayClient.isVisible())
        val url = item.user?.avatar
        if (notEmpty(url)) {
            //防止图片复用
            if (url != itemView.icon.getTag(R.id.icon) as String?) { //显示默认头像
                itemView.icon.setImageResource(R.drawable.cm_ic_default_avatar)
            }
            Glide
                .with(mContext)
                .asBitmap()
                .load(url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.cm_ic_default_avatar)
                        .error(R.drawable.cm_ic_default_avatar)
                )
                .into(object : BitmapImageViewTarget(itemView.icon) {
                    // A null result leaves the current image in place. The tag is written only
                    // after a real bitmap arrives, which keeps the check above in step with what
                    // is shown.
                    override fun setResource(resource: Bitmap?) {
                        if (resource != null) {
                            //防止图片复用
                            itemView.icon.setTag(R.id.icon, url)
                            itemView.icon.setImageBitmap(resource)
                        }
                    }
                })
        } else {//显示默认头像
            itemView.icon.setImageResource(R.drawable.cm_ic_default_avatar)
        }
        itemView.tvTitle.isVisible(notEmpty(item.title))
        if (!item.title.isNullOrEmpty()) {
            itemView.tvTitle.text = item.title?.replace("\n", "")
        }
        //内容存在，则显示
        if (!StringUtils.isNull(item.content)) {
            itemView.tvDynamicDetail.visibility = View.VISIBLE
            itemView.expandable_text.text = item.content
            // On the first bind, all lines are shown and the view waits for layout. It then counts
            // the lines and caches the outcome in contentState.
            if (item.contentState == HouseCircleOutput.UNKONW) {
                itemView.expandable_text.maxLines = Int.MAX_VALUE
                itemView.expandable_text.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener removes itself first so the measurement runs once instead
                        // of on every later draw.
                        itemView.expandable_text.viewTreeObserver.removeOnPreDrawListener(this)
                        //超过4行则收起
                        if (itemView.expandable_text.lineCount > 4) {
                            // For example, 7 measured lines become 4 lines plus the expand button,
                            // while 3 lines keep full height with the button hidden.
                            itemView.expandable_text.maxLines = 4
                            itemView.expand_collapse.visibility = View.VISIBLE
                            itemView.expand_collapse.text = "全文"
                            // The toggle uses maxLines as its state, with 4 meaning collapsed. The
                            // expanded state is not stored on the item, so a rebind shows the text
                            // collapsed again.
                            itemView.expand_collapse.setOnClickListener {
                                if (itemView.expandable_text.maxLines == 4) {
                                    itemView.expandable_text.maxLines = Int.MAX_VALUE
                                    itemView.expand_collapse.text = "收起"
                                } else {
                                    itemView.expandable_text.maxLines = 4
                                    itemView.expand_collapse.text = "全文"
                                }
                            }
                            item.contentState = HouseCircleOutput.NEED_TO_HIDE
                        } else {
                            itemView.expand_collapse.visibility = View.GONE
                            item.contentState = HouseCircleOutput.NO_NEED_TO_HIDE
                        }
                        return true
                    }
                })
            } else if (item.contentState == HouseCircleOutput.NEED_TO_HIDE) {
                //设置最多显示几行就隐藏
                itemView.expandable_text.maxLines = 4
                //有必要隐藏的文本则显示展开按钮
                itemView.expand_collapse.visibility = View.VISIBLE
                //默认先显示成收起
                itemView.expand_collapse.text = "全文"
                itemView.expand_collapse.setOnClickListener {
                    if (itemView.expandable_text.maxLines == 4) {
                        itemView.expandable_text.maxLines = Int.MAX_VALUE
                        itemView.expand_collapse.text = "收起"
                    } else {
                        itemView.expandable_text.maxLines = 4
                        itemView.expand_collapse.text = "全文"
                    }
                }
                item.contentState = HouseCircleOutput.NEED_TO_HIDE
            } else {//不需要显示展开按钮
                itemView.expand_collapse.visibility = View.GONE
                item.contentState = HouseCircleOutput.NO_NEED_TO_HIDE
            }
        } else {
            itemView.tvDynamicDetail.visibility = View.GONE
        }
        // createTime is shown relative to the current time.
        itemView.tvTime.text = DateUtils.getRelativeDateTimeString(item.createTime)
        // The view count and the line beside it are hidden when pv is 0 or below.
        itemView.tvView.isVisible(item.pv > 0)
        itemView.tvView.text = "浏览${item.pv}"
        itemView.vLine.isVisible(itemView.tvView.isVisible())
        val sb = StringBuilder()
        if (null != item.user) {
            sb.append(item.user?.devName ?: "").append("  ")
            sb.append(item.user?.userName ?: "")
        }
        // trim removes the two-space gap when either name is missing. A post with no user shows an
        // empty string.
        itemView.tvAgentInfo.text = sb.toString().trim()
        // The more-actions menu appears only when hasPermit is exactly 1.
        itemView.tvOperate.isVisible(item.hasPermit == 1)
        itemView.tvOperate.setOnClickListener {
            val pop = RingOperatePopView(itemView.context, View.OnClickListener {
                when (it.id) {
                    // Popup clicks are routed by the id of the clicked view, and other ids do
                    // nothing.
                    R.id.llRingDelete -> onItemHandleListener?.onDelete(helper.adapterPosition)
                    R.id.llRingUpdate -> onItemHandleListener?.onUpdate(helper.adapterPosition)
                }
            })
            pop.setOnDismissListener { }
            pop.showUp(itemView.tvOperate)
        }
        // The praise area and the comment area each show only when their list is non-empty. The
        // divider needs both lists, and the surrounding block needs either one.
        itemView.llUpInfo.isVisible(notEmpty(item.praisedUserList))
        itemView.userReply.isVisible(notEmpty(item.commentList))
        itemView.multi_image.isVisible(notEmpty(item.imageList))
        itemView.multi_image.setDefaultImage(R.drawable.pro_default_img)
        itemView.re_media.isVisible(notEmpty(item.imageList) || !StringUtils.isNull(item.videoUrl))
        itemView.commentDivider.isVisible(notEmpty(item.praisedUserList) && notEmpty(item.commentList))
        itemView.llCommentDetail.isVisible(notEmpty(item.praisedUserList) || notEmpty(item.commentList))
        if (notEmpty(item.commentList)) {
            itemView.userReply.setDesc(itemView.context, item.commentList, 0)
        }

        //处理图片
        val mImages = item.imageList ?: arrayListOf()
        // Built once per bind so the image click callback receives the whole gallery along with
        // the tapped index.
        val mMedias = arrayListOf<ImageMedia>().apply {
            for (imageUrl in mImages) {
                add(ImageMedia(imageUrl))
            }
        }
        itemView.userReply.setOnMyClickListener(object : CollapsibleLinearView.OnMyClickListener {
            override fun onDelete(view: View?, output: CommentOutput?) {
                // Deleting is allowed when the current user wrote the comment or owns the post.
                // For anyone else the call returns without showing anything.
                val currentUserId = UserSpManager.getInstance(itemView.context).userId
                if (output?.user?.userId != currentUserId &&
                    currentUserId != item.user?.userId
                ) return
                val pop = TipPopView(itemView.context, View.OnClickListener {
                    // A comment without an id is passed on with an empty string.
                    onItemHandleListener?.onDelComment(helper.adapterPosition, output?.commentId
                            ?: "")
                })
                view?.setBackgroundResource(R.color.cm_search_bg)
                //弹窗关闭后恢复背景
                pop.setOnDismissListener { view?.background = null }
                pop.showUp(view)
            }

            override fun onClick(view: View?, output: CommentOutput?) {
                // Clicks on comments without an id are ignored.
                if (view == null || output == null || !notEmpty(output.commentId)) return
                // Tapping your own comment opens the delete confirmation instead of starting a
                // reply.
                if (output.user?.userId == UserSpManager.getInstance(itemView.context).userId) {
                    onDelete(view, output)
                    return
                }
                onItemHandleListener?.onReply(helper.adapterPosition, output.commentId, output.user?.realName, output.user?.userId
                        ?: 0L)
            }

            override fun onInfoClick(userId: Long) {
                onItemHandleListener?.onInfoClick(userId)
            }
        })
        // Images take priority. A post with both images and a video shows only the images, and the
        // play cover appears only when there are no images.
        if (notEmpty(item.imageList) && item.imageList.size > 0) {
            itemView.re_play.visibility = View.GONE
            itemView.multi_image.setList(item.imageList)
            itemView.multi_image.visibility = View.VISIBLE
            itemView.multi_image.setOnItemClickListener(MultiImageView.OnItemClickListener { _, position ->
                onItemHandleListener?.onImageClick(mMedias, position)
            })
        } else {
            itemView.multi_image.visibility = View.GONE
            if (!StringUtils.isNull(item.videoUrl)) {
                itemView.re_play.visibility = View.VISIBLE
                // The cover loads as a size-100 thumbnail, with the house placeholder shown while
                // loading and on error.
                Glide.with(itemView.context)
                    .load(item.videoCoverUrl.toThumbnail(100))
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.cm_ic_default_house)
                            .error(R.drawable.cm_ic_default_house)
                    )
                    .into(itemView.play_ioc)

                // Opens the video page through ARouter with the video url, title and cover url,
                // without going through the listener.
                itemView.re_play.setOnClickListener {
                    ARouter.getInstance().build("/project/page/video_play")
                            .withString("url", item.videoUrl)
                            .withString("title", item.title)
                            .withString("urlCover", item.videoCoverUrl).navigation()
                }
            } else {
                itemView.re_play.visibility = View.GONE
            }
        }
        // LinkMovementMethod is what lets the ClickableSpans in the praise text receive taps.
        itemView.tvUpInfo.movementMethod = LinkMovementMethod()
        itemView.tvUpInfo.text = getPraisedInfoStr(item.praisedUserList)

        itemView.tvDelete.setOnClickListener {
            onItemHandleListener?.onDelete(helper.adapterPosition)
        }
        itemView.tvThumbUp.setOnClickListener { onItemHandleListener?.onThumbUp(helper.adapterPosition) }
        itemView.tvComment.setOnClickListener { onItemHandleListener?.onReply(helper.adapterPosition) }
        // tvTag is hidden when the post has no theme.
        initTag(itemView.tvTag, item.dynamicThemeInfo)

        // An analytics event with the project id is logged before the share is passed on.
        itemView.weixinShare.setOnClickListener {
            StatisticUtil.onEventParams(itemView.context, "楼圈动态列表_转到微信", "houseId", "${item.projectId}")
            onItemHandleListener?.onWxShare(helper.adapterPosition)
        }
        //1:内部，2：客户
        if ("2" == item.openScopes) {
            // Unlike the labels above, this compares openScopes by equality, so only a value of
            // exactly "2" hides the share button.
            itemView.weixinShare.visibility = View.GONE
        } else {
            itemView.weixinShare.visibility = View.VISIBLE
        }
    }

    // Shows the theme tag text, or hides the view when there is no theme.
    private fun initTag(tvTag: TextView, dynamicThemeInfo: HouseCircleThemeVo?) {
        if (null == dynamicThemeInfo) {
            tvTag.visibility = View.GONE
        } else {
            tvTag.visibility = View.VISIBLE
            tvTag.text = dynamicThemeInfo.themeTag
        }
    }


    // Payloads are discarded and the full bind always runs, so a partial change notification
    // redraws the whole row.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    // Builds a comma-joined list of praising users' names, where each name is a clickable span
    // that reports that user's id.
    private fun getPraisedInfoStr(praisedUserList: ArrayList<User>?): SpannableString {
        val sb = StringBuilder()
        praisedUserList?.forEach {
            if (notEmpty(it.realName)) {
                sb.append(it.realName).append(",")
            }
        }
        // Removes the trailing comma. An empty or null list gives an empty string with no spans.
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.lastIndex)
        }
        val spanableInfo = SpannableString(sb.toString())
        // count is the start offset of the next name in the joined text, advanced by the name
        // length plus one for the comma. For example, "Ann", a user with no name and "Bob" give
        // "Ann,Bob" with spans 0–3 and 4–7. Nameless users are skipped in both loops so the
        // offsets stay aligned.
        var count = 0
        praisedUserList?.forEach {
            if (notEmpty(it.realName)) {
                spanableInfo.setSpan(IntentSpanInfo(it.userId), count, count + it.realName.length, SPAN_INCLUSIVE_EXCLUSIVE)
                count += (it.realName.length + 1)
            }
        }
        return spanableInfo
    }

    // Declared inner so the span can reach the adapter's onItemHandleListener and mContext.
    inner class IntentSpanInfo(private val userId: Long) : ClickableSpan() {
        override fun onClick(widget: View) {
            onItemHandleListener?.onInfoClick(userId)
        }

        /**
         * Draws the names in a fixed link colour without an underline, replacing ClickableSpan's
         * default look.
         */
        override fun updateDrawState(ds: TextPaint) {
            //设置文字颜色
            ds.color = ContextCompat.getColor(mContext, com.quavanor.mobile.R.color.color_586C94)
            //去掉下划线
            ds.isUnderlineText = false
        }
    }
}
