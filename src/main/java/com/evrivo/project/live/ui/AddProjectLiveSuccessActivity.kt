/*
 * Displays a created live room's room code, scheduled start time and a countdown, and offers
 * start, edit, delete, share and invite actions on it. The room arrives as an intent extra, or
 * only as a bare roomId. If it has no title, the presenter loads its detail and returns it through
 * showLiveDetail. Both paths end in updateUi, which fills the screen or switches to an invalid
 * state. The presenter callbacks deleteLiveSuccess and getLiveShareInfo finish the delete and
 * share flows, and several actions post LiveRefresh on EventBus so listening screens can reload.
 */
package com.evrivo.project.live.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.entity.LiveRoom
import com.evrivo.project.entity.output.QueryLiveRoomDetailResponse
import com.evrivo.project.event.LiveRefresh
import com.evrivo.project.live.logic.ChangeLivePresenter
import com.evrivo.project.live.logic.IChangeLiveContract
import com.evrivo.project.live.logic.LiveModel
import com.evrivo.project.util.toListTimeSpanStr
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.entities.LiveShareInfo
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.utils.toDateString
import com.quavanor.mobile.widget.CircleImageView
import com.quavanor.mobile.widget.VariableTextView
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

@Route(path = "/project/page/live_success")
class AddProjectLiveSuccessActivity : BaseFrameActivity<ChangeLivePresenter, LiveModel>(), IChangeLiveContract.View {

    companion object {
        private const val EXTRA_ROOM = "room"
        private const val EXTRA_PROJECT_ID = "projectId"
        private const val EXTRA_PROJECT_NAME = "projectName"
        /**
         * Starts the screen only for a room with a positive roomId; otherwise it shows a message
         * and does not navigate. The room travels as a Serializable extra under EXTRA_ROOM.
         */
        fun toHere(activity: Activity, room: LiveRoom, projectId: Long) {
            if (room.roomId > 0) {
                val intent = Intent()
                intent.setClass(activity, AddProjectLiveSuccessActivity::class.java)
                intent.putExtra(EXTRA_ROOM, room as Serializable)
                intent.putExtra(EXTRA_PROJECT_ID, projectId)
                activity.startActivity(intent)
            } else {
                AndroidUtils.showMsg(activity, "参数异常")
            }
        }
    }

    private var isNeedRefresh = false
    private var mProjectId: Long = 0
    private lateinit var mRoom: LiveRoom


    override fun initExtras() {
        super.initExtras()
        // Falls back to an empty LiveRoom when no room extra is present, so mRoom is always
        // initialised after this method.
        mRoom = getExtras(EXTRA_ROOM, LiveRoom()) as LiveRoom
        mProjectId = getExtras(EXTRA_PROJECT_ID, 0L)
        // With no room extra, roomId stays 0, so it is read from a separate "roomId" extra
        // instead. That is how routing by path alone can still identify a room.
        if (mRoom.roomId == 0L) {
            mRoom.roomId = getExtras("roomId", 0L)
        }
        // Copies the room's own flag; initViewsValue later uses it to decide whether to post
        // LiveRefresh on entry.
        isNeedRefresh = mRoom.isNeedRefresh
    }

    override fun getViewById(): Int {
        return R.layout.pro_activity_add_live_success
    }

    override fun getStatusBarColor(): Int {
        return R.color.cm_text_01
    }

    override fun initViews() {
        super.initViews()

        // The entry event is sent here only when a project id was supplied. Otherwise it is sent
        // from showLiveDetail once the loaded detail supplies the project id.
        if (mProjectId > 0) {
            StatisticUtil.onEventParams(this, "直播创建成功页_页面进入",
                    "houseId", mProjectId.toString(),
                    "position", mRoom.roomId.toString())
        }
        findViewById<ImageView>(R.id.ivClose)
                .setOnClickListener { finish() }
        findViewById<TextView>(R.id.btnSubmit)
                .setOnClickListener {
                    // Opens the streaming screen, posts a list refresh, then closes this screen.
                    if (mRoom.roomId > 0) {
                        ProjectLiveSteamingActivity.toHere(activity,
                                mRoom.roomId, mRoom.imConversationId)
                        refreshLiveList()
                        finish()
                    } else {
                        showToast("房间ID异常")
                    }
                }
        findViewById<LinearLayout>(R.id.llDelete)
                .setOnClickListener {
                    // Checks the network before showing the delete confirmation, so the dialog
                    // never opens offline.
                    if (!AndroidUtils.isNetworkValid(this)) {
                        showToast(getString(R.string.tips_warm_network_connect_failed))
                        return@setOnClickListener
                    }
                    showDeleteConfirmDialog()
                }
        findViewById<LinearLayout>(R.id.llUpdate)
                .setOnClickListener {
                    if (mRoom.roomId > 0) {
                        // Hands the current room to the edit screen and closes this one.
                        AddProjectLiveActivity.toHere(activity, mProjectId, mRoom)
                        finish()
                    } else {
                        showToast("房间ID异常")
                    }
                }
        findViewById<VariableTextView>(R.id.btnShare)
                .setOnClickListener {
                    StatisticUtil.onEventParams(this, "直播创建成功页_分享直播点击",
                            "houseId", mProjectId.toString(),
                            "position", mRoom.roomId.toString())
                    // The result comes back asynchronously through getLiveShareInfo.
                    mPresenter.getLiveShareInfo(mRoom.roomId, mProjectId)
                }
        CustomizeStyleUtils.settingStyleTansalteWithBorder(findViewById<TextView>(R.id.btnInvite),
                22f, 0.5f)
        findViewById<TextView>(R.id.btnInvite)
                .setOnClickListener {

                    StatisticUtil.onEventParams(this, "直播创建成功页_邀请直播点击",
                            "houseId", mProjectId.toString(),
                            "position", mRoom.roomId.toString())

                    copyRoomCode()
                }

    }

    override fun initViewsValue() {
        super.initViewsValue()
        if (isNeedRefresh) {
            refreshLiveList()
        }
        // A room that already has a title is treated as complete and rendered directly. A room
        // without one, such as one built only from a roomId, is fetched through the presenter
        // first.
        if (notEmpty(mRoom.title)) {
            updateUi(mRoom)
        } else {
            mPresenter.getRoomDetail(mProjectId, mRoom.roomId)
        }
    }

    override fun showLiveDetail(roomDetail: QueryLiveRoomDetailResponse?) {
        // The project id is taken from the response only when it has an estate. Otherwise the
        // existing mProjectId is kept and no entry event is sent, but the UI is still updated.
        if (roomDetail != null && roomDetail.estate != null) {
            mProjectId = roomDetail.projectId

            StatisticUtil.onEventParams(this, "直播创建成功页_页面进入",
                    "houseId", mProjectId.toString(),
                    "position", mRoom.roomId.toString())
        }
        updateUi(roomDetail as LiveRoom?)
    }

    private fun updateUi(liveRoom: LiveRoom?) {
        // A missing room, any liveStatus other than 0, or an empty title all lead to the invalid
        // state. In that case mRoom is not replaced.
        if (liveRoom == null || liveRoom.liveStatus != 0.toByte() || !notEmpty(liveRoom.title)) {
            isVisible(findViewById<LinearLayout>(R.id.llLiveInfo), false)
            isVisible(findViewById<TextView>(R.id.tvFailHint), true)
            findViewById<TextView>(R.id.tvLiveResult).text = "直播失效"
            findViewById<CircleImageView>(R.id.ivCover)
                    .setImageResource(R.drawable.pro_ic_live_fail)
            return
        }
        mRoom = liveRoom
        findViewById<TextView>(R.id.tvRoomCode).text = "直播房间号：${mRoom.roomCode}"
        // Tapping the room-code row copies only the bare room code, unlike the fuller invitation
        // text built in copyRoomCode.
        findViewById<LinearLayout>(R.id.llRoomCode).setOnClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = mRoom.roomCode
            showToast("房间号复制成功")
        }
        val subscribeTimeStr = mRoom.subscribeTime.toDateString("yyyy.MM.dd HH:mm")
        // Shows "--" when the formatted subscribe time is empty.
        findViewById<TextView>(R.id.tvLiveTitle).text = "预定 ${if (notEmpty(subscribeTimeStr)) subscribeTimeStr!! else "--"} 开播,请做好准备"

        // There are three cases: a start time already passed shows how long ago it was; a start
        // later today shows the remaining span; a later day shows whole days. For a start 30 hours
        // ahead, 108,000,000 ms / 86,400,000 = 1 by integer division, plus 1 gives "2天后". The
        // divisor fits in Int, and the Long subtraction keeps the division in Long.
        findViewById<TextView>(R.id.tvLiveTimeHint).text = if (mRoom.subscribeTime < System.currentTimeMillis()) "预定开播时间已过" +
                toListTimeSpanStr(System.currentTimeMillis() - mRoom.subscribeTime) +
                "，请尽快开播"
        else if (DateUtils.isToday(mRoom.subscribeTime))
        """  ${toListTimeSpanStr(mRoom.subscribeTime - System.currentTimeMillis())}后开播，请做好准备"""
        else
        "  ${(mRoom.subscribeTime - System.currentTimeMillis()) / (1000 * 60 * 60 * 24) + 1}天后开播，请做好准备"
    }

    /**
     * Builds the invitation text with the room code and shows it in a dialog. Nothing reaches the
     * clipboard unless the user confirms.
     */
    private fun copyRoomCode() {
        val content = "1、 前往\u201c多多直播\u201dAPP\n下载地址：http://downloads.example/live\n2、输入房间号即可直播\n" +
                "3、房间号：${mRoom.roomCode}"
        ConfirmDialog.Builder(this)
                .setTitle("复制邀请文案").setContent(content)
                .setCancelText("取消")
                .setSubmitText("复制")
                .setOnConfirmListener {
                    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = content
                    showToast("复制成功")
                }.create().show(supportFragmentManager, "roomDialog")
    }

    /**
     * Presenter callback after a delete succeeds; it refreshes listening lists before closing.
     */
    override fun deleteLiveSuccess() {
        refreshLiveList()
        finish()
    }

    override fun getLiveShareInfo(info: LiveShareInfo?) {
        // A null result means the share data could not be obtained, so only a toast is shown.
        if (info == null) {
            showToast("获取分享信息失败")
            return
        }
        // Opens the poster page with shareType 2 plus the room, project and share info.
        ARouter.getInstance().build("/project/page/project_live_poster")
                .withInt("shareType", 2)
                .withLong("roomId", mRoom.roomId)
                .withLong("projectId", mProjectId)
                .withSerializable("info", info)
                .navigation()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Posts a LiveRefresh event to the default EventBus so any subscribed screen can reload its
     * live list. Nothing here waits for a reply.
     */
    fun refreshLiveList() {
        EventBus.getDefault().post(LiveRefresh())
    }

    /**
     * 显示确认删除的弹框
     */
    private fun showDeleteConfirmDialog() {

        // Deletion starts only on confirm. The presenter's success answer arrives in
        // deleteLiveSuccess.
        ConfirmDialog
                .Builder(this)
                .setTitle("确定删除此直播吗?")
                .setOnConfirmListener {
                    mPresenter.deleteLiveRoom(mProjectId, mRoom.roomId)
                }
                .create()
                .show(supportFragmentManager, this.javaClass.simpleName)

    }

}
