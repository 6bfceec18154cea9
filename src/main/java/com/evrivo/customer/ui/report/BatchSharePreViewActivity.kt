/*
 * Shows an editable preview of referral report texts and lets the user share them as one message,
 * confirm the referrals, or contact the agent. The extras are read first: injected fields, then
 * the referralIds list, which falls back to the single referralId. onRefresh asks the presenter
 * for the texts, and every presenter reply arrives in onSuccess, switched on its request code.
 * mData holds one BatchShareInfo per text and is the same list the adapter displays, so each
 * change to it is followed by notifyDataSetChanged. Some flows span two calls: mTips is set on the
 * confirm click and read when the deal text comes back, and mReportShareInfo is loaded once and
 * then read by the contact dialog.
 */
package com.evrivo.customer.ui.report

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.customer.R
import com.evrivo.customer.dialog.ReferralConfirmDialog
import com.evrivo.customer.entity.BatchShareInfo
import com.evrivo.customer.entity.ReferralDealText
import com.evrivo.customer.entity.ReferralShareInfo
import com.evrivo.customer.entity.ReferralStatusInfo
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.ui.report.view.BatchSharePreViewAdapter
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.dialog.ReportCallMerchantDialog
import com.quavanor.mobile.dialog.share.ShareEnum
import com.quavanor.mobile.dialog.share.ShareH5Dialog
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.manager.UserSpManager
import org.greenrobot.eventbus.EventBus

/**
 * @desc 批量同步 预览
 */
@Route(path = "/customer/page/synchronize_system")
class BatchSharePreViewActivity : BaseSmartRefreshActivity<ReportPresenter,ReportModel>()
        ,BatchSharePreViewAdapter.BatchShareListing,IReportContract.View
{

    @Autowired(name = "projectId")
    @JvmField var projectId = 0L

    @Autowired(name = "referralId")
    @JvmField var referralId = 0L

    // The "prefix" extra does two jobs: its numeric value is the first counter, and its length is
    // the zero-pad width in initNumberFix.
    @Autowired(name = "prefix")
    @JvmField var reportNumberSuffix:String = ""

    // The "postNumber" extra is placed in front of every padded counter.
    @Autowired(name = "postNumber")
    @JvmField var reportNumber:String = ""

    // -1 means numbering is off; initNumberFix returns at once while it stays negative.
    private var firstNumberSuffix = -1
    // The running counter in initNumberFix, restarted from firstNumberSuffix on each pass.
    private var nextNumberSuffix=-1

    var isBatch = false
    var referralIds = ArrayList<Long>()
    var mData = ArrayList<BatchShareInfo>()
    // Loaded for the first referral only; it decides the confirm button's visibility and feeds
    // showContactDialog.
    private var mReportShareInfo: ReferralShareInfo? = null

    // Set when the confirm button is clicked and used only when the deal text response shows the
    // confirm dialog.
    private var mTips = ""

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *>
    {
        // The adapter gets mData itself, so removals and reloads of mData show up after
        // notifyDataSetChanged.
        return BatchSharePreViewAdapter(activity!!, mData, this)
    }

    override fun getViewById(): Int
    {
        return R.layout.activity_batch_share_preview
    }

    override fun initViews()
    {
        super.initViews()
        mTitleBar.setTitleText("同步到系统预览")
        try
        {
            if (!StringUtils.isNull(reportNumberSuffix))
            {
                // A non-numeric suffix throws here and the catch swallows it, so firstNumberSuffix
                // stays -1 and no item gets a number.
                firstNumberSuffix = reportNumberSuffix.toInt()
            }
        } catch (e: Exception)
        {
        }

        // The contact-agent button is hidden in batch mode, since one agent cannot stand for
        // several referrals.
        isVisible(findViewById(R.id.tvContactAgent), !isBatch)

    }

    override fun initViewsValue()
    {
        super.initViewsValue()
    }

    override fun initEvent()
    {
        findViewById<TextView>(R.id.btnBatchShare).setOnClickListener (object:View.OnClickListener{
            override fun onClick(v: View?) {
                StatisticUtil.onEvent(applicationContext,"1032_reportDeveloperPreview_reportDeveloperShare_click")

                // Builds one text block from all items: each item's number line, if it has a
                // number, then its content line. For example, number "A007" with content "x" gives
                // "A007\nx\n".
                val buffer = StringBuffer()
                for (item in mData)
                {
                    if (!StringUtils.isNull(item.number))
                    {
                        buffer.append(item.number)
                        buffer.append("\n")
                    }
                    buffer.append(item.content)
                    buffer.append("\n")
                }
                val dialog = ShareH5Dialog()
                dialog.setReferralId(referralIds)
                dialog.setTitle("同步到公司系统")
                val content: String = buffer.toString()
                dialog.setShareContent(content)
                // Of the two share types set here, only SMS is turned on.
                dialog.setShareTypeWxc(false)
                dialog.setShareTypeSms(true)
                dialog.setOnShareListener (object:ShareH5Dialog.onShareListener{
                    override fun shareByType(shareType: ShareEnum) {
                        when (shareType) {
                            ShareEnum.WEIXIN -> {
                                StatisticUtil.onEvent(applicationContext,
                                        "1032_reportDeveloperPreview_reportDeveloperShareWechat_click")
                            }
                            ShareEnum.MSG -> {
                                StatisticUtil.onEvent(applicationContext,
                                        "1032_reportDeveloperPreview_reportDeveloperShareMessage_click")

                            }
                            ShareEnum.DINGDING -> {
                                StatisticUtil.onEvent(applicationContext,
                                        "1032_reportDeveloperPreview_reportDeveloperShareDingtalk_click")
                            }
                            ShareEnum.QQ -> {
                                StatisticUtil.onEvent(applicationContext,
                                        "1032_reportDeveloperPreview_reportDeveloperShareQQ_click")
                            }
                            ShareEnum.COPY -> {
                                StatisticUtil.onEvent(applicationContext,
                                        "1032_reportDeveloperPreview_reportDeveloperShareCopy_click")
                            }
                        }
                        // After any share choice, batch mode goes straight to showProcessDialog. A
                        // single referral first asks for its deal status, and onSuccess continues
                        // from there.
                        if (isBatch) {
                            showProcessDialog()
                        } else {
                            mPresenter.getReferralDealStatus(referralIds[0])
                        }

                    }
                })
                try
                {
                    // Any exception thrown while showing the dialog is caught and ignored, so the
                    // click simply has no effect.
                    dialog.show(activity!!.supportFragmentManager.beginTransaction(), "share_dialog")
                } catch (e: Exception)
                {
                }
            }
        })

        findViewById<VariableTextView>(R.id.tvReferralConfirm).setOnClickListener (object:View.OnClickListener{
            override fun onClick(v: View?) {
                StatisticUtil.onEvent(applicationContext,"1032_reportDeveloperPreview_reportForConfirmation_click")
                // In batch mode the tip names how many referrals are selected; a single referral
                // gets an empty tip.
                mTips = if (isBatch) {
                    "选中" + referralIds.size + "条报备记录，我们将批量反馈给经纪人"
                } else {
                    ""
                }
                // The confirm dialog is not shown here; it opens in onSuccess once the deal text
                // has arrived.
                mPresenter.getReferralDealText(projectId)
            }
        })

        // With an empty id list no request is made, and mReportShareInfo stays null.
        referralIds.firstOrNull()?.let { mPresenter.getReferralShareInfo(projectId, it) }

        findViewById<TextView>(R.id.tvContactAgent).setOnClickListener(object:View.OnClickListener{
            override fun onClick(p0: View?) {
                StatisticUtil.onEvent(applicationContext,"1032_reportDeveloperPreview_contactMerchant_click")
                showContactDialog()
            }
        })

        // The first visibility comes from role 513 alone; the share-info reply later also requires
        // dealStatus 0.
        isVisible(findViewById<VariableTextView>(R.id.tvReferralConfirm), ConfigData.getInstance().containRole(513))
    }

    fun showReferralConfirmDialog(referralIds: ArrayList<Long>, tip: String) {
        val dialog = ReferralConfirmDialog.Builder()
                .setMultiReferral(tip)
                .setOnReferralConfirmListener { valid, remark, tagList -> mPresenter.dealReferral(projectId, referralIds, valid, remark) }
                .build()
        dialog.show(supportFragmentManager, "ReferralConfirmDialog")
    }

    override fun initExtras()
    {
        super.initExtras()
        // Fills the @Autowired fields from intent extras before the extras below are read.
        ARouter.getInstance().inject(this)

        // The injector skips the referral list and the batch flag, so they are read through
        // getExtras.
        referralIds = getExtras("referralIds",ArrayList<Long>()) as  ArrayList<Long>
        isBatch = getExtras("isBatch", false) as Boolean
        // A single-referral launch passes only referralId; it becomes the only entry so later code
        // can always work on the list.
        if (referralIds.isEmpty() && referralId > 0)
        {
            referralIds.add(referralId)
        }

        // This replaces the injected projectId with the getExtras value, defaulting to
        // CommonConstant.PROJECT_ID.
        projectId = getExtras("projectId", CommonConstant.PROJECT_ID) as Long

        // With no referral to preview, the activity closes itself.
        if (referralIds.isEmpty())
        {
            finish()
        }

    }

    override fun onDelete(item: BatchShareInfo)
    {
        StatisticUtil.onEvent(applicationContext,"1032_reportDeveloperPreview_delete_click")
        showDeleteDialog(item)
    }

    private fun showDeleteDialog(item: BatchShareInfo)
    {
        var dialog = ConfirmDialog.Builder(activity!!)
                .setTitle("确定要移除此报备信息吗?")
                .setOnConfirmListener {
                    // The remaining items are renumbered so their numbers stay consecutive from
                    // firstNumberSuffix.
                    mData.remove(item)
                    // Renumbering after the removal keeps the numbers consecutive from
                    // firstNumberSuffix; if "A008" is removed from A007..A009, the last item
                    // becomes A008.
                    initNumberFix()
                    mBaseQuickAdapter.notifyDataSetChanged()
                    // Removing the last item hides the share bar and closes the screen.
                    if (mData.size == 0) {
                        findViewById<RelativeLayout>(R.id.batchShareBtn).visibility = View.GONE
                        finish()
                    }
                    // More than one item shows the count in the formatted string; one or none
                    // falls back to the fixed label.
                    if (mData.size>1) {
                        findViewById<TextView>(R.id.btnBatchShare).text = resources.getString(R.string.cust_submit_guide_batch, mData.size.toString() + "")
                    }else{
                        findViewById<TextView>(R.id.btnBatchShare).text = "确认同步到系统"
                    }
                }.create()

        dialog.show(activity!!.supportFragmentManager,dialog.javaClass.simpleName)
    }

    override fun onRefresh()
    {
        // Each pull-to-refresh reloads the texts for all referral ids, and the reply rebuilds
        // mData in full.
        mPresenter.referralText(projectId, referralIds)
    }



    override fun onSuccess(requestCode: Int, msg: String?, result: Any?)
    {
        when(requestCode)
        {
            ReportPresenter.REQUEST_REFERRAL_TEXT->
            {
                // Clearing first makes a refresh replace the list instead of adding to it.
                mData.clear()
                // Each returned string becomes one item without a number until initNumberFix runs.
                val ret = result!! as ArrayList<String>
                for (s in ret)
                {
                    val item = BatchShareInfo()
                    item.content = s
                    mData.add(item)
                }
                if (mData.isEmpty())
                {
                    showEmptyView("暂无模板数据")
                }else
                {
                    initNumberFix()
                }
                mBaseQuickAdapter.notifyDataSetChanged()
                if (mData.size > 0)
                {
                    findViewById<RelativeLayout>(R.id.batchShareBtn).visibility = View.VISIBLE
                }
            }
            ReportPresenter.REQUEST_REFERRAL_DEAL_STATUS->{
                if (result != null) {
                    val referralStatusInfo = result as ReferralStatusInfo
                    // Only dealStatus 0 goes on to showProcessDialog; any other status ends the
                    // share flow here.
                    if (referralStatusInfo.dealStatus == 0)
                    {
                        showProcessDialog()
                    }
                }
            }

            ReportPresenter.REQUEST_REFERRAL_DEAL->
            {
                // Other screens listening for ReportRefreshEvent can reload, and this preview then
                // closes.
                EventBus.getDefault().post(ReportRefreshEvent(true))
                finish()
            }
            ReportPresenter.REQUEST_REFERRAL_SHARE_INFO -> {
                mReportShareInfo = result!! as ReferralShareInfo
                if (mReportShareInfo != null) {
                    val isReferralDealer = ConfigData.getInstance().containRole(513)
                    // The confirm button shows only when the user has role 513 and the referral's
                    // dealStatus is still 0.
                    isVisible(findViewById<VariableTextView>(R.id.tvReferralConfirm), isReferralDealer && mReportShareInfo!!.dealStatus == 0)
                }
            }
            ReportPresenter.REQUEST_START_GROUP_CHAT -> {
                val groupChat = result!! as GroupChatEntity
                // Opens the chat screen as a group chat, using the group id and name from the
                // response.
                ARouter.getInstance().build("/common/page/im_tx_chat")
                        .withString("id", groupChat.cloudGroupId)
                        .withString("title", groupChat.groupName)
                        .withInt("isGroup", 1).navigation()
            }
            ReportPresenter.REQUEST_REFERRAL_DEAL_TEXT -> {
                val dealReferralText = result!! as ReferralDealText
                // Both texts are saved to user preferences before the confirm dialog opens, using
                // the tip kept in mTips.
                UserSpManager.getInstance(activity).spfReferralValidText = dealReferralText.referralValidText
                UserSpManager.getInstance(activity).spfReferralInvalidText = dealReferralText.referralInvalidText

                showReferralConfirmDialog(referralIds, mTips)
            }
        }
    }

    // Counts up from firstNumberSuffix and zero-pads each count to the length of
    // reportNumberSuffix, then puts reportNumber in front. With "A" and "007", three items get
    // A007, A008 and A009. padStart never cuts a longer value: "99" followed by two items gives
    // A99 and then A100.
    fun initNumberFix()
    {
        if (firstNumberSuffix< 0)
        {
            return
        }
        nextNumberSuffix = firstNumberSuffix
        for (item in mData)
        {
            item.number = reportNumber+"${nextNumberSuffix++}".padStart(reportNumberSuffix.length, '0')
        }
    }

    // A failure is reported only while the list is empty, so a failed request on a filled screen
    // keeps the current items and shows nothing.
    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        if (mData.isEmpty())
        {
            onFail(rspCode,rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        // Runs after every request code, so the refresh indicator stops whichever call finished.
        onRefreshComplete()
    }

    // Loading more is off; the whole list arrives in one refresh.
    override fun isOnLoadMoreListener(): Boolean {
        return false
    }

    private fun showContactDialog() {
        // Until the share info has loaded, tapping contact does nothing.
        if (mReportShareInfo == null) {
            return
        }
        val iDialog = ReportCallMerchantDialog.Builder()
            .setPhoneNum(mReportShareInfo!!.agentMobile)
            .setAgentId(mReportShareInfo!!.agentId)
            .setProjectId(mReportShareInfo!!.projectId)
            .setOnClickImListener(object : ReportCallMerchantDialog.OnClickImListener {
                override fun onClickIm(agentId: Long?, projectId: Long?) {
                    // The chat is opened with the agent and project ids from mReportShareInfo, not
                    // with the callback's parameters.
                    mPresenter.startGroupChat(mReportShareInfo!!.agentId, mReportShareInfo!!.projectId)
                }
            }).setOnClickCallListener(object : ReportCallMerchantDialog.OnClickCallListener {
                override fun onClickCall(phone: String?) {
                    // Logs the call tap with the project and agent ids from the loaded share info.
                    StatisticUtil.onEventParams(activity, "1032_syncSystemPreview_contactMerchant_click","houseprojectid",mReportShareInfo!!.projectId.toString(),"agentId",mReportShareInfo!!.agentId.toString())
                }
            }).build()
        iDialog.show(supportFragmentManager, "ContactDialog")
    }


    fun showProcessDialog() {
    }


}
