/*
 * The host's live page, built on ProjectLiveImActivity. After checking the streaming environment,
 * it asks the presenter to start the room. Success marks the page live, starts a clock that ticks
 * once a second and fetches an IM signature. Back or the close button asks for confirmation and
 * then closes the room. That success stops the clock, posts LiveRefresh and loads the room detail,
 * which opens the finish page with the count of chat messages. A start failure closes the page. A
 * detail failure still opens the finish page, without the detail.
 */
package com.evrivo.project.live.ui

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.WindowManager
import android.widget.TextView

import com.evrivo.project.R
import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse
import com.evrivo.project.event.LiveRefresh
import com.evrivo.project.live.logic.LivePresenter
import com.evrivo.project.util.toDurationStr
import com.quavanor.mobile.dialog.ConfirmDialog
import com.qiniu.pili.droid.streaming.StreamingEnv

import org.greenrobot.eventbus.EventBus

/**
 * 主播开播: starts the room's live, pushes to its publish address and shows the room's chat;
 * closing ends the live and opens the finish page with the room's result.
 */
class ProjectLiveSteamingActivity : ProjectLiveImActivity() {

    /**
     * Drives the clock. It is cleared on close and on destroy so no pending tick keeps running.
     */
    private val mTimeHandler = Handler()
    /**
     * Set when the start succeeds; both the clock and the duration sent on close are measured from
     * it.
     */
    private var mBeginTime = 0L

    override fun getViewById() = R.layout.pro_activity_live_steaming

    override fun preContentView() {
        super.preContentView()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initExtras() {
        super.initExtras()
        roomId = getExtras(EXTRA_ROOM, 0L)
        conversationId = getExtras(EXTRA_CONVERSATIONID) as String?
    }

    override fun initViews() {
        super.initViews()
        findViewById<TextView>(R.id.btnCloseLive).setOnClickListener { onBackPressed() }
    }

    override fun initViewsValue() {
        super.initViewsValue()
        // Without an initialised StreamingEnv, the page closes before asking to start the room.
        if (!StreamingEnv.isInited()) {
            showToast("推流环境未初始化")
            finish()
            return
        }
        // Closed only in onComplete for the start request.
        showProgressMsg("正在开播...")
        mPresenter.startLiveRoom(roomId)
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        super.onSuccess(requestCode, msg, result)
        when (requestCode) {
            LivePresenter.REQUEST_START_LIVE -> {
                isLive = true
                mBeginTime = System.currentTimeMillis()
                findViewById<TextView>(R.id.tvLiveState).text = "直播中"
                tickLiveTime()
                mPresenter.getImSignature()
            }
            LivePresenter.REQUEST_CLOSE_LIVE -> {
                isLive = false
                isPushFinish = true
                mTimeHandler.removeCallbacksAndMessages(null)
                EventBus.getDefault().post(LiveRefresh())
                // Loads the room's result so the finish page can show it.
                mPresenter.getRoomInfo(projectId, roomId)
            }
            LivePresenter.REQUEST_LIVE_ROOM_DETAIL -> {
                ProjectLiveFinishActivity.toHere(this, true, result as QueryLiveRoomDetailResponse, imList.size)
                finish()
            }
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        super.onFail(requestCode, rspCode, rspMsg)
        if (requestCode == LivePresenter.REQUEST_START_LIVE) {
            finish()
        } else if (requestCode == LivePresenter.REQUEST_LIVE_ROOM_DETAIL) {
            ProjectLiveFinishActivity.toHere(this, true, null, imList.size)
            finish()
        }
    }

    /**
     * Does not call super. Only the start request's progress message is closed here.
     */
    override fun onComplete(requestCode: Int) {
        if (requestCode == LivePresenter.REQUEST_START_LIVE) {
            closeProgressMsg()
        }
    }

    private fun tickLiveTime() {
        // Whole seconds since the start. For example, 125000 ms elapsed gives 125 to
        // toDurationStr.
        findViewById<TextView>(R.id.tvLiveTime).text = ((System.currentTimeMillis() - mBeginTime) / 1000L).toDurationStr()
        // Reschedules itself every second until the handler is cleared.
        mTimeHandler.postDelayed({ tickLiveTime() }, 1000)
    }

    override fun onBackPressed() {
        // Before the start succeeds or after the close succeeds, the page leaves without asking
        // for confirmation.
        if (!isLive) {
            finish()
            return
        }
        ConfirmDialog.Builder(this)
                .setTitle("确定要结束直播吗?")
                .setOnConfirmListener { toSendCloseLive((System.currentTimeMillis() - mBeginTime) / 1000L) }
                .create()
                .show(supportFragmentManager, "close_live")
    }

    override fun toSendCloseLive(liveTime: Long?) {
        mPresenter.closeLiveRoom(roomId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimeHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val EXTRA_ROOM = "roomId"
        private const val EXTRA_CONVERSATIONID = "conversationId"

        /**
         * Starts this page with the room id and an optional conversation id, which initExtras
         * reads back under the same keys.
         */
        fun toHere(activity: Activity, roomId: Long, conversationId: String?) {
            val intent = Intent(activity, ProjectLiveSteamingActivity::class.java)
            intent.putExtra(EXTRA_ROOM, roomId)
            intent.putExtra(EXTRA_CONVERSATIONID, conversationId)
            activity.startActivity(intent)
        }
    }
}
