/*
 * Shows a paged, filterable list of customer referral reports and lets the user act on each row.
 * Route extras seed mInputParam, the shared query object that the project, status and time filters
 * edit before each reload, and that onRefresh and loadMore send to the presenter page by page. Row
 * buttons start presenter requests whose results all come back through onSuccess keyed by request
 * code, which fills the list, opens follow-up dialogs or reloads. selectPos, dealDosition,
 * mReferralId and mCurItem carry the clicked row from the click to those later callbacks, and
 * EventBus events reload the list or mark rows as shared.
 */
package com.evrivo.customer.ui.report

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.dialog.ReferralConfirmDialog
import com.evrivo.customer.entity.ReferralDealText
import com.evrivo.customer.entity.ReportInfo
import com.evrivo.customer.entity.ReportListRespone
import com.evrivo.customer.entity.TagInfo
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.report.view.ReportHandleAdapter
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.dialog.ReportCallMerchantDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.event.ShareModeSuccessEvent
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity
import com.prinonia.mobile.epc.manager.UserAdditionalSpManager
import com.prinonia.mobile.epc.manager.UserSpManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 报备客户列表
 */
@Route(path = "/customer/page/record_list")
class ReporthandledListActivity : BaseSmartRefreshActivity<ReportPresenter, ReportModel>(), IReportContract.View {

    /**
     * These four fields are filled from the route extras of the same name by ARouter.inject in
     * initExtras.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId: Long = 0

    /**
     * Replaced in initExtras by the name looked up for projectId, so the injected value never
     * reaches the label.
     */
    @Autowired(name = "projectName")
    @JvmField
    var projectName: String = ""

    @Autowired(name = "dataSource")
    @JvmField
    var dataSource = 0

    @Autowired(name = "status")
    @JvmField
    var status = 0

    private val UNHANDLED = 1 //未处理
    private val mData = ArrayList<ReportInfo>()
    private var mInputParam = CustomerListInOption()
    /**
     * Row mode handed to ReportHandleAdapter: 0 for pending status 0, 1 for received (10) or
     * invalid (20); recomputed in initExtras and on every status filter change.
     */
    private var mHandleType = UNHANDLED //当前报备列表类型
    /**
     * Index of the last clicked row, read back when the deal text or feedback tags arrive to pick
     * which row's dialog opens.
     */
    private var selectPos = -1
    private lateinit var mCurItem: ReportInfo
    /**
     * Row to drop from mData once a confirm succeeds; it stays -1 until a confirm button is
     * pressed, which reportRefresh uses to tell whether this page has confirmed a report.
     */
    private var dealDosition = -1
    val projectHelper = ProjectHelper()
    /**
     * Referral id of the row being confirmed, kept across the getReferralDealText round trip.
     */
    private var mReferralId: Long = 0
    /**
     * Status filter labels keyed by the value sent as mInputParam.status; the lookup in initViews
     * falls back to the first label for any other value.
     */
    private val statusArray = arrayListOf(KeyValue("待确认报备", 0), KeyValue("已接收报备", 10), KeyValue("无效报备", 20))
    private val dataSourceArray = arrayListOf(KeyValue("近3个月", 0), KeyValue("全部时间", 1))


    override fun getViewById(): Int {
        return R.layout.fragment_handled_report
    }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        // Built with the current mHandleType; the status filter later writes the new type into the
        // adapter's mType directly.
        return ReportHandleAdapter(activity!!, mData, 0, mHandleType)
    }

    override fun isEventBusEnable(): Boolean {
        return true
    }

    override fun initExtras() {
        super.initExtras()
        // inject must run before the copies below, or mInputParam would be seeded from the field
        // defaults.
        ARouter.getInstance().inject(this)
        this.projectName = projectHelper.getProjectNameById(projectId) ?: "全部楼盘"
        mInputParam.projectId = projectId
        mInputParam.dataSource = dataSource
        mInputParam.status = status
        // Status 10 or 20 gives handle type 1, status 0 gives 0.
        mHandleType = if (status > 0) 1 else 0;
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("报备客户列表")
        mTitleBar.showRightTv()
        mTitleBar.setRightIcon(R.string.icon_referral_template)

        val tvProjectName = findViewById<TextView>(R.id.tvProjectName)
        val projectNameById = projectHelper.getProjectNameById(mInputParam.projectId) ?: "全部楼盘"
        // After initExtras projectName is non-empty unless the lookup returned an empty string, so
        // projectNameById only matters in that case.
        tvProjectName.text = if (projectName.notEmpty()) projectName else projectNameById
        findViewById<LinearLayout>(R.id.flProjectName).setOnClickListener {
            // Picking a project writes its value into mInputParam.projectId, updates the label and
            // reloads.
            projectHelper.showChooseProjectPop(findViewById(R.id.flProjectName), mInputParam.projectId, object : ChooseItemDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: KeyValue) {
                    mInputParam.projectId = keyValue.value.toLong()
                    findViewById<TextView>(R.id.tvProjectName).text = keyValue.key
                    onClickBtnReload()
                }
            }, true)
        }

        val tvType = findViewById<TextView>(R.id.tvType)
        val statusKey = statusArray.find { it.value == mInputParam.status }?.key ?: "待确认报备"
        tvType.text = statusKey

        val tvTime = findViewById<TextView>(R.id.tvTime)
        val timeKey = dataSourceArray.find { it.value == mInputParam.dataSource }?.key ?: "近3个月"
        tvTime.text = timeKey


        findViewById<LinearLayout>(R.id.flType).setOnClickListener {
            // The popup gets its own list of status options matching statusArray; changing one
            // list without the other makes the initial label and the choices disagree.
            ChooseItemPopWindow.Builder(activity!!).setKeyValues(arrayListOf(KeyValue("待确认报备", 0), KeyValue("已接收报备", 10), KeyValue("无效报备", 20))).setSelectValue(mInputParam.status).setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: KeyValue) {
                    mInputParam.status = keyValue.value
                    findViewById<TextView>(R.id.tvType).text = keyValue.key
                    // The adapter was created with the old handle type, so the new one must be
                    // pushed into it before the reload.
                    mHandleType = if (keyValue.value > 0) 1 else 0;
                    (mBaseQuickAdapter as ReportHandleAdapter).mType = mHandleType
                    onClickBtnReload()
                }
            }).build()
                    .show(findViewById(R.id.flType), 0, 0)
        }
        findViewById<LinearLayout>(R.id.flTime).setOnClickListener {
            ChooseItemPopWindow.Builder(activity!!).setKeyValues(arrayListOf(KeyValue("近3个月", 0), KeyValue("全部时间", 1))).setSelectValue(mInputParam.dataSource).setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                override fun onItemSelect(keyValue: KeyValue) {
                    mInputParam.dataSource = keyValue.value
                    findViewById<TextView>(R.id.tvTime).text = keyValue.key
                    onClickBtnReload()
                }
            }).build()
                    .show(findViewById(R.id.flTime), 0, 0)
        }

        findViewById<LinearLayout>(R.id.llSearchContainer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                StatisticUtil.onEvent(activity, "1032_processingReport_Search_click")
                // Hands the current query object, with every filter value, to the search page.
                ReporthandledSearchActivity.toHere(activity!!, mInputParam)
            }
        })
        loadGuideMask()
    }

    private fun loadGuideMask() {
        if (!UserAdditionalSpManager.getInstance().isShowReportGuide()) {
            return
        }
    }

    override fun onClickRightTv() {
        super.onClickRightTv()
        StatisticUtil.onEvent(activity, "1032_processingReport_ReportTemplate_click")
        // Uses the project chosen in the filter, which may differ from the routed projectId.
        ARouter.getInstance().build("/setting/page/report_setting").withLong("projectId", mInputParam.projectId).navigation(this)
    }

    override fun onClickItemChild(view: View, position: Int) {
        super.onClickItemChild(view, position)
        val item = mData[position]
        // selectPos is recorded for every button, dealDosition and mReferralId only for the
        // confirm button.
        selectPos = position
        when (view.id) {
            R.id.llReferralConfirm -> {
                dealDosition = position
                mReferralId = item.referralId
                StatisticUtil.onEvent(activity, "1032_processingReport_ReportForConfirmation_click")
                // A positive referralToDevTime, which onRefreshShareStatus also sets, skips the
                // confirm prompt and fetches the deal text at once; both branches end in
                // REQUEST_REFERRAL_DEAL_TEXT, which opens the confirm dialog.
                if (item.referralToDevTime > 0) {
                    //可能分享过
                    mPresenter.getReferralDealText(item.projectId)
                } else {
                    //直接确认
                    showFinishRecordDialog(item.referralId, item.projectId)
                }
            }
            R.id.llShareBatch -> {
                StatisticUtil.onEvent(activity, "1032_processingReport_ReportDeveloper_click")
                val companyInfo = item.customer
                // Sharing to the developer is offered only when the row's customer has a mobile
                // number.
                if (companyInfo?.customerMobile.notEmpty()) {
                    //只有拉入我的经纪团队后才允许
                    mPresenter.showBatchShareDialog(activity, item.projectId, item.referralId, item.isNeedReferralSeq, false)
                } else {
                    showToast("拉入团队才能同步系统")
                }
            }
            R.id.llChat -> {
                StatisticUtil.onEvent(activity, "1032_processingReport_ContactMerchants_click")
                ReportCallMerchantDialog.Builder()
                        .setPhoneNum(item.agent.mobile)
                        .setAgentId(item.agent.agentId)
                        .setProjectId(item.projectId)
                        .setOnClickImListener(object : ReportCallMerchantDialog.OnClickImListener {
                            override fun onClickIm(agentId: Long?, projectId: Long?) {
                                StatisticUtil.onEvent(activity, "1032_referralList_ContactMerchantsIMContact_click")
                                // The result returns as REQUEST_START_GROUP_CHAT, which opens the
                                // chat page.
                                mPresenter.startGroupChat(item.agent?.agentId!!, item.projectId)
                            }
                        })
                        .setOnClickCallListener(object : ReportCallMerchantDialog.OnClickCallListener {
                            override fun onClickCall(phone: String?) {
                                StatisticUtil.onEventParams(activity, "1032_referralList_contactMerchantsPhoneCall_click", "houseprojectid", item.projectId.toString()
                                        , "agentId", item.agent?.let { it.agentId.toString() })
                            }
                        }).build().show(supportFragmentManager, "ContactDialog")
            }
            R.id.llAgentFeedback -> {
                StatisticUtil.onEvent(activity, "1032_processingReport_FeedbackBroker_click")
                mPresenter.feedbackTags()
                // The returned tags open the feedback dialog, whose confirm reads mCurItem for the
                // clue id.
                mCurItem = item
            }
            R.id.llDrawIn -> {
                // Success arrives as REQUEST_ADD_TEAM and reloads the list.
                mPresenter.addTeam(item.referralId, item.projectId)
            }
        }
    }


    fun initBatchReport() {

    }


    /**
     * Final step of a confirm: the valid flag and remark go to dealReferral, whose success removes
     * the row at dealDosition; the tag list is ignored.
     */
    private fun showReferralConfirmDialog(projectId: Long, referralId: Long) {
        val referralConfirmDialog = ReferralConfirmDialog.Builder().setOnReferralConfirmListener(object : ReferralConfirmDialog.OnReferralConfirmListener {
            override fun onReferralConfirm(valid: Boolean, remark: String, tagList: MutableList<String>) {
                mPresenter.dealReferral(projectId, referralId, valid, remark)
            }
        }).build()
        referralConfirmDialog.show(supportFragmentManager, "ReferralConfirmDialog")
    }

    override fun onRefresh() {
        // Ends any load-more, shows the full-page loader only when nothing is listed yet, then
        // restarts at page one with the no-more flag cleared.
        mSwipeRefreshLayout.finishLoadMore()
        if (mData.size == 0) {
            pageStateLayout.showLoading()
        }
        mSwipeRefreshLayout.resetNoMoreData()
        PAGE_NO = 1
        mPresenter.queryReferrals(mInputParam, PAGE_NO)
    }

    override fun loadMore() {
        // A short last page is taken as the end: with pageSize 20 and PAGE_NO 2, 35 rows gives 35
        // < 40 and loading stops, while 40 rows requests page 3.
        if (mData.size < mPresenter.pageSize * PAGE_NO) {
            mSwipeRefreshLayout.finishLoadMore()
            mSwipeRefreshLayout.setNoMoreData(true)
        } else {
            PAGE_NO++
            mPresenter.queryReferrals(mInputParam, PAGE_NO)
        }
    }


    //反馈
    private fun showFeedbackDialog(projectId: Long, taglist: ArrayList<TagInfo>) {
        // Sends the clicked row's clue id with the chosen tags and remark; success is handled as
        // REQUEST_FEEDBACK, which reloads.
        val referralConfirmDialog = ReferralConfirmDialog.Builder().setType(2).setTagList(taglist).setOnReferralConfirmListener(object : ReferralConfirmDialog.OnReferralConfirmListener {
            override fun onReferralConfirm(valid: Boolean, remark: String, tagList: MutableList<String>) {
                var clueList = ArrayList<Long>()
                if (mCurItem != null) {
                    clueList!!.add(mCurItem.clueId)
                }
                mPresenter.feedbackRequest(projectId, clueList!!, remark, tagList)
            }
        }).build()
        referralConfirmDialog.show(supportFragmentManager, "feedBackDialog")
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        when (requestCode) {
            ReportPresenter.REQUEST_MARKET_LIST -> {
                // Page one replaces the list and later pages append, so PAGE_NO must still hold
                // the page that was requested.
                if (PAGE_NO == 1) mData.clear()
                if (result != null) {
                    val respone = result as ReportListRespone
                    if (respone.pageData != null)
                        mData.addAll(respone.pageData!!)
                }
                if (mData.isEmpty()) {
                    // The empty message follows the status filter: 0 pending, 10 received, 20
                    // invalid.
                    when (mInputParam.status) {
                        0 -> showEmptyView("暂无待处理报备")
                        10 -> showEmptyView("暂无有效报备")
                        20 -> showEmptyView("暂无无效报备")
                        else -> showEmptyView("暂无数据")
                    }
                }
                mBaseQuickAdapter.notifyDataSetChanged()

                initBatchReport()

            }
            // The ReportRefreshEvent(false) posted below also reaches this page's reportRefresh,
            // which skips the reload while rows remain.
            ReportPresenter.REQUEST_REFERRAL_DEAL -> { //报备处理
                toShowToast("报备确认成功")
                // Removes the row only if dealDosition is still inside the list.
                if (mData.size > dealDosition) {
                    mData.removeAt(dealDosition)
                    mBaseQuickAdapter.notifyDataSetChanged()
                }

                //更新待确认报备的数量
                EventBus.getDefault().post(ReportRefreshEvent(false))

                initBatchReport()

            }
            ReportPresenter.REQUEST_START_GROUP_CHAT -> {
                //跳入到新的页面
                val groupIdInfo = result as GroupChatEntity
                StatisticUtil.onEventParams(activity, "报备带看列表页_在线联系点击", "houseId", groupIdInfo.projectId.toString(), "agentId", groupIdInfo.agentId.toString())
                ARouter.getInstance().build("/common/page/im_tx_chat").withString("id", groupIdInfo.cloudGroupId).withString("title", groupIdInfo.groupName).withInt("isGroup", 1).navigation()
            }
            ReportPresenter.REQUEST_REFERRAL_DEAL_TEXT -> {
                val dealText = result as ReferralDealText
                UserSpManager.getInstance(activity).spfReferralValidText = dealText.referralValidText
                UserSpManager.getInstance(activity).spfReferralInvalidText = dealText.referralInvalidText
                // Opens the confirm dialog with the clicked row's project but the referral id
                // saved at click time.
                if (mData.size > (selectPos)) {
                    val item = mData[selectPos]
                    showReferralConfirmDialog(item.projectId, mReferralId)
                }
            }
            ReportPresenter.REQUEST_FEEDBACK_TAGS -> {
                // Wraps each returned tag name in a TagInfo; a null result opens no dialog.
                val tagList = ArrayList<TagInfo>()
                if (result != null) {
                    for (name in (result as ArrayList<String>)) {
                        val info = TagInfo()
                        info.value = name
                        tagList.add(info)
                    }
                    if (mData.size > (selectPos)) {
                        val item = mData[selectPos]
                        showFeedbackDialog(item.projectId, tagList)
                    }
                }
            }
            ReportPresenter.REQUEST_FEEDBACK -> {
                toShowToast("反馈成功")
                onRefresh()
            }
            ReportPresenter.REQUEST_ADD_TEAM -> {
                toShowToast("已拉入我的经纪团队，请及时跟进")
                onRefresh()
            }
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        if (mData.isEmpty()) {
            // Failures are shown only while the list is empty, so a failed page or action on a
            // filled list stays silent.
            onFail(rspCode, rspMsg)
        }
    }

    override fun onFail(rspCode: Int, rspMsg: String?) {
        super.onFail(rspCode, rspMsg)
        // Response code 1044 triggers a full reload after the base handling.
        if (rspCode == 1044) {
            onRefresh()
        }
    }

    override fun onComplete(requestCode: Int) {
        onRefreshComplete()
    }

    /**
     * Changes only the time range and reloads; the tvTime label is left as it was.
     */
    fun updateStatus(source: Int) {
        mInputParam.dataSource = source
        onRefresh()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reportRefresh(event: ReportRefreshEvent) {
        // Skips the reload only when this page has confirmed a report, rows remain and result is
        // false, the case of its own post after a confirm; any other event shows loading and
        // reloads.
        if (dealDosition != -1 && mData.size > 0 && !event.result) {
            return
        }
        showLoading()
        onRefresh()
    }

    /**
     * First step of a confirm for a report not yet shared: OK fetches the deal text, whose arrival
     * opens showReferralConfirmDialog, while cancel only logs.
     */
    private fun showFinishRecordDialog(referralId: Long, projectId: Long) {
        val dialog = ConfirmDialog.Builder(activity!!)
                .setTitle("提示")
                .setContent("是否确认报备处理完成？")
                .setOnConfirmListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        StatisticUtil.onEvent(activity, "1032_reportForConfirmation_determine_click")
                        mPresenter.getReferralDealText(projectId)
                    }
                })
                .setOnCancelListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        StatisticUtil.onEvent(activity, "1032_reportForConfirmation_cancel_click")
                    }
                })
                .create()
        dialog.show(activity!!.supportFragmentManager, dialog.javaClass.simpleName)
    }

    /**
     * Priority 100 has EventBus deliver this before lower-priority subscribers of the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun onRefreshShareStatus(event: ShareModeSuccessEvent) {
        //将已分享的报备标记为已报开发商，并刷新列表
        if (event.mList.size > 0) {
            mPresenter.updateForword(event.mList)

            // Matching rows get the current time as referralToDevTime, so a later confirm click on
            // them skips the prompt; the adapter redraws only if some row matched.
            var flag: Boolean = false
            mData.forEach { info ->
                event.mList.forEach {
                    if (it.toLong() == info.referralId) {
                        info.referralToDevTime = System.currentTimeMillis()
                        flag = true
                    }
                }
            }
            if (flag) {
                mBaseQuickAdapter.notifyDataSetChanged()
            }
        }
    }
}
