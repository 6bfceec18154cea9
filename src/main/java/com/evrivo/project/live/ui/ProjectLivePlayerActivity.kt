/*
 * Plays either a live stream or a recorded playback of a project live room in a full-screen
 * player, and keeps the room header, the delete button and the end-of-live flow in step with the
 * server. Extras are read first, then the video view is configured and room detail is requested.
 * The detail reply fills the header, may register IM and picks the play URL before playback
 * starts. An IO error from the player starts a one-second retry loop on mRetryHandler that
 * re-requests room info. Status replies and stream completion lead to a finish dialog that hands
 * over to the finish screen.
 */
package com.evrivo.project.live.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.evrivo.project.R
import com.evrivo.project.dialog.LiveAboutDialog
import com.evrivo.project.entity.LiveRoom
import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse
import com.evrivo.project.event.LiveRefresh
import com.evrivo.project.live.logic.LivePresenter
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.dialog.TipDialog
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.notEmpty
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLOnBufferingUpdateListener
import com.pili.pldroid.player.PLOnErrorListener
import com.pili.pldroid.player.PLOnInfoListener

import kotlinx.android.synthetic.main.pro_activity_live_player.*

import org.greenrobot.eventbus.EventBus

/**
 * 直播播放
 */
class ProjectLivePlayerActivity : ProjectLiveImActivity() {

    /**
     * Set once the stream completes, so the retry loop stops rescheduling itself.
     */
    private var isFinish = false
    /**
     * Throttle flag that is true while a room info or status request is pending. It is cleared
     * only 5 seconds after a request completes, so the retry loop asks for room info at most once
     * per such window.
     */
    private var isRequestingInfo = false
    override fun getViewById() = R.layout.pro_activity_live_player
    /**
     * Stays true until playback is started from a detail reply or rewound in onResume, so the
     * first resume of a playback seeks to the start only once.
     */
    private var isFirst = true

    @SuppressLint("HandlerLeak")
    private val mRetryHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each RETRY asks for room info unless a request is already in flight, then queues the
            // next RETRY one second later. The loop ends when isFinish or isPushFinish is true, or
            // when the pending message is removed.
            if (msg.what == RETRY) {
                if (!isRequestingInfo) {
                    isRequestingInfo = true
                    if (mModel != null) {
                        mPresenter.getRoomInfo(projectId, roomId)
                    }
                }
                if (!isFinish && !isPushFinish) {
                    sendMessageDelayed(obtainMessage(RETRY), 1000)
                }
            }
        }
    }

    /**
     * Any reply carrying room detail refreshes the header and the begin time, whatever request
     * produced it.
     */
    override fun onSuccess(requestCode: Int, msg: String?, `object`: Any?) {
        super.onSuccess(requestCode, msg, `object`)
        if (`object` is QueryLiveRoomDetailResponse) {
            tvAnchor.text = "主播: ${`object`.anchor?.anchorRole ?: "--"} ${`object`.anchor?.anchorName
                    ?: "--"}"
            // The delete button is shown only when the anchor id equals userId_2.
            live_delete.visibility = if (`object`.anchor?.anchorId == userId_2) View.VISIBLE else View.GONE
            // With playCount 12, a live stream shows "观众：12" and a playback shows "看过：12人".
            tvAudienceNum.text = if (mIsLiveStreaming) "观众：" + `object`.playCount else "看过：" + `object`.playCount + "人"
            mRoomDetail = `object`
            mediaControllerView.setBeginTime(`object`.beginTime)
            when (requestCode) {
                LivePresenter.REQUEST_LIVE_ROOM_DETAIL -> {
                    //注册IM
                    if (StringUtils.isNull(conversationId) && !StringUtils.isNull(`object`.imConversationId)) {
                        conversationId = `object`.imConversationId
                        mPresenter.getImSignature()
                    }
                    // For a live stream, the publish URL always replaces any path from extras. For
                    // a playback, the playback URL is used only when no path came in extras.
                    if (notEmpty(`object`.publishUrl) && mIsLiveStreaming) {
                        publishPath = `object`.publishUrl!!
                        viewPLVideo.setVideoPath(`object`.publishUrl)
                    } else if (notEmpty(`object`.playBackUrl) && !mIsLiveStreaming) {
                        if (publishPath.isEmpty()) {
                            publishPath = `object`.playBackUrl!!
                            viewPLVideo.setVideoPath(`object`.playBackUrl)
                        }
                    }
                    // Neither the extras nor the reply gave a URL, so a tip dialog is shown whose
                    // submit button closes the activity.
                    if (publishPath.isEmpty()) {
                        TipDialog.Builder(this)
                                .setContent("播放地址为空")
                                .setOnSubmitListener { finish() }
                                .setSubmitText("我知道了")
                                .create()
                                .show(supportFragmentManager.beginTransaction(), "empty")
                    } else {
                        viewPLVideo.start()
                        // Marks playback as started so onResume will not rewind it later.
                        isFirst = false
                    }
                }
                LivePresenter.REQUEST_LIVE_ROOM_STATUS -> {
                    //直播状态查询
                    if (mIsLiveStreaming && (`object`.liveStatus == 2.toByte() || isPushFinish)) {
                        // A status of 2, or isPushFinish, ends a live session. For a playback this
                        // branch never shows the dialog.
                        showFinishDialog()
                    }
                }
            }
        }
        // The delete result is checked by request code alone, independent of the reply type.
        // LiveRefresh is posted before closing.
        if (requestCode == LivePresenter.REQUEST_LIVE_ROOM_DELETE) {
            EventBus.getDefault().post(LiveRefresh())
            finish()
        }
    }

    override fun onComplete(requestCode: Int) {
        super.onComplete(requestCode)
        closeProgressMsg()
        // Runs after every request, deletes included; the 5-second delay keeps the retry loop from
        // firing again at once.
        mRetryHandler.postDelayed({
            isRequestingInfo = false
        }, 5000)
    }

    override fun initExtras() {
        super.initExtras()
        roomId = getExtras(EXTRA_ROOM) as Long
        projectId = getExtras("projectId") as Long
        // These keys match the ones written by toHere. A missing conversation id or path becomes
        // an empty string.
        conversationId = getExtras(EXTRA_CONVERSATIONID) as String? ?: ""
        publishPath = getExtras(EXTRA_PATH) as String? ?: ""
        mIsLiveStreaming = getExtras(EXTRA_IS_LIVING, true) as Boolean
        // This only warns: a room id of 0 with no path still goes on to request room info.
        if (roomId == 0L) {
            if (publishPath.isEmpty()) {
                showToast("无法获取播放地址")
            }
        }
    }

    /**
     * Must be assigned in initExtras before initViews, initViewsValue or any callback reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var publishPath: String

    override fun preContentView() {
        super.preContentView()
        // A window feature must be requested before the content view is set, which is why this
        // runs in preContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initViews() {
        super.initViews()
        initVideoView()
        ivAbout.setOnClickListener {
            LiveAboutDialog().setContentTitle(mRoomDetail?.title)
                    .setContent(mRoomDetail?.desc)
                    .show(supportFragmentManager.beginTransaction(), "input_title")
        }
        ivClose.setOnClickListener { onBackPressed() }
        // The warning appears only on a working network that is not WiFi.
        if (AndroidUtils.isNetworkValid(this) && !AndroidUtils.isWifi(this)) {
            showToast("当前非WiFi播放，请注意流量消耗")
        }
        live_delete.setOnClickListener {
            // Depends on mRoomDetail from a detail reply; the button only becomes visible once
            // such a reply has arrived.
            mPresenter.deleteLiveRoom(projectId, mRoomDetail!!.roomId)
        }
    }

    private fun initVideoView() {
        viewPLVideo.setBufferingIndicator(loadingView)
        val options = AVOptions()
        options.setInteger("timeout", 5000)
        options.setInteger("open-retry-times", 3)
        options.setInteger("mediacodec", 2)
        // Fast open and accurate seek are set only for playback.
        if (!mIsLiveStreaming) {
            options.setInteger("fast-open", 1)
            options.setInteger("accurate-seek", 1)
        }
        options.setInteger("live-streaming", if (mIsLiveStreaming) 1 else 0)
        // Debug builds get log level 0; other builds get 5.
        val logLevel = if (AndroidUtils.isDebug(this)) 0 else 5
        options.setInteger("log-level", logLevel)
        options.setString("dns-server", "127.0.0.1")
        viewPLVideo.setAVOptions(options)
        viewPLVideo.displayAspectRatio = 2
        viewPLVideo.setOnInfoListener(mOnInfoListener)
        if (!mIsLiveStreaming) {
            // Only a playback gets a completion hook, which refreshes the controller's progress.
            viewPLVideo.setOnCompletionListener {
                mediaControllerView.refreshProgress()
            }
        }
        viewPLVideo.setOnErrorListener(mOnErrorListener)
        // A path from extras lets the player be prepared before the room detail returns.
        if (notEmpty(publishPath)) {
            viewPLVideo.setVideoPath(publishPath)
        }
        viewPLVideo.isLooping = false
        mediaControllerView.setLiveStreaming(mIsLiveStreaming)
        viewPLVideo.mediaController = mediaControllerView
        viewPLVideo.setOnBufferingUpdateListener(mOnBufferingUpdateListener)
    }

    override fun initViewsValue() {
        super.initViewsValue()
        // The loading message appears only when there is nothing to play yet; onComplete closes
        // it.
        if (publishPath.isEmpty()) {
            showProgressMsg("正在加载...")
        }
        mPresenter.getRoomInfo(projectId, roomId)
        // Without a conversation id from extras, IM setup is started later from the detail reply
        // instead.
        if (notEmpty(conversationId)) imHandler.sendEmptyMessage(1004)
    }

    override fun onBackPressed() {
        // Both the live and the playback title lead to the same action: stop playback, then
        // finish.
        ConfirmDialog.Builder(this)
                .setTitle(if (mIsLiveStreaming) "确定要退出直播吗?" else "确定要退出回放吗?")
                .setOnConfirmListener { v ->
                    viewPLVideo.stopPlayback()
                    finish()
                }.create()
                .show(supportFragmentManager, "finish_live")
    }

    override fun onResume() {
        super.onResume()
        mediaControllerView.show()
        viewPLVideo.start()
        // Rewinds only a playback whose path came in extras and which no detail reply has started
        // yet.
        if (!mIsLiveStreaming && isFirst) {
            if (notEmpty(publishPath)) {
                viewPLVideo.seekTo(0)
                isFirst = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewPLVideo.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPLVideo.stopPlayback()
        // Drops any pending RETRY so the loop stops calling the presenter after the activity is
        // destroyed.
        mRetryHandler.removeMessages(RETRY)
    }

    private val mOnErrorListener = PLOnErrorListener { errorCode ->
        Log.i(TAG, "OnError, what = $errorCode")
        when (errorCode) {
            -3 -> {
                Log.e(TAG, "IO Error!-------------------------------------")
                //网络连接出错
                if (!AndroidUtils.isNetworkValid(this)) {
                    try {
                        if (supportFragmentManager.findFragmentByTag("net_tips") == null) {
                            TipDialog.Builder(this)
                                    .setContent("当前网络不可用，直播终止！")
                                    .setSubmitText("我知道了")
                                    .create()
                                    .show(supportFragmentManager, "net_tips")
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // When online and live, the room status is queried; its reply may show the
                    // finish dialog.
                    if (mIsLiveStreaming) {
                        mPresenter.getRoomStatus(projectId, roomId)
                    }
                }
                // Both branches start the retry loop, and this branch returns false while all
                // other codes return true.
                mRetryHandler.sendEmptyMessage(RETRY)
                return@PLOnErrorListener false
            }
            -4 -> {
                Log.e(TAG, "SEEK_FAILED!-------------------------------------")
                return@PLOnErrorListener true
            }
            -2008 -> Log.e(TAG, "PLAYER_DESTROYED!-------------------------------------")
            else -> Log.e(TAG, "UNKOWN ERROR!-------------------------------------")
        }
        true
    }

    private val mOnInfoListener = PLOnInfoListener { what, extra ->
        Log.i(TAG, "OnInfo, what = $what, extra = $extra")
        // The codes are only logged, except 20001 and 20002, which both refresh statistics and so
        // also stop the retry loop.
        when (what) {
            3 -> Log.i(TAG, "Response: " + viewPLVideo.responseInfo)
            200 -> Log.i(TAG, "Connected !")
            340 -> Log.i(TAG, viewPLVideo.metadata.toString())
            901 -> Log.i(TAG, "Cache done")
            10001 -> Log.i(TAG, "Rotation changed: " + extra)
            10003 -> Log.i(TAG, "Gop Time: " + extra)
            20001 -> updateStatInfo()
            20002 -> updateStatInfo()
        }
    }

    private val mOnBufferingUpdateListener = object : PLOnBufferingUpdateListener {
        override fun onBufferingUpdate(percent: Int) {
            Log.i(TAG, "onBufferingUpdate: " + percent)
        }
    }

    private val TAG = ProjectLivePlayerActivity::class.java.simpleName

    private val RETRY = 2

    companion object {

        /**
         * These keys are shared by toHere and initExtras; "projectId" is written literally on both
         * sides.
         */
        val EXTRA_ROOM = "room"
        val EXTRA_PATH = "path"
        val EXTRA_IS_LIVING = "isLiving"
        val EXTRA_CONVERSATIONID = "conversationId"

        /**
         * isLiving defaults to true. A null path or conversation id reaches initExtras as an empty
         * string.
         */
        fun toHere(activity: Activity, projectId: Long, roomId: Long,
                   path: String?, isLiving: Boolean = true, conversationId: String?) {
            val intent = Intent()
            intent.setClass(activity, ProjectLivePlayerActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra(EXTRA_ROOM, roomId)
            intent.putExtra(EXTRA_PATH, path)
            intent.putExtra(EXTRA_IS_LIVING, isLiving)
            intent.putExtra(EXTRA_CONVERSATIONID, conversationId)
            activity.startActivity(intent)
        }
    }

    /**
     * Set by each detail reply and read by the about dialog, the delete button and the finish
     * screen.
     */
    internal var mRoomDetail: LiveRoom? = null
    internal var mIsLiveStreaming: Boolean = false

    private fun showFinishDialog() {
        // Skips showing the dialog when a "finish" dialog is already visible, so repeated status
        // replies do not stack dialogs.
        if (supportFragmentManager.findFragmentByTag("finish")?.isVisible != true) {
            mRetryHandler.removeMessages(RETRY)
            TipDialog.Builder(this)
                    .setContent("直播已结束，感谢您的观看")
                    .setOnSubmitListener {
                        // Passes false and the last room detail to the finish screen, then closes
                        // the player.
                        ProjectLiveFinishActivity.toHere(this, false, mRoomDetail)
                        finish()
                    }.setSubmitText("我知道了").create()
                    .show(supportFragmentManager.beginTransaction(), "finish")
        }
    }

    override fun showCompleteDialog() {
        // Stops the retry loop from rescheduling after the stream completes.
        isFinish = true
        // A playback, or a room already known to have status 2, ends at once. Otherwise the server
        // is asked first.
        if (mRoomDetail?.liveStatus == 2.toByte() || !mIsLiveStreaming) {
            showFinishDialog()
        } else {
            // Marks a request as in flight so the retry loop does not overlap this status query.
            isRequestingInfo = true
            mPresenter.getRoomStatus(projectId, roomId)
        }
    }

    private fun updateStatInfo() {
        // Any statistics event cancels the pending RETRY. Because the loop only reschedules from
        // inside its own handler, it stays stopped until another IO error restarts it.
        mRetryHandler.removeMessages(RETRY)
        if (AndroidUtils.isDebug(this)) {
            // For example, a bitrate of 2048000 divided by 1024 gives "2000kbps, 25fps" at 25 fps;
            // this text is shown only in debug builds.
            val stat = (viewPLVideo.videoBitrate / 1024).toString() + "kbps" +
                    ", " + viewPLVideo.videoFps + "fps"
            runOnUiThread {
                tvLogInfo.text = stat
            }
        }
    }

}
