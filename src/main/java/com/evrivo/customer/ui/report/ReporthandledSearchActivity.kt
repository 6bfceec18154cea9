/*
 * A search-result screen for referral records that pages results through the presenter and lets
 * the user act on each row. onSuccess dispatches each response by request code, updating the
 * shared mData list and redrawing the adapter. A row click stores its position or referral id in
 * fields first. The matching success branch later reads those fields to remove the row or show a
 * dialog. Confirming a record runs from a prompt dialog, or straight away for rows with a
 * referralToDevTime, to fetching the deal texts, then to ReferralConfirmDialog, which sends
 * dealReferral. EventBus events either reload the list or mark rows as synced.
 */
package com.evrivo.customer.ui.report

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.dialog.ReferralConfirmDialog
import com.evrivo.customer.entity.ReferralDealText
import com.evrivo.customer.entity.ReportInfo
import com.evrivo.customer.entity.ReportListRespone
import com.evrivo.customer.entity.TagInfo
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.BaseSearchCustomerActivity
import com.evrivo.customer.ui.report.view.ReportHandleAdapter
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.event.ShareModeSuccessEvent
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity
import com.prinonia.mobile.epc.manager.UserSpManager
import com.scwang.smartrefresh.layout.constant.RefreshState
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReporthandledSearchActivity : BaseSearchCustomerActivity<ReportPresenter, ReportModel>() {

    /**
     * Index of the last clicked row; when feedback tags arrive it picks the project id for the
     * feedback dialog.
     */
    private var selectPos = -1
    /**
     * Row to remove once the deal request succeeds; it stays -1 until a confirm click, which
     * reportRefresh checks.
     */
    private var dealPosition: Int = -1
    /**
     * Set on a feedback click; lateinit, so the feedback dialog's listener throws if it runs
     * before any such click.
     */
    private lateinit var mCurItem: ReportInfo
    /**
     * Referral id read when the deal texts arrive, to open the confirm dialog for the right
     * record.
     */
    private var mReferralId: Long = 0L
    private var teamReferralId = -1L
    /**
     * Rows are changed in place here and then notifyDataSetChanged is called, rather than being
     * handed to the adapter anew.
     */
    private var mData: ArrayList<ReportInfo> = arrayListOf()

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        // The adapter's last argument is 1 when the input's referralStatus is positive, otherwise
        // 0; mInputParam must be set by now.
        return ReportHandleAdapter(activity!!, mData, 0, if (mInputParam!!.referralStatus > 0) 1 else 0)
    }

    override fun onClickItemChild(view: View, position: Int) {
        super.onClickItemChild(view, position)
        val item = mData[position]
        selectPos = position
        when (view.id) {
            R.id.llReferralConfirm -> {//确认报备记录到访
                dealPosition = position
                mReferralId = item.referralId
                // A record with a positive referralToDevTime fetches the deal texts at once;
                // others first get a yes/no prompt whose confirm does the same fetch.
                if (item.referralToDevTime > 0) {
                    mPresenter.getReferralDealText(projectId)
                } else {
                    showFinishRecordDialog(item.referralId, item.projectId)
                }
            }
            R.id.llShareBatch -> {//同步系统
                val customer = item.customer
                // Sync is offered only when the customer has a mobile number; otherwise the toast
                // says to pull the customer into the team first.
                if (notEmpty(customer?.customerMobile)) {
                    mPresenter.showBatchShareDialog(activity, item.projectId, item.referralId, item.isNeedReferralSeq, false)
                } else {
                    showToast("拉入团队才能同步系统")
                }
            }
            R.id.llChat -> {//在线联系
            }
            R.id.llAgentFeedback -> {
                mPresenter.feedbackTags()
                mCurItem = item
            }
            R.id.llDrawIn -> {//拉入团队
                teamReferralId = item.referralId
                mPresenter.addTeam(item.referralId, item.projectId)
            }
            else -> {
            }
        }
    }

    override fun onRefresh() {
        // The loading view appears only over an empty list, so refreshing keeps the current rows
        // visible meanwhile.
        if (mData!!.size == 0) showLoading()
        super.onRefresh()
        // Page 1 makes the list branch of onSuccess clear mData before adding the response.
        PAGE_NO = 1
        mPresenter.queryReferrals(this@ReporthandledSearchActivity.mInputParam, PAGE_NO)
    }

    override fun loadMore() {
        // An in-progress load-more state is ended before deciding whether to fetch.
        if (mSwipeRefreshLayout.state == RefreshState.Loading) {
            mSwipeRefreshLayout.finishLoadMore()
        }
        // Fewer rows than one page means there is no next page: with pageSize 20 and 12 rows,
        // paging ends without a request.
        if (mData!!.size < mPresenter!!.pageSize) {
            mBaseQuickAdapter.loadMoreEnd()
        } else {
            super.loadMore()
            PAGE_NO++
            mPresenter.queryReferrals(mInputParam, PAGE_NO)
        }
    }

    private fun showFeedbackDialog(projectId: Long, tagList: ArrayList<TagInfo>) {
        val feedbackDialog = ReferralConfirmDialog.Builder()
                .setType(2)
                .setTagList(tagList)
                .setOnReferralConfirmListener(object : ReferralConfirmDialog.OnReferralConfirmListener {
                    override fun onReferralConfirm(isConfirm: Boolean, remarks: String, tags: MutableList<String>) {
                        // Feedback covers a single clue, the clueId of the row stored on the
                        // feedback click.
                        val clueIds = ArrayList<Long>()
                        if (mCurItem != null) {
                            clueIds.add(mCurItem.clueId)
                        }
                        mPresenter.feedbackRequest(projectId, clueIds, remarks, tags)
                    }
                }).build()
        feedbackDialog.show(supportFragmentManager!!, "feedBackDialog")
    }

    /**
     * Stops the refresh indicator and empties the list so the adapter redraws with no rows.
     */
    override fun cleanPage() {
        onRefreshComplete()
        mData!!.clear()
        mBaseQuickAdapter.notifyDataSetChanged()
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        when (requestCode) {
            ReportPresenter.REQUEST_MARKET_LIST -> {//获取报备列表
                // Page 1 replaces the list, while later pages append to it.
                if (PAGE_NO == 1) mData!!.clear()
                if (result != null) {
                    val rs = result as ReportListRespone
                    if (rs.pageData != null) {
                        mData!!.addAll(rs.pageData)
                    }
                    // A short page ends paging, and a null pageData counts as zero rows.
                    if ((rs.pageData?.size ?: 0) < mPresenter.pageSize) {
                        mBaseQuickAdapter.loadMoreEnd()
                    }
                }
                // The empty view also appears when the result was null and nothing was loaded
                // before.
                if (mData.isEmpty()) {
                    showEmptyView("搜索无结果，试试其它关键字吧~")
                }
                mBaseQuickAdapter.notifyDataSetChanged()
            }
            ReportPresenter.REQUEST_REFERRAL_DEAL -> {//处理报备
                toShowToast("标记处理成功")
                // The index is checked against the current size before removal;
                // ReportRefreshEvent(false) then goes out, and reportRefresh shows how this screen
                // treats it.
                if (dealPosition < mData.size) {
                    mData.removeAt(dealPosition)
                }
                mBaseQuickAdapter.notifyDataSetChanged()
                EventBus.getDefault().post(ReportRefreshEvent(false))
            }
            ReportPresenter.REQUEST_START_GROUP_CHAT -> {
                // Logs an analytics event with project and agent ids, then opens the group chat
                // route with the group's cloud id and name.
                val entity = result as GroupChatEntity
                StatisticUtil.onEventParams(activity, "报备带看列表页_在线联系点击", "houseId", entity.projectId.toString(), "agentId", entity.agentId.toString())
                ARouter.getInstance()
                        .build("/common/page/im_tx_chat")
                        .withString("id", entity.cloudGroupId)
                        .withString("title", entity.groupName)
                        .withInt("isGroup", 1)
                        .navigation()
            }
            ReportPresenter.REQUEST_FEEDBACK_TAGS -> {
                val tagList = ArrayList<TagInfo>()
                if (result != null) {
                    // Each tag string becomes a TagInfo; the dialog opens only if selectPos still
                    // points inside the list.
                    val list = result as ArrayList<String>
                    for (tag in list) {
                        val info = TagInfo()
                        info.value = tag
                        tagList.add(info)
                    }
                    if (mData.size > selectPos) {
                        val item = mData[selectPos]
                        showFeedbackDialog(item.projectId, tagList)
                    }
                }
            }
            ReportPresenter.REQUEST_FEEDBACK -> {
                toShowToast("反馈成功")
                // Reloads from page 1 so the rows reflect the submitted feedback.
                onRefresh()
            }
            ReportPresenter.REQUEST_REFERRAL_DEAL_TEXT -> {
                val referralDealText = result as ReferralDealText
                // Both deal texts are stored in shared preferences before the confirm dialog for
                // mReferralId opens.
                UserSpManager.getInstance(activity).spfReferralValidText = referralDealText.referralValidText
                UserSpManager.getInstance(activity).spfReferralInvalidText = referralDealText.referralInvalidText
                showReferralConfirmDialog(mReferralId)
            }
            ReportPresenter.REQUEST_ADD_TEAM -> {
                toShowToast("已拉入我的经纪团队，请及时跟进")
                // Reloads from page 1 after the referral is pulled into the team.
                onRefresh()
            }
            else -> {
            }
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        // Errors show only when no rows are loaded, so a failed page or action keeps the current
        // list on screen.
        if (mData.isEmpty()) {
            onFail(rspCode, rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        // Every finished request, success or failure, ends the refresh indicator.
        onRefreshComplete()
    }

    override fun isEventBusEnable() = true

    override fun isAppThemeForceWhite(): Boolean {
        return true
    }

    override fun getEmptyViewId() = R.drawable.ic_empty_search_no_result

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reportRefresh(event: ReportRefreshEvent) {
        // ReportRefreshEvent(false) is posted after a successful 1004 while dealPosition is no
        // longer -1, so that event reloads only if the list became empty. A true result, a list
        // with no handled row yet, or an empty list always reloads.
        if (dealPosition == -1 || mData.size == 0 || event.result) {
            // The loading view shows even over existing rows before the list reloads from page 1.
            showLoading()
            onRefresh()
        }
    }

    /**
     * 确认报备处理完成后获取处理文案
     */
    private fun showFinishRecordDialog(referralId: Long, projetId: Long) {
        // The confirm button fetches the deal texts, which continues the flow in the deal-text
        // branch of onSuccess.
        val builder: ConfirmDialog.Builder = ConfirmDialog.Builder(activity!!)
                .setTitle("提示")
                .setContent("是否确认报备处理完成？")
                .setOnConfirmListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        // The fetch uses the record's own project id.
                        mPresenter.getReferralDealText(projetId)
                    }
                })
        val dialog = builder.create()
        dialog.show(activity!!.supportFragmentManager, dialog.javaClass.simpleName)
    }

    fun showReferralConfirmDialog(referralId: Long) {
        val confirmDialog = ReferralConfirmDialog.Builder()
                .setOnReferralConfirmListener(object : ReferralConfirmDialog.OnReferralConfirmListener {
                    override fun onReferralConfirm(isConfirm: Boolean, remarks: String, tagList: MutableList<String>) {
                        // Sends the choice and remarks with the screen's projectId; the tags from
                        // the dialog are not used here.
                        mPresenter.dealReferral(projectId, referralId, isConfirm, remarks)
                    }
                }).build()
        confirmDialog.show(supportFragmentManager, "ReferralConfirmDialog")
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun onRefreshShareStatus(event: ShareModeSuccessEvent) {
        // Each referral id in the event is compared as a Long; matching rows get the current time
        // as referralToDevTime, so their next confirm click skips the prompt.
        if (!event.mList.isEmpty()) {
            mPresenter.updateForword(event.mList)
            var isNeedRefresh = false
            for (info in mData) {
                for (refId in event.mList) {
                    if (refId.toLong() == info.referralId) {
                        info.referralToDevTime = System.currentTimeMillis()
                        isNeedRefresh = true
                    }
                }
            }
            // The adapter redraws only if at least one row matched.
            if (isNeedRefresh) {
                mBaseQuickAdapter.notifyDataSetChanged()
            }
        }
    }
    
    companion object {
        val EXTRA_INPUT = "input"
        /**
         * Passes the input options under EXTRA_INPUT as a Serializable extra when starting this
         * screen.
         */
        fun toHere(activity: Activity, input: CustomerListInOption) {
            val intent = Intent(activity, ReporthandledSearchActivity::class.java)
            intent.putExtra(EXTRA_INPUT, input as Serializable)
            activity.startActivity(intent)
        }
    }
}
