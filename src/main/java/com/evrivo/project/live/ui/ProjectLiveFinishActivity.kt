/*
 * Shows the screen after a live session ends: when the room was streaming it displays duration,
 * audience and comment counts, otherwise a plain finish hint. toHere packs the flag, room and
 * comment count into the intent, and initExtras reads them back before initViews uses them. A
 * replay button hands the room's playback URL to ProjectLivePlayerActivity.
 */
package com.evrivo.project.live.ui

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evrivo.project.R
import com.evrivo.project.entity.LiveRoom
import com.evrivo.project.event.LiveRefresh
import com.evrivo.project.util.toFullDurationStr
import com.quavanor.mobile.base.BaseTitleBarActivity
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class ProjectLiveFinishActivity : BaseTitleBarActivity() {

    private lateinit var mRoom: LiveRoom
    private var projectId = 0L
    private var isStreaming = true
    private var mCommentNum = 0

    override fun initExtras() {
        super.initExtras()
        mRoom = getExtras(EXTRA_ROOM, LiveRoom()) as LiveRoom
        // toHere never puts a "projectId" extra, so when the page is started through it this falls
        // back to the room's own projectId.
        projectId = getExtras("projectId", mRoom.projectId)
        isStreaming = getExtras(EXTRA_STREAMING, true) as Boolean
        mCommentNum = getExtras(EXTRA_COMMENT, 0) as Int
    }

    companion object {
        val EXTRA_STREAMING = "streaming"
        val EXTRA_ROOM = "room"
        val EXTRA_COMMENT = "comment"


        /**
         * 打开直播结束页
         */
        fun toHere(activity: Activity, isStreaming: Boolean = true, room: LiveRoom? = null, commentNum: Int = 0) {
            val intent = Intent().apply {
                setClass(activity, ProjectLiveFinishActivity::class.java)
                putExtra(EXTRA_STREAMING, isStreaming)
                putExtra(EXTRA_ROOM, room as Serializable?)
                putExtra(EXTRA_COMMENT, commentNum)
            }
            activity.startActivity(intent)
        }
    }

    override fun getViewById(): Int {
        return R.layout.pro_activity_live_finish
    }

    override fun getStatusBarColor(): Int {
        return R.color.cm_text_01
    }

    override fun initViews() {
        super.initViews()

        // All three views toggle on the same flag, so the result block with its save hint and the
        // finish hint are never shown together.
        findViewById<LinearLayout>(R.id.llLiveResult).isVisible(isStreaming)
        findViewById<TextView>(R.id.tvLiveSaveHint).isVisible(isStreaming)
        findViewById<TextView>(R.id.tvLiveFinishHint).isVisible(!isStreaming)

        if (isStreaming) {
            findViewById<TextView>(R.id.tvLiveDuration).text = mRoom.duration.toFullDurationStr()
            findViewById<TextView>(R.id.tvAudienceNum).text = mRoom.playCount.toString()
            findViewById<TextView>(R.id.tvCommentNum).text = mCommentNum.toString()
        }

        // The button is hidden when the room has no playback URL; replay() checks the URL again
        // and also requires liveStatus 2 before leaving.
        findViewById<TextView>(R.id.btnReplay).isVisible(mRoom.playBackUrl.notEmpty())

        /** 通知刷新 */
        EventBus.getDefault().post(LiveRefresh())

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.btnReplay).setOnClickListener {
            replay()
        }
    }

    /**
     * 回放
     */
    private fun replay() {
        if (mRoom.playBackUrl.notEmpty()) {
            // Only in this status does a tap open the player with the playback URL and a false
            // flag and close this page; otherwise the tap does nothing and the page stays open.
            if (mRoom.liveStatus == 2.toByte()) {
                ProjectLivePlayerActivity.toHere(activity, projectId, mRoom.roomId, mRoom.playBackUrl, false, mRoom.imConversationId)
                finish()
            }
        }
    }
}
