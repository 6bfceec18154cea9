/*
 * Shows one feedback ticket, chosen by the routed ticketId, as the View of
 * FeedbackDetailPresenter. onRefresh shows the loading overlay and asks the presenter for the
 * ticket. It runs from initViews, from the loading view's retry and again on each onResume. The
 * presenter answers through the three show callbacks, which fill the type, content, time, status
 * tag, reply and image sections, and onComplete hides the overlay.
 */
package com.qualenor.main.ui.main

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qualenor.main.R
import com.qualenor.main.logic.home.FeedbackDetailPresenter
import com.qualenor.main.logic.home.FeedbackModel
import com.qualenor.main.logic.home.IFeedbackDetailContract
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.utils.displayText
import com.quavanor.mobile.utils.getResColor
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.widget.imagepicker.ImagePickerAdapter
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.quavanor.nh.ddxf.option.output.ticket.TicketAttachResp
import com.quavanor.nh.ddxf.option.output.ticket.TicketDetailResp
import com.quavanor.nh.ddxf.option.output.ticket.TicketTrackResp
import kotlinx.android.synthetic.main.activity_feedback_detail.*
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/common/page/feedback_detail")
class FeedbackDetailActivity : BaseFrameActivity<FeedbackDetailPresenter, FeedbackModel>(), IFeedbackDetailContract.View {
    /**
     * Stays 0 unless a "ticketId" extra is passed, and every request in onRefresh sends it.
     */
    @Autowired(name = "ticketId")
    @JvmField
    var mTicketId: Long = 0L

    override fun initExtras() {
        super.initExtras()
        ARouter.getInstance().inject(this)
    }

    override fun getViewById(): Int = R.layout.activity_feedback_detail

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("反馈详情")

        // The Runnable lets the loading view retry by running the same request again.
        mLoadingHelper = LoadingHelper(supportFragmentManager, R.id.flLoadingView, Runnable {
            onRefresh()
        })
        onRefresh()
    }

    @SuppressLint("ResourceAsColor")
    override fun showTicketDetail(ticketDetail: TicketDetailResp) {
        var type = ""
        // Only types 1 and 2 have their own labels, and any other value falls to the catch-all
        // label.
        when (ticketDetail.type) {
            1 -> type = "产品建议"
            2 -> type = "功能异常"
            else -> type = "其他问题"
        }
        tvTitle.text = type
        tvContent.text = ticketDetail.content
        tvTime.text = parseTime(ticketDetail.createTime).toFullDateString()

        var status: String = ""
        // Orange is the default, so a null status shows "--" in orange and an unlisted code such
        // as 10 leaves an empty tag in orange.
        var color: Int = R.color.color_FF943E
        when (ticketDetail.status) {
            null -> status = "--"
            1 -> {
                status = "待处理"
                color = R.color.color_FF943E
            }
            2, 3, 4, 5, 9 -> {
                status = "处理中"
                color = R.color.color_FF943E
            }
            6 -> {
                status = "已撤销"
                color = R.color.gray
            }
            // For example, status 7 or 8 shows the handled label in green, and 6 shows the revoked
            // label in gray.
            7, 8 -> {
                status = "已处理"
                color = R.color.color_0BB03D
            }
        }
        tvTag.displayText(status)
        // If looking up a color throws, both border and text fall back to cm_text_09.
        try {
            tvTag.setBorderColor(this.getResColor(color))
            tvTag.setTextColor(this.getResColor(color))
        } catch (e: Exception) {
            tvTag.setBorderColor(this.getResColor(R.color.cm_text_09))
            tvTag.setTextColor(this.getResColor(R.color.cm_text_09))
        }
    }

    override fun showTicketTracks(tracks: List<TicketTrackResp>) {
        if (tracks.notEmpty()) {
            var reply = ""
            for (track in tracks) {
                // Only the first track with status 7 or 8 supplies the reply, and later matches
                // are ignored.
                if (track.status == 7 || track.status == 8) {
                    reply = track.remark
                    break
                }
            }
            // With no such track the reply is empty and its section is hidden, while an empty
            // track list leaves the section as it was.
            llReply.isVisible(reply.notEmpty())
            tvResult.text = reply
        }
    }

    override fun showTicketAttaches(attaches: List<TicketAttachResp>) {
        llImgs.isVisible(attaches.notEmpty())
        if (attaches.notEmpty()) {
            // Each attachUrl becomes one ImageMedia, and tapping item n previews the whole list
            // starting at n.
            image_picker_layout.medias = attaches.map { ImageMedia(it.attachUrl) }
            image_picker_layout.setOnImageItemClickListener(object : ImagePickerAdapter.OnImageItemClickListener {
                override fun onClickImage(position: Int) {
                    previewMedia(image_picker_layout.medias, position)
                }

                override fun onClickImageAdd() {
                }
            })
        }
    }

    override fun onComplete() {
        super.onComplete()
        mLoadingHelper?.hide()
    }

    private fun onRefresh() {
        mLoadingHelper.showLoading()
        mPresenter.getTicketDetail(mTicketId)
    }

    override fun onResume() {
        super.onResume()
        // Asks for the ticket again whenever the page comes back to the foreground, so status or
        // reply changes appear.
        onRefresh()
    }

    private fun parseTime(timeStr: String): Long {
        // The input must carry milliseconds and a numeric zone offset such as +0800, or parse
        // throws ParseException.
        var template = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        val sdf = SimpleDateFormat(template)
        val date: Date = sdf.parse(timeStr)
        return date.time
    }
}
