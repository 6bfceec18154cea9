/*
 * Shows a paged list of guided-visit records filtered by project, status and time range, and lets
 * the user act on each row. The filters live in mInputParam, which the presenter reads for every
 * guide request; each filter change rewrites it and reloads from page 1. Results come back through
 * onSuccess and onFail, keyed by request code, and are appended to mData, the same list the
 * adapter draws. For status 0, once the normal guide list runs short, paging switches to a second
 * unguided query whose rows are tagged and placed after the guide rows. EventBus events trigger
 * reloads or stamp share times on matching rows.
 */
package com.evrivo.customer.ui.guide

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.dialog.ReferralConfirmDialog
import com.evrivo.customer.entity.GuideVerifyConfirmTypeRequest
import com.evrivo.customer.entity.ReportInfo
import com.evrivo.customer.entity.ReportListRespone
import com.evrivo.customer.entity.TagInfo
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.report.view.ReportHandleAdapter
import com.evrivo.customer.widget.AppointmentDialog
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.ChooseItemDialog
import com.quavanor.mobile.dialog.ReportCallMerchantDialog
import com.quavanor.mobile.event.KeyValue
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.event.ShareModeSuccessEvent
import com.quavanor.mobile.helper.ProjectHelper
import com.quavanor.mobile.pop.ChooseItemPopWindow
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.constant.CustomerStatus
import com.quavanor.nh.ddxf.option.input.customer.CustomerListInOption
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.UserAdditionalSpManager
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_handled_guide.*

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/customer/page/guide_list")
class GuideListActivity : BaseSmartRefreshActivity<ReportPresenter, ReportModel>(), IReportContract.View {

    /**
     * Dismissed when a QR verification result arrives, if it is still showing.
     */
    private var dialog: AppointmentDialog? = null
    /**
     * Status value 0, which is also the handle type until initExtras copies the routed status over
     * it.
     */
    private var UNHANDLED = 0

    override fun getViewById(): Int {
        return R.layout.fragment_handled_guide
    }

    /**
     * True once paging has moved from the guide list to the unguided list; loadMore then pages
     * only the unguided query until onRefresh clears it.
     */
    private var isUnGuide: Boolean = false      //是否为未处理带看
    /**
     * Reset to 1 by onRefresh; loadMore increments it before each further unguided request.
     */
    private var UNGUIDE_PAGE_NO: Int = 0        //未处理带看列表第n页数据
    @JvmField
    @Autowired(name = "projectId")
    var projectId: Long = 0
    @JvmField
    @Autowired(name = "projectName")
    var projectName: String? = ""
    @JvmField
    @Autowired(name = "dataSource")
    var dataSource: Int = 0

    @JvmField
    @Autowired(name = "status")
    var status: Int = 0

    /**
     * Backing list handed to the adapter, so rows are added and cleared in place and followed by
     * notifyDataSetChanged; it holds guide rows first, then unguided rows.
     */
    private var mData: ArrayList<ReportInfo> = arrayListOf()
    /**
     * Holds only the unguided rows; loadMore counts them to decide whether another unguided page
     * can exist.
     */
    private var mUnGuideData: ArrayList<ReportInfo> = arrayListOf()
    /**
     * Filter state sent with every guide request and passed to the search screen.
     */
    internal var mInputParam = CustomerListInOption()
    private var guideVerifyRequest = GuideVerifyConfirmTypeRequest()
    /**
     * Kept equal to mInputParam.status; the value 0 enables the scan button and the unguided
     * fallback.
     */
    internal var mHandleType: Int = UNHANDLED

    /**
     * Status choices for the type filter; their values are the ones mInputParam.status and
     * mHandleType take.
     */
    val statusArray = arrayListOf<KeyValue>(
            KeyValue("待确认带看", 0),
            KeyValue("带看有效", 10),
            KeyValue("未进行带看", 20)
    )

    /**
     * Time-range choices for mInputParam.dataSource; the label of value 0 is also used when the
     * routed value matches no entry.
     */
    val dataSourceArray = arrayListOf<KeyValue>(
            KeyValue("近3个月", 0),
            KeyValue("全部时间", 1)
    )

    // 记录当前点击
    private var selectPos = -1
    private var dealDosition = -1

    val projectHelper = ProjectHelper()

    /**
     * The adapter wraps mData itself and receives the status at creation; later status changes
     * reach it through its mType field.
     */
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return ReportHandleAdapter(getActivity()!!, mData, CustomerStatus.GUIDE.status, mInputParam.status)
    }

    override fun initExtras() {
        super.initExtras()
        // inject must run before the copies below, otherwise projectId, dataSource and status
        // would still hold their defaults when written into mInputParam.
        ARouter.getInstance().inject(this)
        // A name resolved from the project id replaces the routed name; the fallback label is used
        // when no project matches.
        projectName = projectHelper.getProjectNameById(projectId) ?: "全部楼盘"
        mInputParam.projectId = projectId
        mInputParam.dataSource = dataSource
        mHandleType = status
        mInputParam.status = mHandleType
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("带看客户列表")
        mTitleBar.showRightTv()
        mTitleBar.setRightIcon(R.string.icon_add)
        // The scan button is offered only for status 0 on a specific project, meaning an id above
        // 0.
        isVisible(guideScan, mHandleType == 0 && projectId > 0)
        // Uses the stored name if it is non-empty, otherwise looks the name up again by id.
        val pName = if (projectName.notEmpty()) projectName else projectHelper.getProjectNameById(mInputParam.projectId)
                ?: "全部楼盘"
        tvProjectName.text = pName
        flProjectName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Picking a project updates both the filter and projectId, which the scan and add
                // screens use, then reloads.
                projectHelper.showChooseProjectPop(flProjectName, mInputParam.projectId, object : ChooseItemDialog.OnDialogItemClickListener {
                    override fun onItemSelect(keyValue: KeyValue) {
                        mInputParam.projectId = keyValue.value.toLong()
                        projectId = mInputParam.projectId
                        projectName = keyValue.key
                        isVisible(guideScan, mHandleType == 0 && projectId > 0)
                        tvProjectName.text = keyValue.key
                        onClickBtnReload()
                    }
                }, true)
            }
        })
        // Labels fall back to the first option when the routed status or dataSource matches no
        // entry.
        val item = statusArray.firstOrNull { it.value == mInputParam.status }
        tvType.text = item?.key ?: "待确认带看"
        // 默认值使用最新的近三个月数据
        val dataSourceItem = dataSourceArray.firstOrNull { it.value == mInputParam.dataSource }
        tvTime.text = dataSourceItem?.key ?: "近3个月"

        flType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ChooseItemPopWindow.Builder(getActivity()!!).setKeyValues(statusArray).setSelectValue(mInputParam.status).setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                    override fun onItemSelect(keyValue: KeyValue) {
                        mInputParam.status = keyValue.value
                        mHandleType = mInputParam.status
                        tvType.text = keyValue.key
                        isVisible(guideScan, mHandleType == 0 && projectId > 0)
                        (mBaseQuickAdapter as ReportHandleAdapter).mType = mHandleType
                        onClickBtnReload()
                    }
                }).build().show(flType, 0, 0)
            }
        })
        flTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                ChooseItemPopWindow.Builder(getActivity()!!).setKeyValues(dataSourceArray).setSelectValue(mInputParam.dataSource).setOnItemClickListener(object : ChooseItemDialog.OnDialogItemClickListener {
                    override fun onItemSelect(keyValue: KeyValue) {
                        mInputParam.dataSource = keyValue.value
                        tvTime.text = keyValue.key
                        onClickBtnReload()
                    }
                }).build().show(flTime, 0, 0)
            }
        })
        llSearchContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                StatisticUtil.onEvent(getActivity(), "1032_processingGuide_Search_click")
                // The search screen receives the current filter set.
                GuideSearchActivity.toHere(getActivity()!!, mInputParam)
            }
        })
        guideScan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                StatisticUtil.onEvent(getActivity(), "1032_takeLookToConfirm_scanQRCode_click")
                // The scan screen gets the shared guideVerifyRequest and the current project.
                ARouter.getInstance()
                        .build("/customer/page/scan_qr")
                        .withSerializable("guideVerifyRequest", guideVerifyRequest)
                        .withLong("projectId", projectId)
                        .navigation()
            }
        })
        // This runs after the status and project check above, so at start-up the role check
        // decides visibility; later filter changes apply the status and project rule again.
        isVisible(guideScan, ConfigData.getInstance().containRole(513))
        loadGuideMask()
    }

    override fun onClickRightTv() {
        super.onClickRightTv()
        StatisticUtil.onEvent(applicationContext, "1032_takeLookToConfirm_listEntry_click")
        // Opens the add screen for the current project.
        ARouter.getInstance().build("/customer/page/guide_add")
                .withLong("projectId", projectId)
                .navigation(this)
    }

    override fun onClickItemChild(view: View, position: Int) {
        super.onClickItemChild(view, position)
        val item = mData[position]
        // selectPos records the row so that the feedback-tags result can find it later.
        selectPos = position
        when (view.id) {
            R.id.llConfirmGuide -> {
                StatisticUtil.onEvent(getActivity(), "1032_takeLookToConfirm_checkItOut_click")
                // Only rows whose customer has a non-empty mobile open the detail; the return
                // skips the toast below, which covers both a missing customer and an empty mobile.
                item.customer?.customerMobile?.let {
                    if (it.notEmpty()) {
                        ARouter.getInstance()
                                .build("/customer/page/guide_detail")
                                .withLong("guideId", item.guideId)
                                .withLong("projectId", item.projectId)
                                .navigation()
                        return
                    }
                }
                showToast("拉入团队才能确认带看")
            }
            R.id.llAddGuide -> {
                val postcard = ARouter.getInstance()
                        .build("/customer/page/guide_add")
                        .withString("projectName", item.estate.estateName)
                        .withLong("projectId", item.projectId)
                        .withString("agentMobile", item.agent.mobile)
                // Customer fields are added only when the row has a customer; otherwise the add
                // screen gets just project and agent data.
                item.customer?.let {
                    postcard.withString("customerName", it.customerName)
                            .withString("customerMobile", it.customerMobile)
                            .withInt("customerGender", it.gender)
                }
                postcard.navigation(this)
            }
            R.id.llShareBatch -> {
                item.customer?.customerMobile?.let {
                    if (it.notEmpty()) {
                        // Same rule as the confirm button: a non-empty customer mobile is required
                        // before the share dialog opens.
                        mPresenter.showBatchShareDialog(getActivity(), item.projectId, item.referralId, item.isNeedReferralSeq, false)
                        return
                    }
                }
                showToast("拉入团队才能同步系统")
            }
            R.id.llChat -> {
                StatisticUtil.onEvent(getActivity(), "1032_takeLookToConfirm_contactMerchants_click")
                val dialog = ReportCallMerchantDialog.Builder()
                        .setPhoneNum(item.agent.mobile)
                        .setAgentId(item.agent.agentId)
                        .setProjectId(item.projectId)
                        .setOnClickImListener(object : ReportCallMerchantDialog.OnClickImListener {
                            override fun onClickIm(agentId: Long?, projectId: Long?) {
                                StatisticUtil.onEvent(getActivity(), "1032_leadList_contactMerchantsIMContact_click")
                                // The group-chat lookup finishes in onSuccess under
                                // REQUEST_START_GROUP_CHAT, which opens the chat.
                                mPresenter.startGroupChat(item?.agent?.agentId!!, item.projectId)
                            }
                        })
                        .setOnClickCallListener(object : ReportCallMerchantDialog.OnClickCallListener {
                            override fun onClickCall(phone: String?) {
                                StatisticUtil.onEventParams(getActivity(), "1032_leadList_contactMerchantsPhoneCall_click",
                                        "houseprojectid", item.projectId.toString(), "agentId", item?.agent?.let { it.agentId.toString() })
                            }

                        })
                        .build()
                dialog.show(getSupportFragmentManager(), "ContactDialog")
            }

            R.id.llAgentFeedback -> {
                StatisticUtil.onEvent(getActivity(), "1032_takeLookToConfirm_feedbackBroker_click")
                // Tags load asynchronously; mCurItem is kept for the dialog's confirm callback,
                // while the tag result itself looks up the row through selectPos.
                mPresenter.feedbackTags()
                mCurItem = item
            }
        }
    }


    /**
     * Restarts both queries from page 1: unguided rows are dropped and isUnGuide is cleared, so
     * paging begins with the guide list again.
     */
    override fun onRefresh() {
        if (mData.isEmpty())
            // The full loading state is shown only when nothing is on screen.
            pageStateLayout.showLoading()
        mSwipeRefreshLayout.resetNoMoreData()
        PAGE_NO = 1
        UNGUIDE_PAGE_NO = 1
        mUnGuideData.clear()
        isUnGuide = false
        mPresenter.guides(mInputParam, PAGE_NO)
    }

    override fun loadMore() {
        // Stops a load-more spinner left running before deciding what to request next.
        if (mSwipeRefreshLayout.state == RefreshState.Loading) {
            mSwipeRefreshLayout.finishLoadMore()
        }
        when {
            isUnGuide -> {
                when {
                    // A short unguided total means the last page was partial. Example with
                    // PAGE_SIZE 20 after page 2: 35 rows is below 40, so paging ends, while 40
                    // rows requests page 3.
                    mUnGuideData.size < PAGE_SIZE * UNGUIDE_PAGE_NO -> {
                        mSwipeRefreshLayout.finishLoadMore()
                        mSwipeRefreshLayout.setNoMoreData(true)
                    }
                    mHandleType == 0 -> mPresenter.unGuideList(projectId, ++UNGUIDE_PAGE_NO, PAGE_SIZE)
                    else -> {
                    }
                }
            }
            // A short guide list for status 0 means the guides are used up, so paging switches to
            // the current unguided page without incrementing it. Example with page size 20 on page
            // 2: 33 rows is below 40, so the switch happens.
            mData.size < mPresenter.pageSize * PAGE_NO && mHandleType == 0 -> {
                isUnGuide = true
                mPresenter.unGuideList(projectId, UNGUIDE_PAGE_NO, PAGE_SIZE)
            }
            else -> mPresenter.guides(mInputParam, ++PAGE_NO)
        }
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        when (requestCode) {
            ReportPresenter.REQUEST_GUIDE_LIST -> {
                mSwipeRefreshLayout.finishLoadMore()
                // Clearing here rather than in onRefresh keeps the old rows visible until page 1
                // arrives.
                if (PAGE_NO == 1) mData.clear()
                if (result != null) {
                    val respone = result as ReportListRespone
                    if (respone.pageData != null) {
                        mData.addAll(respone.pageData)
                    }
                    // Example with page size 20: page 1 returning 7 rows for status 0 chains
                    // unguided page 1 at once, so both sections load in one refresh.
                    if (mData.size < mPresenter.pageSize && PAGE_NO == 1) {     // 数据不满分页且待处理查询时，自动加载未处理的数据
                        if (mHandleType == 0) {
                            isUnGuide = true
                            mPresenter.unGuideList(projectId, UNGUIDE_PAGE_NO, PAGE_SIZE)
                        }
                    }
                }
                // Empty messages are set here only for handle types 10 and 30; status 0 gets its
                // message after the unguided query.
                if (mData.isEmpty()) {
                    when (mHandleType) {
                        10 -> {
                            showEmptyView("暂无有效带看")
                        }
                        30 -> {
                            showEmptyView("暂无未进行带看")
                        }
                    }
                }
                mBaseQuickAdapter.notifyDataSetChanged()
            }
            ReportPresenter.REQUEST_UN_GUIDE_LIST -> {
                // 未处理带看完成
                mSwipeRefreshLayout.finishLoadMore()
                if (result != null) {
                    val respone = result as ReportListRespone
                    if (respone.pageData != null) {
                        // Every unguided row is tagged, and only index 0 of unguided page 1 gets
                        // isUnGuideFirst, so at most one row carries that flag per refresh.
                        for ((i, item) in respone.pageData.withIndex()) {
                            if (UNGUIDE_PAGE_NO == 1 && i == 0) {
                                item.isUnGuideFirst = true
                            }
                            item.isUnGuide = true
                        }
                        // Rows go into both lists: mUnGuideData for the page count in loadMore,
                        // and mData for display after the guide rows.
                        mUnGuideData.addAll(respone.pageData)
                        mData.addAll(respone.pageData)
                    }
                }
                if (mData.isEmpty() && mHandleType == 0) {
                    showEmptyView("暂无待处理带看")
                }
                mBaseQuickAdapter.notifyDataSetChanged()
            }
            ReportPresenter.REQUEST_GUIDE_VERIFY_CONFIRM_TYPE -> {   // 带看二维码验证
                if (result != null) {
                    // The result is the list of guide ids that match the verified code.
                    val guideIds = result as MutableList<Long>
                    if (dialog != null) {
                        if (!dialog!!.isHidden) {
                            dialog!!.dismissAllowingStateLoss()
                            hideKeyboard()
                        }
                    }
                    // One id opens its detail page, several open the selection page with the same
                    // verify request, and none gives the error toast.
                    when (guideIds.size) {
                        1 -> {                                  //跳转带看确认页
                            ARouter.getInstance()
                                    .build("/customer/page/guide_detail")
                                    .withLong("guideId", guideIds[0])
                                    .withLong("projectId", projectId)
                                    .navigation()
                        }
                        else -> if (guideIds.size > 1) {      //跳转带看确认列表页
                            ARouter.getInstance()
                                    .build("/customer/page/guide_appointment_code")
                                    .withSerializable("guideIds", guideIds as Serializable?)
                                    .withSerializable("guideVerifyRequest", guideVerifyRequest)
                                    .withLong("projectId", projectId)
                                    .navigation()
                        } else {                        //预约码为空
                            toShowToast("预约码有误，请核对后重试")
                        }
                    }
                } else {
                    toShowToast("预约码有误，请核对后重试")
                }
            }
            ReportPresenter.REQUEST_START_GROUP_CHAT -> { // 获取聊天所需参数组ID
                // Opens the group chat identified by cloudGroupId, titled with the group name.
                val entity = result as GroupChatEntity
                StatisticUtil.onEventParams(getActivity(), "报备带看列表页_在线联系点击", "houseId", entity.projectId.toString(), "agentId", entity.agentId.toString())
                ARouter.getInstance().build("/common/page/im_tx_chat")
                        .withString("id", entity.cloudGroupId)
                        .withString("title", entity.groupName)
                        .withInt("isGroup", 1)
                        .navigation()
            }
            ReportPresenter.REQUEST_FEEDBACK_TAGS -> { // 获取经纪人反馈标签
                val tags: ArrayList<TagInfo> = arrayListOf()

                if (result != null) {
                    val rs = result as ArrayList<String>

                    // Each returned string becomes the value of one TagInfo for the dialog.
                    for (str in rs) {
                        val tagInfo = TagInfo()
                        tagInfo.value = str
                        tags.add(tagInfo)
                    }

                    // The size check skips the dialog if the list has shrunk below the clicked
                    // position since the click.
                    if (mData.size > selectPos) {
                        val item = mData[selectPos]
                        showFeedbackDialog(item.projectId, tags)
                    }
                }
            }
            ReportPresenter.REQUEST_FEEDBACK -> {
                toShowToast("反馈成功")
                // A successful feedback reloads the whole list from page 1.
                onRefresh()
            }
        }

    }

    /**
     * Set when the feedback button is tapped; read in the dialog's confirm callback to supply the
     * clueId.
     */
    private lateinit var mCurItem: ReportInfo

    /**
     * Opens a type 2 dialog with the tags; confirming sends the project, the tapped row's clueId,
     * the remark and the chosen labels to the presenter, and its success reloads the list.
     */
    private fun showFeedbackDialog(projectId: Long, tagList: ArrayList<TagInfo>) {
        val dialog = ReferralConfirmDialog.Builder()
                .setType(2)
                .setTagList(tagList)
                .setOnReferralConfirmListener(object : ReferralConfirmDialog.OnReferralConfirmListener {
                    override fun onReferralConfirm(valid: Boolean, remark: String, labels: MutableList<String>) {
                        var ids = arrayListOf<Long>()
                        if (mCurItem != null) {
                            ids.add(mCurItem.clueId)
                        }
                        mPresenter.feedbackRequest(projectId, ids, remark, labels)
                    }
                }).build()
        dialog.show(getSupportFragmentManager(), "feedBackDialog")
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        if (requestCode == ReportPresenter.REQUEST_GUIDE_VERIFY_CONFIRM_TYPE) {
            showToast(rspMsg)
        } else if (requestCode == ReportPresenter.REQUEST_GUIDE_LIST && PAGE_NO == 1 && rspCode != 20017 && mHandleType == 0) {
            mSwipeRefreshLayout.finishLoadMore()
            isUnGuide = true
            mPresenter.unGuideList(projectId, UNGUIDE_PAGE_NO, PAGE_SIZE)
        } else if (requestCode == ReportPresenter.REQUEST_UN_GUIDE_LIST) {
            mSwipeRefreshLayout.finishLoadMore()
        } else {
            // Other failures replace the list with the failure state only when nothing is shown.
            if (mData.isEmpty())
                onFail(rspCode, rspMsg)
        }
    }

    /**
     * Every request, whether it succeeded or failed, ends the refresh indicator.
     */
    override fun onComplete(requestCode: Int) {
        onRefreshComplete()
    }


    override fun isEventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reportRefresh(event: ReportRefreshEvent) {
        // Reloads when dealDosition is -1, when the list is empty, or when the event reports a
        // result.
        if (dealDosition == -1 || mData.size == 0 || event.result) {
            showLoading()
            onRefresh()
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun onRefreshShareStatus(event: ShareModeSuccessEvent) {
        if (event.mList.size > 0) {
            mPresenter.updateForword(event.mList)
            var isChange = false
            (mData).forEach { info ->
                event.mList.forEach {
                    // Each event id is compared with every row, so the cost is rows times ids.
                    if (it.toLong() == info.referralId) {
                        info.referralToDevTime = System.currentTimeMillis()
                        isChange = true
                    }
                }
            }
            if (isChange) {
                mBaseQuickAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadGuideMask() {

        val isShowGuide = UserAdditionalSpManager.getInstance().isShowGuide
    }

    fun updateStatus(status: Int, source: Int) {}
}
