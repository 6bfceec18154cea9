/*
 * Lists a project's live rooms in a paged pull-to-refresh list and sends each tap to room
 * creation, playback, sharing, a web page or an invite dialog. The house comes from the "house"
 * extra, or, when routing supplies a positive projectId, is patched with the routed id and name;
 * that id also seeds the one query request reused for every page. The presenter reports back
 * through onSuccess, onFail and onComplete, and the request code tells share-info results apart
 * from list pages. When the first page's top room is live, a background thread posts a message
 * every second so the handler redraws row 0. The volatile loop flag and liveThread are the shared
 * state that stop that thread.
 */
package com.evrivo.project.live.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evrivo.project.R
import com.evrivo.project.entity.LiveRoom
import com.evrivo.project.entity.input.QueryLiveRoomRequest
import com.evrivo.project.entity.output.QueryLiveRoomResponse
import com.evrivo.project.event.LiveRefresh
import com.evrivo.project.live.adpater.ProjectLiveAdapter
import com.evrivo.project.live.logic.ILiveListContract
import com.evrivo.project.live.logic.LiveListPresenter
import com.evrivo.project.live.logic.LivePresenter
import com.evrivo.project.live.logic.LiveModel
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.entities.LiveShareInfo
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.nh.ddxf.pojo.house.House
import com.prinonia.mobile.epc.manager.UserSpManager
import java.io.IOException
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/project/page/live_room_list")
class ProjectLiveListActivity : BaseSmartRefreshActivity<LiveListPresenter, LiveModel>(), ILiveListContract.View{
    //房间号
    private var mShareRoomId : Long = 0
    //楼盘ID
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0
    //楼盘名
    @JvmField
    @Autowired(name = "projectName")
    var houseName: String? = ""

    /**
     * Set in initExtras, before initViews reads it; holds a blank House when no "house" extra was
     * passed, as on the routed path.
     */
    private lateinit var mHouse: House
    override fun initExtras() {
        super.initExtras()
        mHouse = getExtras("house", House())
    }

    override fun initViews() {
        super.initViews()
        // Injection fills projectId and houseName from the intent and must run before the check
        // below, or the routed id would still read 0.
        ARouter.getInstance().inject(this@ProjectLiveListActivity)
        if (projectId > 0) {
            // A missing or empty routed name falls back to the default title.
            mHouse.houseName = if (houseName.isNullOrEmpty()) "楼盘直播" else houseName
            mHouse.projectId = projectId
        }
        mTitleBar.setRightDrawable(R.drawable.ic_live_add)
        mTitleBar.setStyleType(2)
        mTitleBar.setTitleText(mHouse.houseName)
        findViewById<VariableTextView>(R.id.tvStart).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                AddProjectLiveActivity.toHere(this@ProjectLiveListActivity, mHouse.projectId)
            }
        })
        // The same request object serves every page; later only pageNo changes.
        queryLiveRoomRequest.projectId = mHouse.projectId
        queryLiveRoomRequest.pageSize = PAGE_SIZE
        StatisticUtil.onEventParams(this, "直播列表页_页面进入",*arrayOf("houseId", mHouse.projectId.toString()))
    }

    override fun onClickRightTv() {
        super.onClickRightTv()
        // loop is true only while the latest first page showed its top room as live, so creating a
        // room is refused then.
        if (loop) {
            showToast("正在直播中，稍后再创建吧")
        } else {
            AddProjectLiveActivity.toHere(this, mHouse.projectId)
        }
    }

    override fun getViewById(): Int {
        return R.layout.activity_project_live_list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(live: LiveRefresh) {
        // Restarts from page 1; loadMoreEnd(false) undoes an earlier end-of-list that a short page
        // may have set.
        mBaseQuickAdapter.loadMoreEnd(false)
        mBaseQuickAdapter.setNewData(null)
        queryLiveRoomRequest.pageNo = 1
        mPresenter.queryLiveList(queryLiveRoomRequest)
    }

    /**
     * 用于标记是否处于开播中，控制"创建直播"的顶部按钮
     * true 已开播中，false未开播
     */
    @Volatile
    private var loop = false
    /**
     * Marks the current ticker thread; a thread exits once it is no longer the one stored here, so
     * replacing or clearing this stops older threads.
     */
    @Volatile
    private var liveThread: Thread? = null
    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        // REQUEST_LIVE_SHARE is the share-info result; every other requestCode is a list result:
        // 0 empty, 1 first page, 2 next page.
        if (requestCode == LivePresenter.REQUEST_LIVE_SHARE) {
            if (result == null) {
                showToast("获取分享信息失败")
                return
            }
            val info: LiveShareInfo = result as LiveShareInfo
            val postcard:Postcard = ARouter.getInstance().build("/project/page/project_live_poster")
                    .withInt("shareType", 2)
                    .withLong("roomId", mShareRoomId)
            postcard
                    .withLong("projectId", mHouse.projectId)
                    .withSerializable("info", info)
                    .navigation()
        } else {
            // Each list result first hides the empty view, shows the create button and clears
            // loop; case 1 may set loop again.
            findViewById<RelativeLayout>(R.id.rl_live_default).visibility = View.GONE
            mTitleBar.showRightTv()
            loop = false
            when (requestCode) {
                0 -> findViewById<RelativeLayout>(R.id.rl_live_default).visibility = View.VISIBLE
                1 -> {
                    mBaseQuickAdapter.setNewData(result as MutableList<QueryLiveRoomResponse>)
                    //检出是否开播中
                    val data: List<QueryLiveRoomResponse> = result
                    // liveStatus 1 on the first room starts the ticker; only item 0 is checked,
                    // matching the single row the handler redraws.
                    if (data.isNotEmpty() && data[0].liveStatus == 1.toByte()) {
                        loop = true
                        loopLiveTime()
                    }
                }
                2 -> (mBaseQuickAdapter as BaseQuickAdapter<QueryLiveRoomResponse, BaseViewHolder>).addData(result as List<QueryLiveRoomResponse>)
            }

            // A page with fewer rows than PAGE_SIZE, or no result at all, means there is no
            // further page.
            if (result == null || (result as MutableList<*>).size < PAGE_SIZE) {
                mBaseQuickAdapter.loadMoreEnd(true)
            }
            onRefreshComplete()
        }
    }

    /**
     * The do-while posts at least one message, then one per second while loop is true and this
     * thread is still liveThread; a later call replaces liveThread, so the previous thread ends
     * after its current sleep.
     */
    private fun loopLiveTime() {
        val thread = object : Thread() {
            override fun run() {
                do {
                    val message: Message = Message.obtain()
                    handler.sendMessage(message)
                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                } while (loop && liveThread === this)
            }
        }
        liveThread = thread
        thread.start()
    }

    /**
     * Clearing both fields ends the ticker within about a second; removing queued messages keeps
     * pending redraws from reaching the adapter after destroy.
     */
    override fun onDestroy() {
        loop = false
        liveThread = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        // A failed share request only shows a toast; list failures hide the empty view and fall
        // through to the base class's onFail.
        if (requestCode == LivePresenter.REQUEST_LIVE_SHARE) {
            showToast(rspMsg)
        } else {
            findViewById<RelativeLayout>(R.id.rl_live_default).visibility = View.GONE
            this.onFail(rspCode, rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        onRefreshComplete()
    }

    /**
     * The adapter receives the house, so mHouse must already be set when the base class asks for
     * it.
     */
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return ProjectLiveAdapter(mHouse)
    }

    override fun isAutoLoading(): Boolean {
        return true
    }

    /**
     * A manual refresh clears the rows and asks again for page 1 with the same request.
     */
    override fun onRefresh() {
        super.onRefresh()
        showLoading()
        mBaseQuickAdapter.setNewData(null)
        queryLiveRoomRequest.pageNo = 1
        mPresenter.queryLiveList(queryLiveRoomRequest)
    }

    /**
     * If the adapter holds fewer items than pageNo × pageSize, the last page came back short. With
     * pageNo 2 and size 10, 17 items stops loading, while 20 items asks for page 3.
     */
    override fun loadMore() {
        val itemCount: Int = mBaseQuickAdapter.getItemCount()
        val pageNo: Int = queryLiveRoomRequest.pageNo
        val size = queryLiveRoomRequest.pageSize
        if (itemCount < pageNo * size) {
            mSwipeRefreshLayout.setNoMoreData(true)
            return
        }
        queryLiveRoomRequest.pageNo = queryLiveRoomRequest.pageNo + 1
        mPresenter.queryLiveList(queryLiveRoomRequest)
    }

    private var queryLiveRoomRequest: QueryLiveRoomRequest = QueryLiveRoomRequest()
    override fun isEventBusEnable(): Boolean {
        return true
    }

    /**
     * Created while the activity is being built, so it runs on the main looper. Payload 0 makes a
     * partial update of row 0 rather than a full rebind.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            mBaseQuickAdapter.notifyItemChanged(0, 0)
        }
    }
    var task: TimerTask = object : TimerTask() {
        override fun run() {
            try {
                handler.handleMessage(Message())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Without a network only a message is shown. An own room (the room's anchorId equals the
     * stored user id) with status 0 opens the creation-success page. An own room with status 1
     * does nothing. Any room with status 2 opens the player with its playback URL.
     */
    override fun onClickRecyclerItem(position: Int) {
        super.onClickRecyclerItem(position)
        val roomResponse: QueryLiveRoomResponse = mBaseQuickAdapter.getItem(position) as QueryLiveRoomResponse
        if (!AndroidUtils.isNetworkValid(getActivity())) {
            AndroidUtils.showMsg(getActivity(), getActivity().getString(R.string.tips_warm_network_connect_failed))
        } else {
            val instance = UserSpManager.getInstance(getActivity())
            val userId = instance.userId
            val anchor = roomResponse.anchor
            val anchorId = anchor?.anchorId
            val isSelf = (anchorId != null) && (userId == anchorId)
            //进入创建直播成功页面
            if (isSelf && roomResponse.liveStatus == 0.toByte()) {
                AddProjectLiveSuccessActivity.toHere(getActivity(), roomResponse as LiveRoom, mHouse.projectId)
            } else if (isSelf && roomResponse.liveStatus == 1.toByte()) {
                //TODO 直播我的回放，（房间，推流地址）
            } else if (roomResponse.liveStatus == 2.toByte()) {//直播回放,（回放地址）
                ProjectLivePlayerActivity.toHere(getActivity(), mHouse.projectId, roomResponse.roomId,
                        if (roomResponse.liveStatus == 1.toByte()) roomResponse.publishUrl else roomResponse.playBackUrl,
                        roomResponse.liveStatus == 1.toByte(),
                        roomResponse.imConversationId)
            }
        }
    }

    override fun onClickItemChild(view: View?, position: Int) {
        view ?: return
        val bean:QueryLiveRoomResponse = mBaseQuickAdapter.getItem(position) as QueryLiveRoomResponse
        val id = view.id
        // Both share controls fetch share info; onSuccess then opens the poster page.
        if (id == R.id.btnShare || id == R.id.tvShareRecord) {
            //分享
            mShareRoomId = bean.roomId
            // The room id is kept before the request so the share-info success handler can build the
            // poster.
            mPresenter.getLiveShareInfo(mHouse.projectId,bean.roomId)
            if (view.id == R.id.btnShare) {
                // Only the share button is logged; tvShareRecord is not.
                StatisticUtil.onEventParams(getActivity(), "直播列表页_分享直播点击", *arrayOf( "houseId", mHouse.projectId.toString(), "position", bean.roomId.toString()))
            }
        } else if (id == R.id.llCouponNum) {
            //优惠券
            val couponPageUrl: String= bean.getCouponPageUrl()
            // The coupon, sign-up and like counters each open their page URL in the in-app web
            // view.
            toWebView(couponPageUrl)
        } else if (id == R.id.llSignUpNum) {
            //报名
            val signUpPageUrl:String = bean.getSignUpPageUrl()
            toWebView(signUpPageUrl)
        } else if (id == R.id.llZanNum) {
            //赞
            toWebView(bean.getInteractionPageUrl())
        } else if (id == R.id.btnInvite) {
            //邀请
            StatisticUtil.onEventParams(getActivity(), "直播列表页_邀请直播点击", *arrayOf( "houseId", mHouse.projectId.toString(), "position", bean.getRoomId().toString()))
            // The invite button is logged, then a dialog offers the room code text for copying.
            copyRoomCode(bean.getRoomCode())
        }
    }

    /**
     * Builds a three-line invite text ending with the room code; it is copied to the clipboard
     * only when the user confirms.
     */
    private fun copyRoomCode(roomCode: String) {
        val content = "1、 前往“多多直播”APP\n下载地址：http://app.example/live\n" +
                "2、输入房间号即可直播\n" +
                "3、房间号：$roomCode"
        val builder: ConfirmDialog.Builder = ConfirmDialog.Builder(getActivity())
        builder.setContent(content)
        builder.setTitle("复制邀请文案")
        builder.setCancelText("取消")
        builder.setSubmitText("复制")
        builder.setOnConfirmListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //放入剪切板
                val clipboard = getActivity().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(content)
                Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show()
            }
        })
        // Errors while showing the dialog are swallowed, for example a fragment commit after the
        // state was saved, so they cannot crash the list.
        try {
            builder.create().show(getActivity().supportFragmentManager, "roomDialog")
        } catch (ignored: Exception) {
        }
    }

    fun toWebView(url: String) {
        ARouter.getInstance().build("/webview/page/webview")
                .withString("url", url)
                .navigation()
    }

    companion object {
        /**
         * The House goes in as the "house" extra, which initExtras reads back.
         */
        fun toHere(activity: Activity,  house: House?) {
            val intent: Intent = Intent()
            intent.setClass(activity, ProjectLiveListActivity::class.java)
            intent.putExtra("house", house)
            activity.startActivity(intent)
        }
    }
}
