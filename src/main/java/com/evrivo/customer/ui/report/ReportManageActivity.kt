/*
 * Handles referral records in one of two modes chosen by the "mType" extra: mode 3 works on a list
 * passed in for batch reject, share or feedback, and mode 4 loads a project's referrals through
 * the presenter. Selection lives in each ReportInfo's isChecked flag, and initCheckData turns it
 * into id lists before any batch action. Handling a referral takes two requests:
 * getReferralDealText first, whose success saves the texts and opens the confirm dialog with mIds
 * and mContent, then dealReferral, whose success removes the handled rows and posts a refresh
 * event.
 */
package com.evrivo.customer.ui.report

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.dialog.ReferralConfirmDialog
import com.evrivo.customer.entity.ReferralDealText
import com.evrivo.customer.entity.ReportInfo
import com.evrivo.customer.entity.ReportListRespone
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.report.view.ReportHandleAdapter
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.event.ReportRefreshEvent
import com.prinonia.mobile.epc.manager.UserSpManager

import org.greenrobot.eventbus.EventBus

/**
 * 报备管理 报备处理
 */
@Route(path = "/customer/page/report_mg")
public class ReportManageActivity : BaseSmartRefreshActivity<ReportPresenter, ReportModel>(), IReportContract.View {

    /**
     * Handed to the adapter when it is built; nothing in this class assigns it.
     */
    private var layoutPosition: Int = 0

    /**
     * Read from the "projectId" extra with a default of 0, and sent with every presenter request
     * and the feedback route.
     */
    private var projectId: Long = 0
    //选中项中尚未到访的数量
    private var referralToDev: Int = 0

    /**
     * Backs the adapter, so rows added or removed here appear once the adapter is notified; it is
     * replaced by the "list" extra when one is given.
     */
    private var mData = ArrayList<ReportInfo>()

    /**
     * Starts as the optional "referralIds" extra, which filters the mode 4 query, and is rebuilt
     * from checked rows by initCheckData.
     */
    private var referralIds = ArrayList<Long>()
    //批量处理用到
    private var clueIds = ArrayList<Long>()

    /**
     * Mode 3 is batch handling of a given list; mode 4 loads referrals from the presenter.
     */
    private var mType = 3

    /**
     * Ids of the pending deal, kept from the deal-text request through to dealReferral's success
     * so the handled rows can be removed.
     */
    private var mIds = ArrayList<Long>()

    /**
     * Tip text for the confirm dialog; empty for a single row.
     */
    private var mContent = ""

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        // Throws if activity is null.
        return ReportHandleAdapter(activity!!, mData, layoutPosition, mType)
    }

    override fun getViewById(): Int {
        return R.layout.activity_report_manage
    }

    override fun initViews() {
        super.initViews()
        // Batch mode shows the check bar and turns off pull-to-refresh, since its list comes from
        // the caller.
        if (mType == 3) {
            mTitleBar.setTitleText("批量处理")
            findViewById<RelativeLayout>(R.id.checkBtn).visibility = View.VISIBLE
            mSwipeRefreshLayout.isEnabled = false
        } else {
            mTitleBar.setTitleText("报备")
        }
    }

    /**
     * Only mode 4 reloads from page 1; other modes just stop the refresh indicator.
     */
    override fun onRefresh() {
        when (mType) {
            4 -> {
                super.onRefresh()
                PAGE_NO = 1
                mPresenter.queryReferrals(projectId, referralIds, PAGE_NO)
            }
            else -> {
                onRefreshComplete()
            }
        }
    }

    override fun initEvent() {
        //驳回
        findViewById<TextView>(R.id.btnReject).setOnClickListener {
            if (initCheckData()) {
                showBatchRecordDialog()
            }
        }
        //分享
        findViewById<TextView>(R.id.btnShare).setOnClickListener {
            if (initCheckData()) {
                // Reading mData[0] is possible because initCheckData returns true only when at
                // least one row exists and is checked.
                mPresenter.showBatchShareDialog(this, mData[0].projectId, referralIds,  mData[0].isNeedReferralSeq,true, true)
            }
        }
        //客户反馈
        findViewById<TextView>(R.id.btnFeedback).setOnClickListener {
            if (initCheckData()) {
                ARouter.getInstance()
                        .build("/customer/page/agent_feedback")
                        .withSerializable("clueIds", clueIds)
                        .withLong("projectId", projectId)
                        .navigation()
                finish()
            }
        }
        //全选
        findViewById<TextView>(R.id.checkBoxAll).setOnClickListener {
            // Flips the all-check state first, then applies the new state to every row.
            findViewById<TextView>(R.id.checkBoxAll).isSelected = !findViewById<TextView>(R.id.checkBoxAll).isSelected
            initCheckAll(findViewById<TextView>(R.id.checkBoxAll).isSelected)
        }
    }

    override fun onClickRecyclerItem(position: Int) {
        super.onClickRecyclerItem(position)
        val item = mBaseQuickAdapter.getItem(position)
        if (item is ReportInfo) {
            item.isChecked = !item.isChecked
            mBaseQuickAdapter.notifyItemChanged(position)
            //判断是否全选
            val isAll = mBaseQuickAdapter.data.indexOfFirst { if (it is ReportInfo) !it.isChecked else true } == -1
            findViewById<TextView>(R.id.checkBoxAll).isSelected = isAll
        }
    }

    /**
     * Rebuilds the id lists from scratch. Example: rows A, B, C with A and C checked, and C having
     * referralToDevTime 0, gives referralIds [A, C], clueIds [A, C] and referralToDev 1.
     */
    fun initCheckData(): Boolean {
        referralIds.clear()
        clueIds.clear()
        referralToDev = 0
        for (item in mData) {
            if (item.isChecked) {
                referralIds.add(item.referralId)
                if (item.referralToDevTime <= 0) {
                    referralToDev++
                }
                clueIds.add(item.clueId)
            }
        }
        if (referralIds.size == 0) {
            toShowToast("请选择")
            return false
        }
        return true
    }

    /**
     * 全选or取消全选
     */
    fun initCheckAll(isChecked: Boolean) {
        for (item in mData) {
            item.isChecked = isChecked
        }
        mBaseQuickAdapter.notifyDataSetChanged()
    }


    override fun isAutoLoading(): Boolean {
        // Only mode 4 loads data on its own when opened.
        return mType == 4
    }


    override fun initExtras() {
        super.initExtras()
        // Defaults to batch mode 3 when no type is passed.
        mType = getExtras("mType", 3)
        if (intent.hasExtra("list")) {
            mData = getExtras("list", ArrayList<ReportInfo>())
        }
        if (intent.hasExtra("referralIds")) {
            referralIds = getExtras("referralIds")
        }
        projectId = getExtras("projectId", 0L)
    }

    /**
     * 批量处理前获取文案提示
     */
    private fun showBatchRecordDialog() {
        // The tip includes the number of selected records, for example 2 when two rows are
        // checked.
        val content = "选中" + referralIds.size + "条报备记录，我们将批量反馈给经纪人"
        // mIds now refers to the same list object as referralIds.
        mIds = referralIds
        mContent = content
        mPresenter.getReferralDealText(projectId)
    }

    /**
     * 列表item子控件点击事件
     */
    override fun onClickItemChild(view: View, position: Int) {
        super.onClickItemChild(view, position)
        val item: ReportInfo = mData.get(position)
        when (view.id) {
            R.id.llReferralConfirm -> {
                val list = ArrayList<Long>()
                list.add(item.referralId)
                mIds = list
                mContent = ""
                // A single-row deal uses the same deal-text request, with an empty tip.
                mPresenter.getReferralDealText(projectId)
            }
        }
    }

    /**
     * 批量处理弹窗
     */
    fun showReferralConfirmDialog(referralIds: List<Long>, tips: String) {
        // Stops before building the dialog when no ids are given.
        if (referralIds.isEmpty()) {
            showToast("请选择要批量处理的报备")
            return
        }
        val dialog = ReferralConfirmDialog.Builder()
                .setMultiReferral(tips)
                .setOnReferralConfirmListener(object : ReferralConfirmDialog.OnReferralConfirmListener {
                    override fun onReferralConfirm(valid: Boolean, remark: String, tagList: MutableList<String>) {
                        // Sends the ids captured when the dialog opened, with the chosen valid
                        // flag and remark; tagList is not passed on.
                        mPresenter.dealReferral(projectId, referralIds, valid, remark)
                    }
                })
                .build()
        dialog.show(supportFragmentManager, "ReferralConfirmDialog")
    }


    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        if (requestCode == ReportPresenter.REQUEST_REFERRAL_DEAL) {
            //批量处理
            toShowToast("批量标记处理成功")
            // Matching rows are collected first and removed afterwards, so mData is not changed
            // while it is being iterated.
            val deleteData = ArrayList<ReportInfo>()
            for (item in mData) {
                for (id in mIds) {
                    if (id == item.referralId) {
                        deleteData.add(item)
                    }
                }
            }
            for (deleteItem in deleteData) {
                mData.remove(deleteItem)
            }
            mBaseQuickAdapter.notifyDataSetChanged()
            EventBus.getDefault().post(ReportRefreshEvent(true))
            // Leaves the screen once every row has been handled.
            if (mData.size == 0) {
                finish()
            }
        } else if (requestCode == ReportPresenter.REQUEST_MARKET_LIST) {
            //报备列表
            if (PAGE_NO == 1) {
                mData.clear()
            }
            if (result != null) {
                val bean: ReportListRespone = result as ReportListRespone
                val list = bean.pageData
                if (list != null) {
                    mData.addAll(list)
                }
            }
            if (mData.isEmpty()) {
                showEmptyView("暂无报备数据")
            }
            mBaseQuickAdapter.notifyDataSetChanged()
        }  else if (requestCode == ReportPresenter.REQUEST_REFERRAL_DEAL_TEXT) {
            //批量处理 单个处理 获取文案提示
            val dealText = result as ReferralDealText
            // Both texts are saved to user preferences before the confirm dialog opens.
            UserSpManager.getInstance(activity).spfReferralValidText = dealText.referralValidText
            UserSpManager.getInstance(activity).spfReferralInvalidText = dealText.referralInvalidText

            // Opens the dialog with the ids and tip stored before the deal-text request.
            showReferralConfirmDialog(mIds, mContent)
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        // Any failed request only shows the server message.
        toShowToast(rspMsg)
    }

    override fun onComplete(requestCode: Int) {
        // Stops the refresh indicator after every request, whether it succeeded or failed.
        onRefreshComplete()
    }

    override fun isOnLoadMoreListener(): Boolean {
        // Paging by load-more is off; mode 4 reloads only page 1.
        return false
    }
}
