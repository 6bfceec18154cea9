/*
 * Base activity that shows a live room's group chat in a RecyclerView and leaves closing hooks for
 * subclasses. Handler message 1004 asks the presenter for an IM signature, and its success posts
 * 1005, which joins the group identified by conversationId and roomId. Success of the join starts
 * receiveImMessages. Incoming text is appended to imList, the same list the adapter holds, and
 * message 1001 redraws and scrolls on the main thread. onDestroy cuts the subscription and clears
 * the handler queue.
 */
package com.evrivo.project.live.ui

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.R
import com.evrivo.project.entity.LiveImMsg
import com.evrivo.project.im.FsSignature
import com.evrivo.project.live.adpater.LiveImAdapter
import com.evrivo.project.live.logic.ILiveContract
import com.evrivo.project.live.logic.LiveModel
import com.evrivo.project.live.logic.LivePresenter
import com.quavanor.mobile.base.BaseFrameNoTitleActivity
import com.quavanor.mobile.tim.api.facade.TIMDelegate
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMTextElem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class ProjectLiveImActivity : BaseFrameNoTitleActivity<LivePresenter, LiveModel>(), ILiveContract.View {

    protected var projectId = 0L
    protected var roomId = 0L
    protected var conversationId: String? = ""
    protected var isLive = false
    /**
     * The adapter holds this list by reference, so adding here and then posting 1001 is how new
     * messages reach the screen.
     */
    protected var imList: MutableList<LiveImMsg> = ArrayList()
    var response: FsSignature = FsSignature()
    protected var mBaseQuickAdapter: BaseQuickAdapter<*, *>? = null

    protected var isPushFinish = false

    override fun initPresenter() {
        mPresenter = LivePresenter()
        mModel = LiveModel()
        mPresenter.attachVM(this, mModel)
    }

    override fun initViewsValue() {
        super.initViewsValue()
        initImView()
    }

    fun initImView() {
        findViewById<RecyclerView>(R.id.rvMessage).layoutManager = LinearLayoutManager(activity)
        mBaseQuickAdapter = LiveImAdapter(imList)
        findViewById<RecyclerView>(R.id.rvMessage).adapter = mBaseQuickAdapter
    }

    /**
     * The handler is built on the main-thread looper during construction, so every case runs on
     * the UI thread; 1000 only re-posts itself one second later and keeps ticking until onDestroy
     * clears the queue.
     */
    var imHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1000 -> {
                    sendEmptyMessageDelayed(1000, 1000)
                }
                1001 -> {
                    mBaseQuickAdapter!!.notifyDataSetChanged()
                    // 1001 is only posted right after an add, so the list has at least one item
                    // and this scrolls to the newest message.
                    findViewById<RecyclerView>(R.id.rvMessage)!!.scrollToPosition(imList.size - 1)
                }
                1004 -> {
                    mPresenter.getImSignature()
                }
                1005 -> {
                    mPresenter.getImSignJoin(conversationId, roomId)
                }
            }
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        showToast(rspMsg)
    }

    override fun onComplete() {
    }

    override fun onComplete(requestCode: Int) {
    }

    override fun onFail(rspCode: Int, rspMsg: String?) {
    }

    private var imDisposable: Disposable? = null

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        when (requestCode) {
            // Signed in to IM: join the room's group; joined: show the group's text messages.
            LivePresenter.REQUEST_IM_SIGNATURE -> imHandler.sendEmptyMessage(1005)
            LivePresenter.REQUEST_IM_SIGN_JOIN -> receiveImMessages()
        }
    }

    private fun receiveImMessages() {
        // This stops a second join success from opening a duplicate subscription, and it skips
        // rooms without a conversation ID.
        if (imDisposable != null || conversationId.isNullOrEmpty()) return
        val conversation = TIMDelegate.Conversation.getConversationByTypeAndId(TIMConversationType.Group, conversationId)
        imDisposable = TIMDelegate.Conversation.subscribeCurrentChatMessage(conversation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    for (i in 0 until message.elementCount) {
                        // Non-text elements are skipped.
                        val elem = message.getElement(i) as? TIMTextElem ?: continue
                        imList.add(LiveImMsg().apply {
                            // The raw sender ID is used when no profile is found.
                            nickName = TIMDelegate.Friendship.queryUserProfile(message.sender)?.nickName ?: message.sender
                            content = elem.text
                        })
                        // Each text element gets its own refresh, so a message with several
                        // elements triggers several redraws.
                        imHandler.sendEmptyMessage(1001)
                    }
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        imDisposable?.dispose()
        // Passing null removes every pending message, including the repeating 1000 tick.
        imHandler.removeCallbacksAndMessages(null)
    }

    open fun showCompleteDialog() {
    }

    open fun toSendCloseLive(liveTime: Long?) {
    }
}
