/*
 * Shows a project's feed of building-circle posts and applies presenter results to the shared
 * mData list that PostBuildingRingAdapter renders. A tap in a row goes through the adapter's
 * OnItemHandleListener to PostBuildingListPresenter. The presenter then calls back a View method
 * such as thumbUpSuccess or delDynamicSuccess with the row position, and that method edits mData
 * in place and notifies the adapter. onCreate must create and attach the presenter and model
 * before any of these calls can run. A RindRefresh event reloads the list and can also start a
 * share query.
 */
package com.evrivo.project.husecircle.ui

import android.os.Bundle
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.dialog.InputMsgDialog
import com.evrivo.project.event.RindRefresh
import com.evrivo.project.husecircle.adapter.PostBuildingRingAdapter
import com.evrivo.project.husecircle.logic.IPostBuildingListContract
import com.evrivo.project.husecircle.logic.PostBuildingModel
import com.evrivo.project.logic.postbuilding.PostBuildingListPresenter
import com.quavanor.media.FddMedia
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.dialog.CallAgentDialog
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.fragment.BaseSmartFragment
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.imagepicker.ImageDataPreviewActivity
import com.quavanor.nh.ddxf.option.input.circle.CommentInput
import com.quavanor.nh.ddxf.option.output.circle.CommentOutput
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo
import com.quavanor.nh.ddxf.pojo.user.User
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseBuildingRingListFragment : BaseSmartFragment<PostBuildingListPresenter, PostBuildingModel>(), IPostBuildingListContract.View {

    /**
     * Stays 0 until a subclass sets it; it is passed to the add/edit page and to the delete
     * request.
     */
    protected var projectId: Long = 0
    override fun isEventBusEnable() = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter and model must both exist before attachVM binds them to this view, because
        // every later mPresenter call depends on that binding.
        mPresenter = PostBuildingListPresenter()
        mModel = PostBuildingModel()
        mPresenter?.attachVM(this, mModel)
    }

    /**
     * getBaseQuickAdapter hands this same list instance to the adapter, so it must be changed in
     * place (clear, addAll, removeAt). Assigning a new list would leave the adapter showing the
     * old one.
     */
    protected var mData: MutableList<HouseCircleOutput> = ArrayList()
    /**
     * Empty until a subclass sets it; only the empty-state add button passes it on.
     */
    protected var projectName: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingRefresh(event: RindRefresh) {
        // refresh the list after a short delay
        Handler().postDelayed({ onRefresh() }, 1000)
        // The delayed reload runs whether or not the id check passes. The share query runs only
        // when the event carries a houseCricleId, and it passes mode 1, where onWxShare passes 0.
        if (!StringUtils.isNull(event.houseCricleId)) {
            val houseCricleId = event.houseCricleId
            mPresenter.queryProjectDynamicShare(houseCricleId, activity!!, 1, event.projectId)
        }
    }

    /**
     * With isNew true the list is replaced, as on a refresh or first page; with false the page is
     * appended. Either way the whole adapter is redrawn.
     */
    override fun showDynamicList(dataList: MutableList<HouseCircleOutput>, isNew: Boolean) {
        if (isNew) {
            mData.clear()
        }
        mData.addAll(dataList)
        mBaseQuickAdapter!!.notifyDataSetChanged()
    }

    /**
     * The empty view's action button opens the same add page as editing, with REQUEST_CODE_ADD.
     */
    override fun showEmpty() {
        pageStateLayout.actionView.text = "发布动态"
        showEmptyView("暂无楼圈动态，快去发布动态吧~")
        pageStateLayout.actionView.setOnClickListener {
            ARouter.getInstance().build("/project/page/update_add_building")
                    .withLong("projectId", projectId)
                    .withString("projectName", projectName)
                    .navigation(activity, REQUEST_CODE_ADD)
        }
    }

    override fun finishLoading() {
        // The flag is true only when fewer than three items are listed: 2 items give true, 3 or
        // more give false.
        mBaseQuickAdapter!!.loadMoreEnd(mBaseQuickAdapter!!.itemCount < 3)
    }

    override fun failShow(code: Int, msg: String?) {
        showFailView(code, msg)
    }

    /**
     * Reached through onInfoClick once the presenter has loaded the tapped user's details.
     */
    override fun showUserInfo(userInfo: User) {
        val callAgentDialog = CallAgentDialog()
        callAgentDialog.user = userInfo
        callAgentDialog.show(activity!!.supportFragmentManager.beginTransaction(), "call_agent")
    }

    /**
     * After the removal, rows from pos onward are rebound because their positions moved. For
     * example, 5 items with pos 1 deleted leave 4 items, so rows 1 to 3 (count 3) are rebound.
     * Deleting the last item switches to the empty state.
     */
    override fun delDynamicSuccess(pos: Int) {
        mData.removeAt(pos)
        mBaseQuickAdapter!!.notifyItemRemoved(pos)
        if (pos < mBaseQuickAdapter!!.itemCount) {
            mBaseQuickAdapter!!.notifyItemRangeChanged(pos, mBaseQuickAdapter!!.itemCount - pos)
        }
        if (mBaseQuickAdapter!!.itemCount == 0) {
            showEmpty()
        }
    }

    /**
     * praised == 1 adds the current user to the like list. Any other value removes the last entry
     * with the current user's id, if there is one. A null or empty list is first replaced with a
     * new list so add and remove have a target.
     */
    override fun thumbUpSuccess(pos: Int, praised: Int) {
        mData[pos].praised = praised
        if (isNullOrEmpty(mData[pos].praisedUserList)) {
            mData[pos].praisedUserList = ArrayList()
        }
        if (praised != 1) {
            mData[pos].praisedUserList.lastOrNull { it.userId == spManager.userId }?.let {
                mData[pos].praisedUserList.remove(it)
            }
        } else {
            val user = User()
            user.userName = spManager.userName
            user.userId = spManager.userId
            mData[pos].praisedUserList.add(user)
        }
        try {
            // Payload 1 asks for a partial rebind of the like area; an IllegalArgumentException
            // from the notify call is ignored.
            mBaseQuickAdapter!!.notifyItemChanged(pos, 1)
        } catch (e: IllegalArgumentException) {
        }

    }

    override fun delCommentSuccess(pos: Int, commentId: String) {
        // Removes the comment with the matching id, then rebinds the row with payload 2, the same
        // comment payload that commentOrReplySuccess uses.
        mData[pos].commentList.first { it.commentId == commentId }.let {
            mData[pos].commentList.remove(it)
            try {
                mBaseQuickAdapter!!.notifyItemChanged(pos, 2)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    override fun commentOrReplySuccess(pos: Int, comment: CommentOutput) {
        // The new comment or reply goes at the end of the row's comment list; a null or empty list
        // is replaced first.
        if (isNullOrEmpty(mData[pos].commentList)) {
            mData[pos].commentList = ArrayList()
        }
        mData[pos].commentList.add(comment)
        try {
            mBaseQuickAdapter!!.notifyItemChanged(pos, 2)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * The adapter renders mData directly, and each listener method looks up the row by the
     * position it receives.
     */
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        val composerBuildQuickAdapter = PostBuildingRingAdapter(mData)
        composerBuildQuickAdapter.onItemHandleListener = object : PostBuildingRingAdapter.OnItemHandleListener {
            override fun onWxShare(pos: Int) {
                StatisticUtil.onEvent(activity, "1032_buildingCircleDynamic_dynamicForward_click")
                val houseCricleId = mData[pos].id
                mPresenter.queryProjectDynamicShare(houseCricleId, activity!!, 0, mData[pos].projectId)
            }

            // Editing opens the add page with the item as "entity"; the project name is taken from
            // the item's houseName, not from projectName.
            override fun onUpdate(pos: Int) {
                ARouter.getInstance().build("/project/page/update_add_building")
                        .withSerializable("entity", mData[pos])
                        .withLong("projectId", projectId)
                        .withString("projectName", mData[pos].houseName)
                        .navigation(activity, REQUEST_CODE_ADD)
            }

            override fun onInfoClick(userId: Long) {
                // Profile lookups are skipped for non-positive ids and for the signed-in user.
                if (userId > 0 && userId != spManager.userId) {
                    mPresenter.getUserInfo(userId)
                }
            }

            override fun onImageClick(medias: List<ImageMedia>, position: Int) {
                FddMedia.get().preview(activity, ImageDataPreviewActivity::class.java, medias as ArrayList<ImageMedia>, position)
            }

            override fun onReply(pos: Int, commentParentId: String?, replyName: String?, replyId: Long) {
                StatisticUtil.onEvent(activity, "1032_buildingCircleDynamic_dynamicComment_click")
                commentOrReply(pos, commentParentId, replyName, replyId)
            }

            override fun onThumbUp(pos: Int) {
                StatisticUtil.onEvent(activity, "1032_buildingCircleDynamic_dynamicFabulous_click")
                mPresenter.praiseHouseCircle(pos, mData[pos].id, mData[pos].praised)
            }

            override fun onDelete(pos: Int) {
                // Checks that the position is still in range before asking for confirmation.
                if (mData.size > pos) {
                    delDynamic(projectId, pos, mData[pos].id)
                }
            }

            override fun onDelComment(pos: Int, commentId: String) {
                mPresenter.deleteHouseCircleComment(pos, commentId)
            }

        }
        return composerBuildQuickAdapter
    }

    override fun getHouseCircleTheme(list: MutableList<HouseCircleThemeVo>?) {

    }

    /**
     * The hint reads "回复<name>:" when replyName is non-empty and "评论:" otherwise. On submit, a
     * CommentInput is built from the row's id, the parent id, the text and the signed-in user. It
     * goes to commentHouseCircle, whose success comes back to commentOrReplySuccess with the same
     * pos.
     */
    protected fun commentOrReply(pos: Int, commentParentId: String?, replyName: String?, replyId: Long, showKeyBoard: Boolean = true) {
        val commentInputDialog = InputMsgDialog()
        if (notEmpty(replyName)) {
            commentInputDialog.setHint("回复${replyName ?: ""}:")
        } else {
            commentInputDialog.setHint("评论:")
        }
        commentInputDialog.showKeyBoard(showKeyBoard)
        commentInputDialog.setOnSubmitClickListener { content ->
            val input = CommentInput()
            input.dynamicKey = mData[pos].id
            input.commentParentId = commentParentId
            input.commentContent = content
            val user = User()
            user.userId = spManager.userId
            user.userName = spManager.userName
            input.user = user
            mPresenter.commentHouseCircle(pos, input, replyName, replyId)
            // dismissAllowingStateLoss closes the dialog even if the fragment's state has already
            // been saved.
            commentInputDialog.dismissAllowingStateLoss()
        }
        commentInputDialog.show(activity!!.supportFragmentManager.beginTransaction(), "comment_reply")
    }

    /**
     * The delete request is sent only after confirmation, and its success reaches
     * delDynamicSuccess with the same pos.
     */
    private fun delDynamic(projectId: Long, pos: Int, id: String) {
        ConfirmDialog.Builder(activity!!)
                .setTitle("删除动态")
                .setContent("确定删除这条动态嘛？")
                .setOnConfirmListener { mPresenter.delHouseCircle(projectId, pos, id) }
                .create().show(activity!!.supportFragmentManager.beginTransaction(), "del_dynamic")
    }

    /**
     * The same request code is used by both the empty-view add navigation and the onUpdate edit
     * navigation.
     */
    protected val REQUEST_CODE_ADD = 1895

}
