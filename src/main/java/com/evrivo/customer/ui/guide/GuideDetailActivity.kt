/*
 * Shows the detail page of one guided viewing ("带看单") and lets the user confirm it, upload proof,
 * record a seller, scan a code and act on a coupon. Route arguments are injected in initExtras,
 * then initViews starts onRefresh, which asks the ReportPresenter for the detail. Results come
 * back through onSuccess, onFail and onComplete, keyed by request code. A loaded GuideDetailInfo
 * is kept in guideInfo and drawn by initPageValue, which ends by calling initStatus so that
 * status-specific visibility is applied last. Click handlers and the EventBus subscriber read
 * guideInfo with !!, so they rely on the detail having loaded first.
 */
package com.evrivo.customer.ui.guide

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.customer.R
import com.evrivo.customer.dialog.ReferralConfirmDialog
import com.evrivo.customer.entity.GuideDealText
import com.evrivo.customer.entity.GuideDetailInfo
import com.evrivo.customer.entity.GuideVerifyConfirmTypeRequest
import com.evrivo.customer.entity.ReferralTag
import com.evrivo.customer.entity.SelfHelpGuideProofInfo
import com.evrivo.customer.event.UploadResultEvent
import com.evrivo.customer.logic.report.IReportContract
import com.evrivo.customer.logic.report.ReportModel
import com.evrivo.customer.logic.report.ReportPresenter
import com.evrivo.customer.widget.AppointmentDialog
import com.quavanor.media.model.ImageMedia
import com.quavanor.mobile.analytics.StatisticUtil
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.event.ReportRefreshEvent
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.CommonDialogUtils
import com.quavanor.mobile.utils.DateUtils
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.toFullDateString
import com.quavanor.mobile.widget.HorizonGallery
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.quavanor.nh.ddxf.option.output.im.GroupChatEntity
import com.prinonia.mobile.epc.manager.CommonConstant
import com.prinonia.mobile.epc.manager.UserSpManager
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 带看详情界面
 */
@Route(path = "/customer/page/guide_detail")
class GuideDetailActivity : BaseFrameActivity<ReportPresenter, ReportModel>(), IReportContract.View {

    /**
     * Filled by ARouter.inject in initExtras and stays 0 when the route gives none; onRefresh
     * treats any value ≤ 0 as a parameter error and sends no request.
     */
    @Autowired(name = "guideId")
    @JvmField
    var guideId: Long = 0L

    /**
     * Filled by ARouter.inject; a value ≤ 0 after injection is replaced by
     * CommonConstant.PROJECT_ID in initExtras, and this is the project passed to most presenter
     * calls.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId: Long = 0L

    /**
     * Set only from the REQUEST_GUIDE_DETAIL result and patched in place by reportRefresh; null
     * until the first detail request succeeds.
     */
    var guideInfo: GuideDetailInfo? = null
    private var mIMAgentId: Long = 0
    private var mIMProjectId: Long = 0
    private val REQUEST_SCAN = 803
    var dialog: AppointmentDialog? = null
    /**
     * One request object shared by the scan-QR route, requestResult and the multi-match
     * appointment-code route; each of them sets or forwards guideId on this same instance.
     */
    var guideVerifyRequest: GuideVerifyConfirmTypeRequest

    override fun getViewById(): Int {
        return R.layout.activity_guide_detail
    }

    init {
        // Created once per activity instance, so every path that sends it works on the same
        // object.
        guideVerifyRequest = GuideVerifyConfirmTypeRequest()
    }
    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("带看单")
        // The loading helper's retry action calls onRefresh, so a failed detail load can be
        // retried from the loading view.
        mLoadingHelper = LoadingHelper(supportFragmentManager, R.id.loadingView) { onRefresh() }
        // Starts the first detail load as soon as the views exist.
        onRefresh()
    }

    override fun initExtras() {
        /*注入ARouter参数*/
        ARouter.getInstance().inject(this)
        super.initExtras()
        if (projectId <= 0) {
            projectId = CommonConstant.PROJECT_ID
        }
    }

    /**
     * Shows the loading view and then requests the guide detail; a guideId ≤ 0 is reported through
     * onFail with code -1 instead of issuing a request.
     */
    private fun onRefresh() {
        mLoadingHelper.showLoading()
        if (guideId > 0) {
            mPresenter.queryGuideDetail(projectId, guideId)
        } else {
            onFail(-1, "数据参数异常")
        }
    }

    /**
     * 弹出带看确认Dialog
     * @param statusSelect true：有效  false:无效 其他默认框
     */
    fun showGuideConfirmDialog(statusSelect: Boolean?) {
        // Dialog type 1 with the caller's preselection; either confirm choice logs its own
        // analytics event and calls confirmGuide with the chosen validity and the remark, and a
        // successful call comes back as REQUEST_GUIDE_CONFIRM, which reloads the page.
        ReferralConfirmDialog.Builder().setStatusSelect(statusSelect).setType(1).setOnReferralConfirmListener(object : ReferralConfirmDialog.OnReferralConfirmListener {
            override fun onReferralConfirm(valid: Boolean, remark: String, tagList: MutableList<String>) {
                StatisticUtil.onEvent(activity, "1032_takeLookList_determine_click")
                if (valid) {
                    StatisticUtil.onEvent(activity, "1032_takeLookList_ItWorks_click")
                    /*有效*/
                    mPresenter.confirmGuide(projectId, guideId, true, remark)
                } else {
                    StatisticUtil.onEvent(activity, "1032_takeLookList_withoutSeeingIt_click")
                    /*无效*/
                    mPresenter.confirmGuide(projectId, guideId, false, remark)
                }
            }
        }).setCancelListener(object : ReferralConfirmDialog.OnReferralCancelListener {
            // Cancelling only logs an analytics event; no request is made.
            override fun onCancel() {
                StatisticUtil.onEvent(activity, "1032_takeLookList_cancel_click")
            }
        }).build().show(supportFragmentManager, "ReferralConfirmDialog")
    }

    /**
     * Wires the fixed buttons once; the handlers read guideInfo with !!, so they assume the detail
     * has loaded before a tap.
     */
    override fun initEvent() {
        super.initEvent()
        // Opens agent feedback with the estate name, customer, agent and clueId of the loaded
        // guide plus this page's projectId.
        findViewById<TextView>(R.id.feedBackAgent).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ARouter.getInstance()
                        .build("/customer/page/agent_feedback")
                        .withString("houseName", guideInfo!!.estate.estateName)
                        .withSerializable("customer", guideInfo!!.customer)
                        .withSerializable("agent", guideInfo!!.agent)
                        .withLong("clueId", guideInfo!!.clueId)
                        .withLong("projectId", projectId)
                        .navigation()
            }
        })
        // Opens the confirm dialog with no outcome preselected.
        findViewById<VariableTextView>(R.id.sureGuide).setOnClickListener {
            StatisticUtil.onEvent(activity, "1032_takeLookList_checkItOut_click")
            showGuideConfirmDialog(null)
        }
        // Sends guideInfo.projectId rather than the routed projectId, together with the current
        // proof so the voucher page receives what already exists.
        findViewById<VariableTextView>(R.id.uploadVoucher).setOnClickListener {
            StatisticUtil.onEvent(activity, "1032_takeLookList_uploadVoucher_click")
            ARouter.getInstance()
                    .build("/customer/page/guide_voucher")
                    .withLong("guideId", this.guideId)
                    .withString("projectName", guideInfo!!.estate?.estateName)
                    .withSerializable("customer", guideInfo!!.customer)
                    .withSerializable("agent", guideInfo!!.agent)
                    .withLong("projectId", guideInfo!!.projectId)
                    .withSerializable("guideProof", guideInfo!!.guideProof)
                    .navigation()
        }
        // Opens the seller entry page with the current seller name, if any.
        findViewById<VariableTextView>(R.id.sendMsg).setOnClickListener {
            StatisticUtil.onEvent(activity, "1032_takeLookList_recordReservationCode_click")
            ARouter.getInstance()
                    .build("/customer/page/guide-seller")
                    .withLong("guideId", this.guideId)
                    .withString("sellerName", guideInfo!!.guideSeller)
                    .withLong("projectId", projectId)
                    .navigation()
        }
        // Stamps the current guideId onto the shared guideVerifyRequest before handing it to the
        // scan page.
        findViewById<VariableTextView>(R.id.scanQr).setOnClickListener {
            StatisticUtil.onEvent(activity, "1032_takeLookList_scanQRCode_click")
            guideVerifyRequest.setGuideId(guideId)
            ARouter.getInstance()
                    .build("/customer/page/scan_qr")
                    .withSerializable("guideVerifyRequest", guideVerifyRequest)
                    .withLong("projectId", projectId)
                    .navigation()
        }
        // Tapping a proof image opens a preview of all gallery images, starting at the tapped
        // index.
        findViewById<HorizonGallery>(R.id.voucherImg).setPictureSelectListener(object : HorizonGallery.onPictureSelectListener {
            override fun onPictureSelect(selectIndex: Int, selectUrl: String?, imageUrls: MutableList<String>?) {
                previewMedia(getMediaListByUrls(imageUrls), selectIndex)
            }
        })
        // The invalid-guide shortcut opens the same confirm dialog preselected as invalid.
        findViewById<TextView>(R.id.tvInvalidGuide).setOnClickListener {
            showGuideConfirmDialog(false)
        }
        findViewById<TextView>(R.id.tvContactAgent).setOnClickListener(ContactAgentListener(this))
    }

    /**
     * Returns a new empty list for null or empty input, otherwise one ImageMedia per URL in the
     * same order.
     */
    private fun getMediaListByUrls(imageUrls: MutableList<String>?): ArrayList<ImageMedia> {
        if(isNullOrEmpty(imageUrls)){
            return ArrayList()
        }
        return imageUrls!!.map { url -> ImageMedia(url) }.toCollection(ArrayList())
    }

    /**
     * 设置各种状态的页面情况
     */
    fun initStatus(confirmStatus: Int) {
        // Status codes handled here: 10 gives the confirmed layout, 20 the invalid layout, 0
        // pending, and any other value the expired layout. initPageValue calls this last, so these
        // visibility choices override the ones it set earlier.
        if (confirmStatus == 10) {
            findViewById<RelativeLayout>(R.id.reGuideStatus).setBackgroundResource(if (confirmStatus == 10) {
                R.drawable.bg_status_green
            } else {
                R.drawable.bg_status_gray
            })
            findViewById<TextView>(R.id.guideStatus).setText(if (confirmStatus == 10) "已确认" else "失效")
            var drawable = resources.getDrawable(if (confirmStatus == 10) {
                R.mipmap.status2
            } else {
                R.mipmap.status4
            })
            // Bounds must be set by hand because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws with the drawable's current bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            findViewById<TextView>(R.id.guideStatus).setCompoundDrawables(drawable, null, null, null)
            // In the confirmed state the pending section, action buttons and upload hint are
            // hidden and the finished table is shown; the seller line stays only when a seller
            // name exists.
            findViewById<RelativeLayout>(R.id.guideUnOver).isVisible(false)
            findViewById<VariableTextView>(R.id.uploadVoucher).isVisible(false)
            findViewById<VariableTextView>(R.id.sendMsg).isVisible(false)
            findViewById<TextView>(R.id.sendMsgOver).isVisible(StringUtils.isNull(guideInfo!!.guideSeller).not())
            findViewById<TextView>(R.id.uploadHint).isVisible(false)
            findViewById<LinearLayout>(R.id.guideButton).isVisible(false)
            findViewById<TableLayout>(R.id.guideOver).isVisible(true)
            // The re-upload row and its divider follow whether a proof exists.
            if (guideInfo!!.guideProof != null) {
                findViewById<RelativeLayout>(R.id.reUploadGuide).isVisible(true)
                findViewById<View>(R.id.reUploadGuideLine).isVisible(true)
            } else {
                findViewById<RelativeLayout>(R.id.reUploadGuide).isVisible(false)
                findViewById<View>(R.id.reUploadGuideLine).isVisible(false)
            }
            // Builds the guide-method text from the flags on guideInfo; each appended label ends
            // with the separator " # ".
            val scanQrText = StringBuilder().append(if (guideInfo!!.isHasScanQrCode) "房多多二维码" + " # " else "" + (if (guideInfo!!.isHasVerifySmsCode) "客户预约码" + " # " else "")).append(if (guideInfo!!.selfHelpGuideProof != null && guideInfo!!.selfHelpGuideProof.isFinishSelfHelpGuide) "自助带看" + " # " else "").append(if (guideInfo!!.guideProof != null) "凭证带看" + " # " else "").toString()
            if (!StringUtils.isNull(scanQrText)) {
                // Drops the last two characters, the final "# ", so "A # B # " becomes "A # B ". A
                // remaining "#" means at least two labels; that text goes to
                // StringUtils.getDiffColorHtmlText with "#", "|" and a gray colour and is rendered
                // as HTML. A single label is shown as plain text.
                val finalText = scanQrText.substring(0, scanQrText.length - 2)
                if (finalText.indexOf("#") >= 0) {
                    findViewById<TextView>(R.id.guideWay).text = Html.fromHtml(StringUtils.getDiffColorHtmlText(finalText, "#", "|", "#E5E5E5"))
                } else {
                    findViewById<TextView>(R.id.guideWay).text = finalText
                }
            } else {
                findViewById<TextView>(R.id.guideWay).text = ""
            }
            // The confirmer is shown as name and mobile separated by two spaces, or as empty text
            // when absent.
            if (guideInfo!!.confirmUser != null) {
                findViewById<TextView>(R.id.guideSurePeople).text = guideInfo!!.confirmUser.userName + "  " + guideInfo!!.confirmUser.mobile
            } else {
                findViewById<TextView>(R.id.guideSurePeople).text = ""
            }
            // Timestamps ≤ 0 are treated as unset and shown as empty text; the other times on this
            // page follow the same rule.
            if (guideInfo!!.confirmGuideTime > 0) {
                findViewById<TextView>(R.id.guideSureTime).text = DateUtils.getDateFromTimestamp(guideInfo!!.confirmGuideTime, "yyyy.MM.dd HH:mm:ss")
            } else {
                findViewById<TextView>(R.id.guideSureTime).text = ""
            }
        } else {
            // Invalid state (20): the scan, seller and upload buttons stay visible but are
            // disabled and drawn at half opacity, and the confirm button row is hidden.
            if (confirmStatus == 20) {
                findViewById<RelativeLayout>(R.id.reGuideStatus).setBackgroundResource(R.drawable.bg_status_gray)
                findViewById<TextView>(R.id.guideStatus).setText("无效")
                var drawable = resources.getDrawable(R.mipmap.status4)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                findViewById<TextView>(R.id.guideStatus).setCompoundDrawables(drawable, null, null, null)
                findViewById<RelativeLayout>(R.id.guideUnOver).isVisible(true)
                findViewById<VariableTextView>(R.id.uploadVoucher).isVisible(true)
                findViewById<VariableTextView>(R.id.sendMsg).isVisible(true)
                findViewById<VariableTextView>(R.id.scanQr).isEnabled = false
                findViewById<VariableTextView>(R.id.scanQr).alpha = 0.5f
                findViewById<VariableTextView>(R.id.sendMsg).isEnabled = false
                findViewById<VariableTextView>(R.id.sendMsg).alpha = 0.5f
                findViewById<VariableTextView>(R.id.uploadVoucher).isEnabled = false
                findViewById<VariableTextView>(R.id.uploadVoucher).alpha = 0.5f
                findViewById<LinearLayout>(R.id.guideButton).isVisible(false)
                findViewById<TextView>(R.id.sendMsgOver).isVisible(StringUtils.isNull(guideInfo!!.guideSeller).not())
            } else {
                // Pending and expired states share this branch. The scan button gives way to a
                // done label once a QR scan is recorded, and the seller button reads "修改" (edit)
                // when a seller is already set.
                findViewById<VariableTextView>(R.id.scanQr).isVisible(!guideInfo!!.isHasScanQrCode)
                findViewById<TextView>(R.id.scanQrOver).isVisible(guideInfo!!.isHasScanQrCode)
                if (StringUtils.isNull(guideInfo!!.guideSeller).not()) {
                    findViewById<VariableTextView>(R.id.sendMsg).setText("修改")
                }
                // Only 0 counts as pending; every other code that is not 10 or 20 gets the expired
                // look, with the action buttons greyed and disabled through initInvalid.
                if (confirmStatus == 0) {
                    findViewById<TextView>(R.id.guideStatus).setText("待确认")
                } else {
                    findViewById<RelativeLayout>(R.id.reGuideStatus).setBackgroundResource(R.drawable.bg_status_gray)
                    findViewById<TextView>(R.id.guideStatus).setText("已失效")
                    var drawable = resources.getDrawable(R.mipmap.status3)
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                    findViewById<TextView>(R.id.guideStatus).setCompoundDrawables(drawable, null, null, null)
                    findViewById<LinearLayout>(R.id.guideButton).isVisible(false)
                    initInvalid(findViewById<VariableTextView>(R.id.scanQr))
                    initInvalid(findViewById<VariableTextView>(R.id.sendMsg))
                    initInvalid(findViewById<VariableTextView>(R.id.uploadVoucher))
                }
            }
        }
        // Runs for every status, so a seller name written by reportRefresh shows up without a
        // server reload.
        if (StringUtils.isNull(guideInfo!!.guideSeller).not()) {
            findViewById<TextView>(R.id.msgValue).text = "置业顾问:" + guideInfo!!.guideSeller
        }
    }

    /*初始化页面按钮失效状态*/
    fun initInvalid(view: TextView) {
        // Along with the grey background, isEnabled and isClickable are both cleared, so taps are
        // ignored even though click listeners were attached in initEvent.
        view.setBackgroundResource(R.drawable.btn_bg_gray)
        view.isEnabled = false
        view.isClickable = false
    }

    /**
     * 初始化页面视图
     */
    fun initPageValue() {
        // The self-help material button is only set up when selfHelpGuideProof exists. Its label
        // and the isQuery flag both follow whether material was already submitted, and the
        // listener is replaced each time the page is drawn.
        if (guideInfo!!.selfHelpGuideProof != null) {
            if (guideInfo!!.selfHelpGuideProof.isHasSelfHelpGuideProof()) {
                findViewById<VariableTextView>(R.id.updateSelf).text = "修改资料"
            } else {
                findViewById<VariableTextView>(R.id.updateSelf).text = "添加资料"
            }
            findViewById<VariableTextView>(R.id.updateSelf).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ARouter.getInstance()
                            .build("/customer/page/self_guide_materials")
                            .withLong("referralId", guideInfo!!.referralId)
                            .withString("houseName", guideInfo!!.estate.estateName)
                            .withSerializable("customer", guideInfo!!.customer)
                            .withSerializable("agent", guideInfo!!.agent)
                            .withSerializable("projectId", guideInfo!!.projectId as Serializable)
                            .withBoolean("isQuery", guideInfo!!.selfHelpGuideProof.isHasSelfHelpGuideProof())
                            .withBoolean("isOriginal", true)
                            .navigation()
                }
            })
        }
        if (guideInfo!!.estate != null) {
            findViewById<TextView>(R.id.houseName).text = guideInfo!!.estate.estateName
        }
        if (StringUtils.isNull(guideInfo!!.guideSeller).not()) {
            findViewById<TextView>(R.id.msgValue).text = "置业顾问:" + guideInfo!!.guideSeller
        }
        // The bill number is the guide id from the response, shown as text.
        findViewById<TextView>(R.id.billNumber).text = guideInfo!!.guideId.toString() + ""
        if (guideInfo!!.customer != null) {
            findViewById<TextView>(R.id.customName).text = guideInfo!!.customer.customerName
            findViewById<TextView>(R.id.customPhone).text = guideInfo!!.customer.customerMobile
            // A long press opens a copy dialog for displayCustomerMobile, and the listener returns
            // whatever that dialog helper returns.
            findViewById<TextView>(R.id.customPhone).setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    return CommonDialogUtils.showCopyTextDialog(this@GuideDetailActivity, "复制客户号码", guideInfo!!.customer!!.displayCustomerMobile)
                }
            })
        } else {
            findViewById<TextView>(R.id.customName).text = ""
            findViewById<TextView>(R.id.customPhone).text = ""
        }
        if (guideInfo!!.agent != null) {
            findViewById<TextView>(R.id.agentName).text = guideInfo!!.agent!!.agentName
            findViewById<TextView>(R.id.agentPhone).text = guideInfo!!.agent!!.displayMobile

            // The field shows displayMobile, but a tap opens the call dialog with the agent's
            // mobile value.
            findViewById<TextView>(R.id.agentPhone).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    CommonDialogUtils.showCallButtonDialog(this@GuideDetailActivity, guideInfo!!.agent!!.mobile)
                }
            })
        } else {
            findViewById<TextView>(R.id.agentName).text = ""
            findViewById<TextView>(R.id.agentPhone).text = ""
        }
        // Both phone fields use the configured main colour whether or not a number is present.
        findViewById<TextView>(R.id.agentPhone).setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor())
        findViewById<TextView>(R.id.customPhone).setTextColor(CustomizeStyleUtils.getDevelopSettingMainColor())
        if (guideInfo!!.createTime > 0) {
            findViewById<TextView>(R.id.createTime).text = DateUtils.getDateFromTimestamp(guideInfo!!.createTime, "yyyy.MM.dd HH:mm:ss")
        } else {
            findViewById<TextView>(R.id.createTime).text = ""
        }
        /*带看凭证*/
        if (guideInfo!!.guideProof != null) {
            // With a proof, the proof block replaces the upload hint; without one, only the hint
            // is shown.
            findViewById<LinearLayout>(R.id.uploadGuide).isVisible(true)
            findViewById<TextView>(R.id.uploadHint).isVisible(false)
            if (guideInfo!!.guideProof.guideTime > 0) {
                findViewById<TextView>(R.id.uploadTime).text = DateUtils.getDateFromTimestamp(guideInfo!!.guideProof.guideTime, "yyyy.MM.dd HH:mm:ss")
            } else {
                findViewById<TextView>(R.id.uploadTime).text = ""
            }
            if (guideInfo!!.guideProof.uploadTime > 0) {
                findViewById<TextView>(R.id.guideTime).text = DateUtils.getDateFromTimestamp(guideInfo!!.guideProof.uploadTime, "yyyy.MM.dd HH:mm")
            } else {
                findViewById<TextView>(R.id.guideTime).text = ""
            }
            // When images exist, the gallery is filled and the upload button reads "修改凭证" (edit
            // proof); otherwise it reads "上传凭证" (upload proof).
            if (guideInfo!!.guideProof.attachUrls != null && guideInfo!!.guideProof.attachUrls.size > 0) {
                findViewById<HorizonGallery>(R.id.voucherImg).isVisible(true)
                findViewById<HorizonGallery>(R.id.voucherImg).setData(guideInfo!!.guideProof.attachUrls)
                findViewById<VariableTextView>(R.id.uploadVoucher).setText("修改凭证")
            } else {
                findViewById<VariableTextView>(R.id.uploadVoucher).setText("上传凭证")
            }
            // The remark row is shown only for a non-empty remark, and the text is cleared
            // otherwise.
            if (StringUtils.isNull(guideInfo!!.guideProof.remark).not()) {
                findViewById<TextView>(R.id.voucherValue).text = guideInfo!!.guideProof.remark
                findViewById<LinearLayout>(R.id.lineVertical).isVisible(true)
            } else {
                findViewById<TextView>(R.id.voucherValue).text = ""
                findViewById<LinearLayout>(R.id.lineVertical).isVisible(false)
            }
        } else {
            findViewById<LinearLayout>(R.id.uploadGuide).isVisible(false)
            findViewById<TextView>(R.id.uploadHint).isVisible(true)
        }
        /*优惠券*/
        if (guideInfo!!.confirmStatus == 10 && null != guideInfo!!.coupon && guideInfo!!.coupon?.couponCode?.isNotEmpty() == true) { //有优惠券
            // The coupon block is built only for confirmed guides (10) whose coupon has a
            // non-empty code; in every other case this section is left untouched.
            findViewById<LinearLayout>(R.id.ll_coupon_module).isVisible(true)
            val coupon = guideInfo!!.coupon!!

            /*优惠券详情*/
            findViewById<TextView>(R.id.tv_coupon_amount).text = "券面额: " + coupon.couponBaseAmount + "元"
            findViewById<TextView>(R.id.tv_costPayer).text = "成本承担方: " + coupon.costPayer
            // The validity range is the start and expiry times formatted as yyyy.MM.dd.
            findViewById<TextView>(R.id.tv_coupon_date).text = "有效期: ${coupon.startTime.toFullDateString("yyyy.MM.dd")} - ${coupon.expireTime.toFullDateString("yyyy.MM.dd")}"
            /*优惠券成交金额*/
            findViewById<LinearLayout>(R.id.ll_coupon_deal_module).isVisible(coupon.canExchange)
            // The deal-amount section and the total-budget line are shown only when the coupon can
            // be exchanged.
            findViewById<TextView>(R.id.tv_coupon_all_amount).isVisible(coupon.canExchange)

            var preText = ""

            // A missing maximum budget, or one that is ≤ 0 after toInt(), shows "暂无预算" (no budget
            // yet); a budget of 5000 shows "5000元".
            val totalBudget = if (null != coupon.couponMaxBudgets && coupon.couponMaxBudgets.toInt() > 0) "${coupon.couponMaxBudgets}元" else "暂无预算"
            if (coupon.canExchange) {
                // Appends the exchanged amount, red when overBudget and orange otherwise. For
                // example, budget 5000 with 1200 exchanged and not over budget gives "总预算: 5000元
                // (已兑换: 1200元)" with the bracket part in orange. An exchanged amount ≤ 0 adds
                // nothing.
                if (null != coupon.couponExchangedAmounts && coupon.couponExchangedAmounts.toInt() > 0) {
                    val realText = " (已兑换: ${coupon.couponExchangedAmounts}元)"
                    preText = if (coupon.overBudget) {
                        "<font color='#F25643'>$realText</font>"
                    } else {
                        "<font color='#FF943E'>$realText</font>"
                    }
                }
                findViewById<TextView>(R.id.tv_coupon_all_amount).text = Html.fromHtml("总预算: $totalBudget$preText")
            }

            /*优惠券进度*/
            findViewById<LinearLayout>(R.id.ll_coupon_process_module).isVisible(true)
            // Status 0 hides the progress row; any other status fills in its date and description.
            when (coupon.currentCouponStatus) {
                0 -> {
                    findViewById<LinearLayout>(R.id.ll_coupon_process_module).isVisible(false)

                }
                else -> {
                    //显示其他状态
                    findViewById<TextView>(R.id.tv_process_date).text = coupon.currentCouponStatusGenerateTime.toFullDateString()
                    findViewById<TextView>(R.id.tv_process_title).text = coupon.currentCouponStatusDesc
                }
            }

            // Second pass on the same status. 0 rebuilds the budget line without the leading space
            // inside the bracket. 1 and 5 colour the title red and show the remark, or "--" when
            // it is null, as the reason. 2 and 3 use green, 4 and 6 orange, and other values keep
            // the default colour.
            when (coupon.currentCouponStatus) {
                0 -> {
                    if (null != coupon.couponExchangedAmounts && coupon.couponExchangedAmounts.toInt() > 0) {
                        val realText = "(已兑换: ${coupon.couponExchangedAmounts}元)"
                        preText = if (coupon.overBudget) {
                            "<font color='#F25643'>$realText</font>"
                        } else {
                            "<font color='#FF943E'>$realText</font>"
                        }
                    }
                    findViewById<TextView>(R.id.tv_coupon_all_amount).text = Html.fromHtml("总预算: $totalBudget$preText")
                }
                1, 5 -> {
                    findViewById<TextView>(R.id.tv_process_title).setTextColor(ContextCompat.getColor(this, R.color.cm_status_red))
                    findViewById<TextView>(R.id.tv_process_reject_reason).isVisible(true)
                    findViewById<TextView>(R.id.tv_process_reject_reason).text = coupon.currentCouponStatusRemark
                            ?: "--"
                }
                2, 3 -> {
                    findViewById<TextView>(R.id.tv_process_title).setTextColor(ContextCompat.getColor(this, R.color.cm_status_green))
                }
                4, 6 -> {
                    findViewById<TextView>(R.id.tv_process_title).setTextColor(ContextCompat.getColor(this, R.color.cm_status_orange))
                }
                else -> {
                }
            }

            /*优惠券拒绝，同意线上 线下*/
            findViewById<LinearLayout>(R.id.ll_coupon_module).isVisible(true)

            // Each coupon action gets a new listener holding this activity and the current coupon,
            // replacing the previous one on every redraw.
            findViewById<TextView>(R.id.tv_reject_deal).setOnClickListener(RejectDealListener(this, coupon))
            findViewById<TextView>(R.id.tv_online_deal).setOnClickListener(OnlineDealListener(this, coupon))
            findViewById<TextView>(R.id.tv_onoff_deal).setOnClickListener(OffDealListener(this, coupon))
        }

        // Cleared first because initPageValue runs again after reportRefresh events, and without
        // this the tags would be appended again.
        findViewById<LinearLayout>(R.id.llGuideTag).removeAllViews()
        //带看标签
        if (!isNullOrEmpty(guideInfo!!.guideTags)) {
            initTags(findViewById<LinearLayout>(R.id.llGuideTag), guideInfo!!.guideTags)
        }

        //已确认时不显示
        if (guideInfo!!.confirmStatus == 10) {
            // The self-help row and its divider are hidden once the guide is confirmed (10) and
            // shown for every other status.
            findViewById<RelativeLayout>(R.id.rlSelf).visibility = View.GONE
            findViewById<View>(R.id.guideLine0).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rlSelf).visibility = View.VISIBLE
            findViewById<View>(R.id.guideLine0).visibility = View.VISIBLE
        }

        // Called last so status-specific visibility wins over the defaults set above. For example,
        // the upload hint shown for a guide without proof is hidden again when the guide is
        // confirmed.
        initStatus(guideInfo!!.confirmStatus)
    }

    /**
     * Adds one small bordered label per tag with a 5dp left margin. If tag.color is not accepted
     * by Color.parseColor, the exception is swallowed and the label is still added, keeping only
     * the styling applied before the failure.
     */
    private fun initTags(llGuideTag: LinearLayout, guideTags: List<ReferralTag>) {
        for (tag in guideTags) {
            val textView = TextView(this)
            textView.text = tag.text
            try {
                textView.setTextColor(Color.parseColor(tag.color))
                textView.textSize = 11f
                val gradientDrawable = resources.getDrawable(R.drawable.rect_stroke_1890ff_r2_solid_white) as GradientDrawable
                gradientDrawable.setStroke(AndroidUtils.dip2px(this, 0.5f), Color.parseColor(tag.color))
                textView.background = gradientDrawable
                textView.setPadding(AndroidUtils.dip2px(this, 2f), 0, AndroidUtils.dip2px(this, 2f), 0)
            } catch (e: Exception) {

            }
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(AndroidUtils.dip2px(this, 5f), 0, 0, 0)
            llGuideTag.addView(textView, layoutParams)
        }
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        // Dispatches by request code. The detail result is stored, the deal text for the guide's
        // project is requested, and then the page is drawn.
        if (requestCode == ReportPresenter.REQUEST_GUIDE_DETAIL) {
            guideInfo = result as GuideDetailInfo
            mPresenter.getGuideDealText(guideInfo!!.getProjectId())
            initPageValue()
        } else if (requestCode == ReportPresenter.REQUEST_GUIDE_CONFIRM) {
            // A successful confirmation posts ReportRefreshEvent(true) and reloads this page so
            // the new status appears.
            EventBus.getDefault().post(ReportRefreshEvent(true))
            onRefresh()
        } else if (requestCode == ReportPresenter.REQUEST_GUIDE_VERIFY_CONFIRM_TYPE) {
            // The result is a list of matching guide ids. One id means this guide was verified and
            // the page reloads. Several ids open the appointment-code page with the ids and the
            // shared request. An empty list or a null result shows a wrong-code toast.
            if (result != null) {
                val guideIds = result as List<Long>
                // Closes the appointment dialog, if one is set and not hidden, allowing state
                // loss, and hides the keyboard before the result is handled.
                if (dialog != null) {
                    if (!dialog!!.isHidden) {
                        dialog!!.dismissAllowingStateLoss()
                        hideKeyboard()
                    }
                }
                if (guideIds.size == 1) {
                    toShowToast("验证成功")
                    onRefresh()
                } else if (guideIds.size > 1) {
                    ARouter.getInstance()
                            .build("/customer/page/guide_appointment_code")
                            .withLong("projectId", projectId)
                            .withSerializable("guideIds", guideIds as Serializable)
                            .withSerializable("guideVerifyRequest", guideVerifyRequest)
                            .navigation()
                } else {
                    toShowToast("预约码有误，请核对后重试")
                }
            } else {
                toShowToast("预约码有误，请核对后重试")
            }
        } else if (requestCode == ReportPresenter.REQUEST_UPDATE_HAND_COUPON_CONFIG) {
            /*刷新页面*/
            onRefresh()
        } else if (requestCode == ReportPresenter.REQUEST_GUIDE_DEAL_TEXT) {
            /*获取成交文案回调*/
            var guideDealText: GuideDealText = result as GuideDealText
            //保存至sp（UserSpManager）
            UserSpManager.getInstance(activity).spfGuideValidText = guideDealText.guideValidText
            // Both texts go into the UserSpManager preferences of this activity's context; nothing
            // on this page is redrawn.
            UserSpManager.getInstance(activity).spfGuideInvalidText = guideDealText.guideInvalidText
        } else if (requestCode == ReportPresenter.REQUEST_START_GROUP_CHAT) {
            /*跳转至群聊页面*/
            var groupInfo = result as GroupChatEntity
            // Opens the group chat page with the returned cloud group id and group name, flagged
            // as a group.
            ARouter.getInstance().build("/common/page/im_tx_chat")
                    .withString("id", groupInfo.cloudGroupId)
                    .withString("title", groupInfo.groupName)
                    .withBoolean("isGroup", true)
                    .navigation()

        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        // Only detail failures go to the base two-argument onFail, the same one onRefresh uses for
        // its own parameter check; any other failed request shows the response message as a toast.
        if (requestCode == ReportPresenter.REQUEST_GUIDE_DETAIL) {
            super.onFail(rspCode, rspMsg)
        } else {
            toShowToast(rspMsg)
        }
    }

    override fun onComplete(requestCode: Int) {
        // The loading view is hidden only when the detail request completes; other requests leave
        // it unchanged.
        if (requestCode == ReportPresenter.REQUEST_GUIDE_DETAIL) {
            mLoadingHelper.hide()
        }
    }

    /**
     * 验证预约码请求
     */
    private fun requestResult(smsCode: String) {
        // Sends the shared request with the current guideId; the answer arrives in onSuccess as
        // REQUEST_GUIDE_VERIFY_CONFIRM_TYPE.
        guideVerifyRequest.setGuideId(guideId)
        mPresenter.verifyGuideConfirmType(projectId, guideVerifyRequest)
    }


    /**
     * Handles one change per event, checked in this order. A non-empty seller name is written into
     * guideInfo and redrawn without a reload. isRefresh reloads from the server. A proof object
     * replaces guideProof. Referral info marks self-help material as present, creating an empty
     * SelfHelpGuideProofInfo first when none exists. Every path except the reload reads guideInfo
     * with !!, so it needs a loaded detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reportRefresh(uploadResultEvent: UploadResultEvent) {
        if (!com.prinonia.mobile.epc.utils.StringUtils.isNull(uploadResultEvent.sellerName)) {
            guideInfo!!.guideSeller = uploadResultEvent.sellerName
            initPageValue()
        } else if (uploadResultEvent.isRefresh) {
            onRefresh()
        } else if (uploadResultEvent.guideProofInfo != null) {
            guideInfo!!.guideProof = uploadResultEvent.guideProofInfo
            initPageValue()
        } else if (uploadResultEvent.referralInfo != null) {
            if (guideInfo!!.selfHelpGuideProof == null) {
                guideInfo!!.selfHelpGuideProof = SelfHelpGuideProofInfo()
            }
            guideInfo!!.selfHelpGuideProof.setHasSelfHelpGuideProof(true)
            initPageValue()
        }
    }

    override fun isEventBusEnable(): Boolean {
        // Returning true tells the base activity to use EventBus, which reportRefresh needs in
        // order to receive UploadResultEvent.
        return true
    }
}
