/*
 * Shows search results as guide reports, and when the guide results fill less than one page with
 * confirmStatus 0, appends a second list of un-guided reports to the same rows. onRefresh resets
 * paging and asks the presenter for guides. onSuccess dispatches each reply by request code into
 * mData and redraws the shared adapter. loadMore uses isUnGuide to pick which list to page. Row
 * buttons start presenter requests whose replies come back through onSuccess, such as feedback
 * tags leading to a dialog, then a feedback request, then a refresh.
 */
package com.evrivo.customer.ui.guide

import android.app.Activity
import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.dialog.ReferralConfirmDialog
import com.evrivo.customer.entity.ReportInfo
import com.evrivo.customer.entity.ReportListRespone
import com.evrivo.customer.entity.TagInfo
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.BaseSearchCustomerActivity
import com.evrivo.customer.ui.report.view.ReportHandleAdapter
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.dialog.ReportCallMerchantDialog
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.event.ShareModeSuccessEvent
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.constant.CustomerStatus
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity
import com.scwang.smartrefresh.layout.constant.RefreshState

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuideSearchActivity : BaseSearchCustomerActivity<ReportPresenter, ReportModel>() {

    /**
     * Backs the adapter directly: guide rows first, then un-guided rows, so adapter positions
     * index into it.
     */
    private val mData = arrayListOf<ReportInfo>()
    /**
     * Holds only un-guided rows, counted by loadMore to tell whether the last un-guided page came
     * back full.
     */
    private val mUnGuideData = arrayListOf<ReportInfo>()
    /**
     * Row last clicked; read when the feedback tags reply arrives to pick the report's project.
     */
    private var selectPos = -1
    private var dealPosition = -1
    /**
     * True once paging has switched to the un-guided list; onRefresh sets it back to false.
     */
    private var isUnGuide: Boolean = false
    /**
     * Set when feedback is tapped; its clueId is sent when the feedback dialog is confirmed.
     */
    private lateinit var mCurItem: ReportInfo
    private var mIMAgentId = 0L
    private var mIMProjectId = 0L

    /**
     * Page counter for the un-guided list, kept apart from PAGE_NO and starting at 1.
     */
    private var UNGUIDE_PAGE_NO = 1

    companion object {
        val EXTRA_INPUT = "input"

        /**
         * Starts this screen with the search option stored under EXTRA_INPUT.
         */
        fun toHere(activity: Activity, input: CustomerListInOption) {
            val intent = Intent(activity, GuideSearchActivity::class.java)
            intent.putExtra(EXTRA_INPUT, input)
            activity.startActivity(intent)
        }

    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        // The adapter gets mData itself, so later changes to the list show after
        // notifyDataSetChanged; the status falls back to 0 when there is no input.
        return ReportHandleAdapter(activity!!, mData, CustomerStatus.GUIDE.status, mInputParam?.status ?: 0)
    }

    override fun onClickItemChild(view: View, position: Int) {
        super.onClickItemChild(view, position)
        val item = mData[position]
        // Recorded before branching so the async feedback tags reply can find this row.
        selectPos = position
        when (view.id) {
            R.id.llShareBatch -> {
                val customerMobile = item.customer?.customerMobile
                // Sharing and confirming both need a non-empty customer mobile; otherwise only a
                // toast is shown.
                if (customerMobile != null && customerMobile.notEmpty()) {
                    mPresenter.showBatchShareDialog(activity, item.projectId, item.referralId, item.isNeedReferralSeq,false)
                } else {
                    showToast("拉入团队才能同步系统")
                }
            }
            R.id.llConfirmGuide -> {
                val customerMobile = item.customer?.customerMobile
                if (customerMobile != null && customerMobile.notEmpty()) {
                    // 去往带看详情
                    ARouter.getInstance().build("/customer/page/guide_detail")
                            .withLong("guideId", item.guideId)
                            .withLong("projectId", item.projectId)
                            .navigation()
                } else {
                    showToast("拉入团队才能确认带看")
                }
            }
            R.id.llChat -> {
                val dialog = ReportCallMerchantDialog.Builder()
                        .setPhoneNum(item.agent.mobile).setAgentId(item.agent.agentId).setProjectId(item.projectId)
                        .setOnClickImListener(object : ReportCallMerchantDialog.OnClickImListener {
                            override fun onClickIm(agentId: Long?, projectId: Long?) {
                                // Ignores the ids passed by the dialog and uses the clicked item's
                                // agent and project; the reply arrives as
                                // REQUEST_START_GROUP_CHAT.
                                mPresenter.startGroupChat(item.agent?.agentId!!, item.projectId)
                            }
                        }).build()
                dialog.show(supportFragmentManager, "ContactDialog")
            }
            R.id.llAgentFeedback -> {
                // Only fetches tags; the dialog opens later in onSuccess once they arrive.
                mPresenter.feedbackTags()
                mCurItem = item
            }
        }
    }

    /**
     * The loading view shows only when nothing is on screen; both page counters and isUnGuide are
     * reset so the next reply starts again from guide page 1.
     */
    override fun onRefresh() {
        if (mData.size == 0) {
            showLoading()
        }
        super.onRefresh()
        mSwipeRefreshLayout.resetNoMoreData()
        PAGE_NO = 1
        UNGUIDE_PAGE_NO = 1
        isUnGuide = false
        mPresenter.guides(mInputParam, PAGE_NO)
    }

    override fun loadMore() {
        if (mSwipeRefreshLayout.state == RefreshState.Loading) {
            mSwipeRefreshLayout.finishLoadMore()
        }
        // On the un-guided list, a short total means the last page was partial: with PAGE_SIZE 10
        // and UNGUIDE_PAGE_NO 2, 17 rows is under 20, so no more data.
        if (isUnGuide) {
            if (mUnGuideData.size < PAGE_SIZE * UNGUIDE_PAGE_NO) {
                mSwipeRefreshLayout.finishLoadMore()
                mSwipeRefreshLayout.setNoMoreData(true)
            } else {
                if (mInputParam!!.confirmStatus == 0) {
                    mPresenter.unGuideList(projectId, mInputParam, ++UNGUIDE_PAGE_NO, PAGE_SIZE)
                }
            }
        } else {
            // mData holds only guide rows here; with pageSize 10 and PAGE_NO 2, 15 rows means
            // guides ran out, so un-guided page 1 is requested without advancing its counter.
            if ((mData.size < mPresenter.pageSize * PAGE_NO) && mInputParam!!.confirmStatus == 0) {
                isUnGuide = true
                mPresenter.unGuideList(projectId, mInputParam, UNGUIDE_PAGE_NO, PAGE_SIZE)
            } else {
                mPresenter.guides(mInputParam, ++PAGE_NO)
            }
        }

    }

    /**
     * 显示反馈tag
     *
     */
    private fun showFeedbackDialog(projectId: Long, tagList: ArrayList<TagInfo>) {
        // Type 2 feedback dialog; on confirm it sends the remark, chosen tags and the current
        // item's clueId for this project.
        val dialog = ReferralConfirmDialog.Builder()
                .setType(2)
                .setTagList(tagList)
                .setOnReferralConfirmListener(
                        object : ReferralConfirmDialog.OnReferralConfirmListener {
                            override fun onReferralConfirm(valid: Boolean, remark: String, tagList: MutableList<String>) {
                                val idList = arrayListOf<Long>()
                                if (mCurItem != null) {
                                    idList.add(mCurItem.clueId)
                                }
                                mPresenter.feedbackRequest(projectId, idList, remark, tagList)
                            }
                        }
                ).build()
        dialog.show(supportFragmentManager, "feedBackDialog")
    }


    /**
     * Called after every request, so refresh and load indicators always stop.
     */
    override fun onComplete(requestCode: Int) {
        onRefreshComplete()
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        if (requestCode == ReportPresenter.REQUEST_GUIDE_LIST) {
            // Page 1 replaces the list; later pages append to it.
            if (PAGE_NO == 1) {
                mData.clear()
            }
            if (result != null) {
                val respone = result as ReportListRespone
                if (respone.pageData != null) {
                    mData.addAll(respone.pageData)
                }
                //数据小于一页大小拉未带看列表
                if (mData.size < mPresenter.pageSize && PAGE_NO == 1 && mInputParam!!.confirmStatus == 0) {
                    isUnGuide = true
                    mPresenter.unGuideList(projectId, mInputParam, UNGUIDE_PAGE_NO, PAGE_SIZE)
                }
            }
            // With confirmStatus 0 the un-guided reply decides the empty view instead.
            if (mData.isEmpty() && mInputParam!!.confirmStatus != 0) {
                showEmptyView("搜索无结果，试试其它关键字吧~")
            }
            //更新状态
            mBaseQuickAdapter.notifyDataSetChanged()
        } else if (requestCode == ReportPresenter.REQUEST_UN_GUIDE_LIST) {
            mSwipeRefreshLayout.finishLoadMore()
            if (result != null) {
                val respone = result as ReportListRespone
                if (respone.pageData != null) {
                    respone.pageData.forEachIndexed { index: Int, reportInfo: ReportInfo ->
                        //第一页且是第一条
                        if (UNGUIDE_PAGE_NO == 1 && index == 0) {
                            reportInfo.isUnGuideFirst = true
                        }
                        reportInfo.isUnGuide = true
                    }
                    // Added to both lists: mData for display, mUnGuideData for paging counts.
                    mUnGuideData.addAll(respone.pageData)
                    mData.addAll(respone.pageData)
                }
            }
            if (mData.isEmpty()) {
                showEmptyView("搜索无结果，试试其它关键字吧~")
            }
            //更新状态
            mBaseQuickAdapter.notifyDataSetChanged()
        } else if (requestCode == ReportPresenter.REQUEST_FEEDBACK_TAGS) {
            val tagList = arrayListOf<TagInfo>()
            if (result != null) {
                (result as ArrayList<String>).forEach {
                    val tagInfo = TagInfo()
                    tagInfo.value = it
                    tagList.add(tagInfo)
                }
                // Guards against the clicked row no longer being in the list.
                if (mData.size > selectPos) {
                    val report = mData[selectPos]
                    showFeedbackDialog(report.projectId, tagList)
                }
            }
        } else if (requestCode == ReportPresenter.REQUEST_FEEDBACK) {
            toShowToast("反馈成功")
            // A successful feedback reloads everything from page 1.
            onRefresh()
        } else if (requestCode == ReportPresenter.REQUEST_START_GROUP_CHAT) {
            // Logs the click with project and agent ids, then opens the group chat by its cloud
            // group id as a group conversation.
            val entity = result as GroupChatEntity
            StatisticUtil.onEventParams(activity, "报备带看列表页_在线联系点击", "houseId", entity.projectId.toString(), "agentId", entity.agentId.toString())
            ARouter.getInstance().build("/common/page/im_tx_chat")
                    .withString("id", entity.cloudGroupId)
                    .withString("title", entity.groupName)
                    .withInt("isGroup", 1)
                    .navigation()
        }
    }

    override fun getEmptyViewId(): Int {
        return R.drawable.ic_empty_search_no_result
    }

    /**
     * A failure is shown only when no rows are on screen; otherwise the rows already loaded stay.
     */
    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        if (mData.isEmpty()) {
            onFail(rspCode, rspMsg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reportRefresh(event: ReportRefreshEvent) {
        // Reloads when no row is being handled, the list is empty, or the event reports a result.
        if (dealPosition == -1 || mData.size == 0 || event.result) {
            showLoading()
            onRefresh()
        }
    }

    /**
     * Turns on EventBus registration so both subscribers below receive events.
     */
    override fun isEventBusEnable(): Boolean {
        return true
    }

    /**
     * Priority 100 puts this subscriber ahead of default-priority ones in the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun onRefreshShareStatus(event: ShareModeSuccessEvent) {
        // Rows whose referralId is in the event get the current time as referralToDevTime; the
        // adapter is redrawn only if at least one row matched.
        if (event.mList.size > 0) {
            mPresenter.updateForword(event.mList)
            var needRefresh = false
            mData.forEach {
                event.mList.forEach { referralId ->
                    if (referralId == it.referralId) {
                        it.referralToDevTime = System.currentTimeMillis()
                        needRefresh = true
                    }
                }
            }
            if (needRefresh) {
                mBaseQuickAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Empties the displayed rows and stops refresh indicators; page counters are reset by the next
     * onRefresh.
     */
    override fun cleanPage() {
        onRefreshComplete()
        mData.clear()
        mBaseQuickAdapter.notifyDataSetChanged()
    }
}
