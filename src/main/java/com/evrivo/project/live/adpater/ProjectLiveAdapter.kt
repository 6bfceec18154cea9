/*
 * Binds each live-room record of a project into its list row and picks one of three layouts by
 * liveStatus: 0 goes to ShouldLive, while 1 (live) and 2 (ended) go to canWatchLive. convert first
 * resets the views these helpers change, because recycled rows still hold the last item's state.
 * It then fills the title, creator line and statistics counters, and registers child click
 * listeners that the host screen handles by view id. ShouldLive compares the signed-in user with
 * the anchor to choose the anchor or viewer variant, and canWatchLive fills live or replay
 * figures.
 */
package com.evrivo.project.live.adpater

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.output.QueryLiveRoomResponse
import com.evrivo.project.util.toDurationStr
import com.evrivo.project.util.toListTimeSpanStr
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.GlideUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.nh.ddxf.pojo.house.House
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import kotlinx.android.synthetic.main.item_project_live_list.view.*

class ProjectLiveAdapter(val mHouse: House) :
        BaseQuickAdapter<QueryLiveRoomResponse, BaseViewHolder>(R.layout.item_project_live_list) {

    // These codes are compared with item.liveStatus; the not-started code 0 is checked inline in
    // convert.
    private var livedStatus: Byte = 2 //已结束
    private var livingStatus: Byte = 1 //直播中

    override fun convert(helper: BaseViewHolder, item: QueryLiveRoomResponse) {
        helper.itemView.run {
            val url = item.coverUrl
            // These are defaults for every row; ShouldLive shows ll_book_frame again and
            // canWatchLive hides the shadow. A status other than 0, 1 or 2 keeps these defaults.
            v_shadow.visibility = View.VISIBLE
            ll_book_frame.visibility = View.GONE
            tv_top_info.text = ""
            tv_duration.text = ""
            tv_start_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            val creatorInfo: String
            // When there is a guest, the anchor is named as creator and the guest as host;
            // otherwise the anchor fills both roles.
            creatorInfo = if (item.liveGuestInfo != null) {
                "创建：${item.anchor?.anchorName} 主播：${item.liveGuestInfo?.guestName} "
            } else {
                "创建：${item.anchor?.anchorName} 主播：${item.anchor?.anchorName} "
            }
            tvShareRecord.isVisible(false)
            ll_replay_info.isVisible(item.liveStatus == livedStatus)
            // The second replay row needs an ended room and at least one of the coupon or sign-up
            // counts.
            ll_replay_info2.isVisible(item.liveStatus == livedStatus && (item.liveDataInfo?.gainCouponUserNum != null || item.liveDataInfo?.signUpUserNum != null))
            tv_test_live_tag.isVisible(item.isOpen == 0)
            // The comparison uses a Byte because liveStatus is compared as a Byte here, like the
            // status fields.
            if (item.liveStatus == 0.toByte()) {
                //未直播
                ShouldLive(this, item, url)
            } else if (item.liveStatus == livingStatus || item.liveStatus == livedStatus)
                canWatchLive(this, url, item, item.liveStatus)
            tv_live_title.text = item.title
            // Only ended rooms append their start date to the creator line.
            tv_liver.text = "$creatorInfo${if (item.liveStatus == livedStatus) DateUtils.getDateFromTimestamp(item.beginTime, "yyyy.MM.dd") else ""}"
            // The divider is hidden only on the row whose layoutPosition equals the last data
            // index, so with 5 items row 4 has none.
            vTemp.isVisible(helper.layoutPosition != data.size - 1)
            btnShare.setOnClickListener { }
            // These ids go through the adapter's child click listener, so the host tells the
            // clicks apart by view id.
            helper.addOnClickListener(R.id.btnShare)
            helper.addOnClickListener(R.id.tvShareRecord)
            helper.addOnClickListener(R.id.btnInvite)
            CustomizeStyleUtils.settingStyleTansalteWithBorder(btnInvite, 11.toFloat() * 2, 0.5f)
            llCouponNum.isVisible(item.liveDataInfo != null && item.liveDataInfo!!.gainCouponUserNum != null)
            if (item.liveDataInfo != null && item.liveDataInfo!!.gainCouponUserNum != null)
                tvCouponNum.text = "${item.liveDataInfo!!.gainCouponUserNum.toInt()}"
            llSignUpNum.isVisible(item.liveDataInfo != null && item.liveDataInfo!!.signUpUserNum != null)
            if (item.liveDataInfo != null && item.liveDataInfo!!.signUpUserNum != null)
                tvSignUpNum.text = "${item.liveDataInfo!!.signUpUserNum.toInt()}"
            llZanNum.isVisible(item.liveDataInfo?.likeTimes != null)
            if(item.liveDataInfo?.likeTimes != null)
                tvZanNum.text = "${item.liveDataInfo!!.likeTimes}"
            // The filler shows only when exactly one of the sign-up and coupon counts is present.
            // For example, sign-up 3 with coupon null shows it, but both present or both null hide
            // it.
            llTemp.isVisible( item.liveDataInfo != null && (item.liveDataInfo!!.signUpUserNum != null && item.liveDataInfo!!.gainCouponUserNum == null
                || item.liveDataInfo!!.signUpUserNum == null &&  item.liveDataInfo!!.gainCouponUserNum != null))
            helper.addOnClickListener(R.id.llCouponNum)
            helper.addOnClickListener(R.id.llSignUpNum)
            helper.addOnClickListener(R.id.llZanNum)

        }
    }

    // Used for live and ended rooms; status chooses the label, the dot icon, the top line and
    // whether the running duration appears.
    fun canWatchLive(itemView: View,
                     url: String?,
                     item: QueryLiveRoomResponse,
                     status: Byte) {
        itemView.run {
            v_shadow.visibility = View.GONE
            tv_start_status.text = if (status == livingStatus) "直播中" else "直播回放"
            tvShareRecord.isVisible(status == livedStatus)
            GlideUtils.displayImage(mContext, iv_logo, url)
            tv_start_status.setCompoundDrawablesWithIntrinsicBounds(if (status == livingStatus) R.drawable.icon_oval else 0, 0, 0, 0)
            // A live room shows its watcher count, or "0" when there is no data; an ended room
            // shows its replay duration.
            tv_top_info.text = if (status == livingStatus) "观众人数：${item.liveDataInfo?.liveWatchUserNum ?: "0"}" else "回放时长：${(item.duration.toDurationStr())}"
            tv_duration.isVisible(status == livingStatus)
            // beginTime is in milliseconds and is turned into whole seconds. A start 90,000 ms ago
            // gives 90.
            tv_duration.text = if (status == livingStatus) "时长：${((System.currentTimeMillis() - item.beginTime) / 1000L).toDurationStr()}" else ""
            // Each counter shows 0 when there is no data or the value is not positive. The
            // interaction and replay totals get a leading slash so they read as users/times.
            tvFollowCount.text = if (item.liveDataInfo != null && item.liveDataInfo!!.noticeFollowUserNum > 0) "${item.liveDataInfo!!.noticeFollowUserNum}" else "0"
            tvViewCount.text = if (item.liveDataInfo != null && item.liveDataInfo!!.liveWatchUserNum > 0) "${item.liveDataInfo!!.liveWatchUserNum}" else "0"
            tvInteractUserCount.text = if (item.liveDataInfo != null && item.liveDataInfo!!.liveInteractUserNum > 0) "${item.liveDataInfo!!.liveInteractUserNum}" else "0"
            tvInteractCount.text = if (item.liveDataInfo != null && item.liveDataInfo!!.liveInteractTimes > 0) "/${item.liveDataInfo!!.liveInteractTimes}" else "/0"
            tvReplayUserCount.text = if (item.liveDataInfo != null && item.liveDataInfo!!.playbackWatchUserNum > 0) "${item.liveDataInfo!!.playbackWatchUserNum}" else "0"
            tvReplayCount.text = if (item.liveDataInfo != null && item.liveDataInfo!!.playbackWatchTimes > 0) "/${item.liveDataInfo!!.playbackWatchTimes}" else "/0"
        }
    }

    // Used for rooms that have not started; fills the booking frame and the countdown text.
    fun ShouldLive(itemView: View,
                   item: QueryLiveRoomResponse,
                   url: String?) {
        itemView.run {
            ll_book_frame.visibility = View.VISIBLE
            val nowUserId = UserSpManager.getInstance(mContext).userId//当前登录人ID
            val anchorId = item.anchor?.anchorId
            // If the record has no anchor, anchorId is null and the comparison takes the viewer
            // branch.
            val isCurrentAnchor = nowUserId == anchorId //当前登录人是否是主播
            //待开始状态下如果就是自己直播的则显示是主播的界面
            ll_hope.isVisible(!isCurrentAnchor)
            ll_hope_will_start.isVisible(isCurrentAnchor)

            // Only the anchor sees the room code in front of the follower count.
            val showRoomCodeForAnchor = if (isCurrentAnchor) "房间号：${item.roomCode}  " else ""
            val topInfo = if (item.liveDataInfo != null) "${showRoomCodeForAnchor}预告关注人数：${item.liveDataInfo!!.noticeFollowUserNum}"
            else "${showRoomCodeForAnchor}预告关注人数：0"
            tv_top_info.text = topInfo
            tv_start_status.text = "直播预告"
            // The remark is filled only when a scheduled time is set, and cleared otherwise.
            if (item.subscribeTime > 0) {
                tv_book_live_remark.text = (if (isCurrentAnchor) "预定 " else "预计 ") + "${DateUtils.getDateFromTimestamp(item.subscribeTime, "yyyy.MM.dd HH:mm")} 开播"
            } else {
                tv_book_live_remark.text = ""
            }
            GlideUtils.displayImage(mContext, iv_logo, url)
            // A scheduled time already passed shows the overdue span, and a time later today shows
            // the remaining span. Later days show whole days: remaining milliseconds divided by
            // 86,400,000, plus one, so 30 hours remaining gives 1 + 1 = 2 days.
            tv_start_remark.text = if (item.subscribeTime < System.currentTimeMillis()) "  " + "预定开播时间已过${(System.currentTimeMillis() - item.subscribeTime).toListTimeSpanStr()}，请尽快开播" else {
                if (DateUtils.isToday(item.subscribeTime)) "  ${(item.subscribeTime - System.currentTimeMillis()).toListTimeSpanStr()}后开播，请做好准备" else "  ${(item.subscribeTime - System.currentTimeMillis()) / (1000 * 60 * 60 * 24) + 1}天后开播，请做好准备"
            }
        }
    }
}
