/*
 * Shows one customer's detail page: a header with customer info, ID card number and latest follow
 * remark, above a list of that customer's processes. Pulling to refresh asks the presenter for the
 * detail, and onSuccess routes each presenter result by request code. The detail result fills info
 * and mData, a tag list opens the feedback dialog, feedback success reloads and broadcasts a
 * ReportRefreshEvent, and a group-chat result opens the chat page. A row's feedback click stores
 * mCurItem so that the later dialog confirmation can send that row's clueId.
 */
package com.evrivo.customer.ui.customer

import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.dialog.ReferralConfirmDialog
import com.evrivo.customer.entity.CustomerInfo
import com.evrivo.customer.entity.ProcesseInfo
import com.evrivo.customer.entity.TagInfo
import com.evrivo.customer.event.EventToMyselfEvent
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.customer.view.CustomerDetailAdapter
import com.evrivo.customer.widget.CustomerInfoLayout
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.ReportCallMerchantDialog
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.widget.NameValueLayout
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity
import com.prinonia.mobile.epc.manager.CommonConstant

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Other screens open this page through this route path, passing projectId and customerId as
 * extras.
 */
@Route(path = "/customer/page/customer_detail")
public class CustomerDetailNewActivity : BaseSmartRefreshActivity<ReportPresenter, ReportModel>(), IReportContract.View {

    /**
     * Filled from the "projectId" extra on injection; 0 or less is replaced by
     * CommonConstant.PROJECT_ID in initExtras.
     */
    @Autowired(name = "projectId")
    @JvmField
    public var projectId: Long = 0

    /**
     * Stays 0 if the extra is absent, and is passed unchanged to getCustomerDetail.
     */
    @Autowired(name = "customerId")
    @JvmField
    public var customerId: Long = 0
    /**
     * The adapter holds this same list, so onSuccess clears and refills it in place instead of
     * replacing it.
     */
    private val mData = ArrayList<ProcesseInfo>()
    /**
     * Null until the first detail result arrives; onFail tests it and toMySelf dereferences it.
     */
    private var info: CustomerInfo? = null
    private var mTvAgentRole : TextView? = null
    private var mNvFollowLog : NameValueLayout? = null
    private var mCustomerInfoLayout: CustomerInfoLayout? = null
    private var mIMAgentId: Long = 0
    private var mIMProjectId: Long = 0

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return CustomerDetailAdapter(this, mData)
    }

    override fun getViewById(): Int {
        return R.layout.activity_customer_detail_new
    }

    override fun getHeadViewById() = R.layout.view_customer_detail_head

    override fun isEventBusEnable() = true

    override fun initExtras() {
        super.initExtras()
        // Injection must come before the check, so the fallback sees the value from the intent.
        ARouter.getInstance().inject(this)
        if(projectId <= 0){
            projectId = CommonConstant.PROJECT_ID
        }
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun onRefresh() {
        // The result comes back through onSuccess with REQUEST_CUSTOMER_DEAL, and onComplete ends
        // the refresh indicator.
        mPresenter.getCustomerDetail(customerId, projectId)
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("客户详情")
        // These views live in the header layout from getHeadViewById, not in the activity layout.
        mNvFollowLog = headView.findViewById(R.id.nvFollowLog)
        mTvAgentRole = headView.findViewById(R.id.tvAgentRole)
        mCustomerInfoLayout = headView.findViewById(R.id.customerInfoLayout)
    }

    override fun isOnLoadMoreListener() = false

    /**
     * Called from onSuccess each time info is replaced.
     */
    fun initHeadView(){
        mCustomerInfoLayout?.update(info)
        if(!StringUtils.isNull(info?.customerIdCardNo)){
            mTvAgentRole?.visibility = View.VISIBLE
            mTvAgentRole?.apply {
                // Example: an 18-character number gets the full-number label, a 6-character number
                // the last-six label, and any other non-empty length the plain label.
                text = when(info?.customerIdCardNo?.length){
                    18-> "身份证号: 全号 ${info?.customerIdCardNo}"
                    6-> "身份证号: 后6位 ${info?.customerIdCardNo}"
                    else -> "身份证号: ${info?.customerIdCardNo}"
                }
            }
        }else{
            mTvAgentRole?.visibility = View.GONE
        }
        // Only the first follow record's remark is shown; a null or empty list leaves the previous
        // value.
        if(info?.followRecords!= null && info?.followRecords!!.size > 0){
            mNvFollowLog?.setValue(info?.followRecords!![0].remark)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reportRefresh(event: ReportRefreshEvent){
        if(event.result){
            onRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toMySelf(event: EventToMyselfEvent){
        // parentPosition indexes info.processes; if info is null or the index fails, the catch
        // block ends the handler without navigating.
        try{
            ARouter.getInstance()
                   .build("/customer/page/self_guide_materials")
                   .withLong("referralId", event.referralId)
                   .withString("houseName", info!!.processes.get(event.parentPosition)!!.estate.estateName)
                   .withSerializable("customer", info)
                   .withSerializable("projectId",projectId)
                   .withSerializable("agent", info!!.processes.get(event.parentPosition)!!.agent)
                   .withBoolean("isQuery",true)
                   .withBoolean("isOriginal",true)
                   .navigation()

        }catch (e:Exception){}

    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        if(requestCode == ReportPresenter.REQUEST_CUSTOMER_DEAL){
            // The cast relies on the presenter delivering a CustomerInfo for this request code.
            info = result as CustomerInfo
            initHeadView()
            mData.clear()
            mData.addAll(info!!.processes)
            mBaseQuickAdapter.notifyDataSetChanged()
        }else if(requestCode == ReportPresenter.REQUEST_START_GROUP_CHAT){
            val data = result as GroupChatEntity
            // Logs the project and agent ids, then opens the group chat page by cloudGroupId with
            // isGroup set to 1.
            StatisticUtil.onEventParams(getActivity(), "客户详情页_联系经纪人点击", "houseId", data.projectId.toString(), "agentId", data.agentId.toString())
            ARouter.getInstance().build("/common/page/im_tx_chat").withString("id", data.cloudGroupId).withString("title", data.groupName).withInt("isGroup", 1)
                    .navigation()
        }else if(requestCode == ReportPresenter.REQUEST_FEEDBACK_TAGS){
            val tagList = ArrayList<TagInfo>();
            // A null result opens no dialog; otherwise each string becomes a TagInfo with that
            // value.
            if(result != null){
                (result as ArrayList<String>?)!!.forEach {
                    val tagInfo = TagInfo()
                    tagInfo.value = it;
                    tagList.add(tagInfo)
                }
                showFeedbackDialog(tagList)
            }
        }else if(requestCode == ReportPresenter.REQUEST_FEEDBACK){
            // Reloads this page and tells other subscribers the report changed.
            toShowToast("反馈成功")
            onRefresh()
            EventBus.getDefault().post(ReportRefreshEvent(true))
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        // Failures are shown only before any detail has loaded; once info exists, a failed reload
        // keeps the current content.
        if(info == null) {
            onFail(rspCode, rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        // Runs for every request code, so it also ends the refresh indicator after feedback or
        // chat requests.
        onRefreshComplete()
    }


    private fun showFeedbackDialog(tagList: ArrayList<TagInfo>) {
        // Confirming sends one feedback request with the remark and chosen tags.
        val dialog = ReferralConfirmDialog.Builder()
                .setType(2)
                .setTagList(tagList)
                .setOnReferralConfirmListener(object : ReferralConfirmDialog.OnReferralConfirmListener {
                    override fun onReferralConfirm(valid: Boolean, remark: String, tagList: MutableList<String>) {
                        val ids = ArrayList<Long>()
                        // ids holds at most the clueId of the row stored in mCurItem, while
                        // projectId is the page's own value, not the row's.
                        if(mCurItem != null) {
                            ids.add(mCurItem.clueId)
                        }
                        mPresenter.feedbackRequest(projectId, ids, remark, tagList)
                    }
                })
                .build()
        dialog.show(supportFragmentManager, "feedBackDialog")
    }

    /**
     * Assigned in the llAgentFeedback branch and read when the feedback dialog is confirmed.
     */
    private lateinit var mCurItem:ProcesseInfo
    override fun onClickItemChild(view: View, position: Int) {
        super.onClickItemChild(view, position)
        // position indexes mData, the list the adapter shows.
        val item = mData.get(position);
        when (view.id) {
            R.id.llAgentFeedback -> {
                // The tags arrive later through onSuccess with REQUEST_FEEDBACK_TAGS, which opens
                // the feedback dialog.
                mPresenter.feedbackTags()
                mCurItem = item
            }
            R.id.llShareBatch -> {
                mPresenter.showBatchShareDialog(getActivity(), item.projectId, item.referralId,
                        item.isNeedReferralSeq, false)
            }
            R.id.llChat->{
                // The dialog offers the row agent's phone and IM; choosing IM starts a group chat
                // whose result lands in the REQUEST_START_GROUP_CHAT branch, and the call listener
                // here only logs an analytics event.
                ReportCallMerchantDialog.Builder()
                        .setPhoneNum(item.agent.mobile)
                        .setAgentId(item.agent.agentId)
                        .setProjectId(item.projectId)
                        .setOnClickImListener(object : ReportCallMerchantDialog.OnClickImListener {
                            override fun onClickIm(agentId: Long?, projectId: Long?) {
                                mPresenter.startGroupChat(item.agent?.agentId!!, item.projectId)
                            }
                        })
                        .setOnClickCallListener(object : ReportCallMerchantDialog.OnClickCallListener {
                            override fun onClickCall(phone: String?) {
                                StatisticUtil.onEventParams(getActivity(), "1032_customerDetailPage_contactMerchant_click",
                                        "houseprojectid", item.projectId.toString(), "agentId", item.agent?.let { "${it.agentId}" })
                            }
                        })
                        .build()
                        .show(supportFragmentManager, "ContactDialog")
            }
        }
    }

}
