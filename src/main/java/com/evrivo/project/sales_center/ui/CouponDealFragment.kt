/*
 * Shows a paged list of coupon records for one project and lets the user reject or redeem each
 * record through dialogs. The fragment arguments set the list mode, and that mode picks the
 * adapter, the header, the query filters and whether a refresh loads anything. onRefresh and
 * loadMore fill one shared query map and call the presenter; success, onFail and onComplete then
 * update mDataList, the adapter and the empty or error views. After a reject or redeem, the
 * fragment posts EventBus events, and the subscriber methods here use those events to refresh the
 * lists.
 */
package com.evrivo.project.sales_center.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.evrivo.project.R
import com.evrivo.project.entity.output.DealCouponCodeInfo
import com.evrivo.project.entity.output.GuideGainRecordDto
import com.evrivo.project.event.CouponCodeRefresh
import com.evrivo.project.event.CouponExchangeEvent
import com.evrivo.project.sales_center.adapter.CouponCashItemAdapter
import com.evrivo.project.sales_center.adapter.CouponDealItemAdapter
import com.evrivo.project.sales_center.logic.CouponCodeDealModel
import com.evrivo.project.sales_center.logic.CouponCodeDealPresenter
import com.evrivo.project.sales_center.logic.ICouponCodeDealContract
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.dialog.InputTextDialog
import com.quavanor.mobile.fragment.BaseSmartFragment
import com.quavanor.mobile.utils.displayText
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.NestedScrollSwipeRefreshLayout
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.mobile.widget.loading.LoadingHelper
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.prinonia.mobile.epc.manager.ConfigData
import com.prinonia.mobile.epc.utils.AndroidUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponDealFragment : BaseSmartFragment<CouponCodeDealPresenter, CouponCodeDealModel>(), ICouponCodeDealContract.View, CouponDealItemAdapter.OnCouponCodeSelectListener {

    var mLoadingHelper: LoadingHelper? = null
    var couponType: Int = 1
    var projectId: Long = 0L
    var couponCodeType = "3" //3:已领取分享券(待处理) 4:已领取分享券(成功) 5:已领取分享券(失败)
    var couponUI = 0
    /**
     * Passed into the adapter's constructor, so success() changes this same list before it calls
     * notifyDataSetChanged.
     */
    var mDataList: MutableList<GuideGainRecordDto> = ArrayList()
    /**
     * Query parameters kept across requests: status and realtorNameOrMobile stay in the map until
     * they are overwritten, so later pages reuse the earlier filters.
     */
    var map: HashMap<String?, String?> = HashMap()

    /**
     * True when ConfigData reports either role; together with the list mode, it decides whether
     * the batch-share button is shown.
     */
    private val canOpt =
        ConfigData.getInstance().containRole(507) || ConfigData.getInstance().containRole(508)
    var waitingExchangeAmounts: Long = 0L //待兑付金额
    var exchangedAmounts: Long = 0L //已兑付金额
    var totalBudget: Long = 0L //总预算

    var dialog: InputTextDialog? = null

    /**
     * Given to LoadingHelper as its reload action, so a retry from the loading view restarts from
     * page one.
     */
    private val mReloadAction = Runnable { onRefresh() }

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        // Type 5 uses the cash adapter, so the CouponDealItemAdapter casts in initViewsValue do
        // nothing in that mode.
        return if (couponType == 5) CouponCashItemAdapter(mDataList)
        else CouponDealItemAdapter(projectId, mDataList)
    }

    override fun getViewById(): Int {
        return R.layout.fragment_coupon_common_list
    }

    override fun initExtras() {
        super.initExtras()
        // arguments!! throws if the fragment was created without a bundle; a missing
        // couponCodeType becomes an empty string, not "3".
        couponType = arguments!!.getInt("couponType", 1)
        projectId = arguments!!.getLong("projectId", 0)
        couponCodeType = arguments?.getString("couponCodeType") ?: ""
        couponUI = arguments!!.getInt("couponUI", 0)
    }

    override fun initViews() {
        super.initViews()
        mPresenter.initCouponType(couponType)
        mRecyclerView.addItemDecoration(LineItemDecoration(context, 10f, R.color.cm_bg_app))
        mLoadingHelper = LoadingHelper(activity!!.supportFragmentManager, R.id.content_loading, mReloadAction)

        if (couponUI > 0) isDefaultRefresh = true

        requireView().findViewById<VariableTextView>(R.id.tvBatchOpt).setOnClickListener {
            ARouter.getInstance().build("/project/page/batch_share_coupon").withLong("projectId", projectId)
                .navigation(activity!!)
        }

        // The batch button and its 64dp bottom gap appear only when the user has the role,
        // couponUI > 0, couponType is 3 and couponCodeType is "3"; every other mode gets no button
        // and no margin.
        initMarginBottom(canOpt && couponUI > 0 && couponType == 3 && couponCodeType == "3")
    }

    override fun onRefresh() {
        super.onRefresh()
        if (null != noData_fragment) noData_fragment.isVisible(false)
        PAGE_NO = 1
        // The elvis binds before the comparison, so "3" becomes 3 > 0; any non-blank type also
        // passes through notEmpty.
        if (couponCodeType.toIntOrNull() ?: 0 > 0 || couponCodeType.notEmpty()) {
            map["status"] = couponCodeType
        }
        map["projectId"] = projectId.toString() + ""
        map["pageNo"] = PAGE_NO.toString() + ""
        map["pageSize"] = PAGE_SIZE.toString() + ""
        // Nothing is fetched when couponUI is 0, no search term is stored and the type is not "-1"
        // or "9". That search-only mode stays empty until refreshList stores a term, and the
        // spinner is ended here because no request will reach onComplete.
        if (couponUI > 0 || map["realtorNameOrMobile"].notEmpty() || couponCodeType == "-1" || couponCodeType == "9") {
            mPresenter?.getCouponCodeList(projectId, map)
        } else {
            mLoadingHelper?.hide()
            onRefreshComplete()
        }
    }

    override fun loadMore() {
        PAGE_NO += 1
        // Only a positive numeric type is written here, e.g. "4" but not "-1"; any status set by
        // onRefresh is still in the map.
        if (couponCodeType.toIntOrNull() ?: 0 > 0) {
            map["status"] = couponCodeType
        }
        map["projectId"] = projectId.toString() + ""
        map["pageNo"] = PAGE_NO.toString() + ""
        map["pageSize"] = PAGE_SIZE.toString() + ""
        mPresenter.getCouponCodeList(projectId, map)
    }

    override fun initEvent() {
        super.initEvent()

    }

    override fun getHeadViewById(): Int {
        return if (couponType == 3) R.layout.item_activity_coupon_deal_header else 0
    }

    override fun initViewsValue() {
        super.initViewsValue()
        (mBaseQuickAdapter as? CouponDealItemAdapter)?.couponType = couponType
        (mBaseQuickAdapter as? CouponDealItemAdapter)?.couponCodeType = couponCodeType

        (mBaseQuickAdapter as? CouponDealItemAdapter)?.uiType = couponUI

        (mBaseQuickAdapter as? CouponDealItemAdapter)?.selectListener = this
        // Picks the hint text from couponCodeType; an unlisted code passes null.
        if (couponType == 3 && couponUI > 0) {
            headView?.findViewById<TextView>(R.id.tvCouponHint)?.displayText(
                when (couponCodeType) {
                    "1" -> "已领取分享券，获客人数未满3人"
                    "3" -> "已领取分享券，获客人数满3人，待确认兑换"
                    "4" -> "已领取分享券，获客人数满3人，达到兑换条件"
                    "5" -> "已领取分享券，活动结束，未达到条件"
                    "8" -> "已领取分享券，获客人数满3人，已拒绝兑换"
                    else -> null
                }
            )

        }
        // The hint starts hidden, whatever was set above; success() shows it only when a page
        // brings rows and the mode is coupon type 3 with couponUI > 0.
        headView?.findViewById<TextView>(R.id.tvCouponHint)?.isVisible(false)
    }

    override fun success(resultOutput: PageBusinessResultOutput<GuideGainRecordDto>) {
        val list = resultOutput.pageData
        val pageInfo = resultOutput.pageInfo
        // Missing page info resets all three totals to 0.
        exchangedAmounts = pageInfo?.exchangedAmounts ?: 0
        waitingExchangeAmounts = pageInfo?.waitingExchangeAmounts ?: 0
        totalBudget = pageInfo?.remainBudget ?: 0
        if (PAGE_NO == 1) {
            mDataList.clear()
            if (!list.isNullOrEmpty()) {
                headView?.findViewById<TextView>(R.id.tvCouponHint)?.isVisible(couponType == 3 && couponUI > 0)
                mDataList.addAll(list)
                mBaseQuickAdapter.notifyDataSetChanged()
                // A short first page ends paging at once: with a page size of 10, receiving 4 rows
                // calls loadMoreEnd, so loadMore is not triggered.
                if (list.size < PAGE_SIZE) {
                    mBaseQuickAdapter.loadMoreEnd(true)
                }
            } else {
                mBaseQuickAdapter.notifyDataSetChanged()
                // Page one with no rows clears the list and shows the empty state for the current
                // mode.
                setDefaultStyleUI()
                mBaseQuickAdapter.loadMoreEnd(true)
            }
        } else if (PAGE_NO > 1) {
            if (!list.isNullOrEmpty()) {
                headView?.findViewById<TextView>(R.id.tvCouponHint)?.isVisible(couponType == 3 && couponUI > 0)
                mDataList.addAll(list)
                mBaseQuickAdapter.notifyDataSetChanged()
                if (list.size < PAGE_SIZE) {
                    mBaseQuickAdapter.loadMoreEnd(true)
                }
            } else {
                // An empty later page just ends paging and keeps the rows already loaded.
                mBaseQuickAdapter.loadMoreEnd(true)
            }
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Runs after each request finishes; it stops the pull-to-refresh spinner, the progress
        // message and the loading overlay.
        onRefreshComplete()
        toCloseProgressMsg()
        mLoadingHelper?.hide()
    }

    override fun onDealCouponCodeList(resultOutput: PageBusinessResultOutput<DealCouponCodeInfo>) {
    }

    /**
     * A first-page failure shows the error view; a failed load-more steps PAGE_NO back so it can be
     * retried.
     */
    override fun onFail(rspCode: Int, rspMsg: String?) {
        if (PAGE_NO == 1) {
            // Modes with couponUI set show an in-page retry message; the search mode leaves the
            // failure to the base fragment.
            if (couponUI != 0) {
                if (null != noData_fragment) noData_fragment.isVisible(true)
                noDataText_fragment.text = "Oops！数据好像迷路了\n点击刷新看看~"
            } else super.onFail(rspCode, rspMsg)
        } else if (PAGE_NO > 1) {
            PAGE_NO -= 1
            mBaseQuickAdapter.loadMoreFail()
        }
    }

    private fun setDefaultStyleUI() {
        // couponUI modes use the layout's own no-data block with the coupon image; the search mode
        // hides that block and uses the base empty view instead.
        if (couponUI != 0) {
            if (null != noData_fragment) noData_fragment.isVisible(true)
            noDataImageView.isVisible(true)
            noDataImageView.setImageResource(R.drawable.cm_ic_no_coupon)
            noDataText_fragment.text = "暂无该状态的奖券哦~"
            headView?.findViewById<TextView>(R.id.tvCouponHint)?.isVisible(false)
        } else {
            noData_fragment.isVisible(false)
            headView?.findViewById<TextView>(R.id.tvCouponHint)?.isVisible(false)
            showEmptyView("未找到相关经纪人的奖券信息")
        }
    }

    override fun getEmptyViewId(): Int {
        return if (couponUI > 0) R.drawable.cm_ic_no_coupon
        else R.drawable.ic_empty_search_no_result
    }

    //select 0:拒绝，1:确认
    override fun exchange(recordId: Long, exchangeWay: Int, index: Int) {
        // The word in the confirm message is "奖" for coupon type 3 and "带看" for every other type.
        var text = if (couponType == 3) "奖" else "带看"
        when (exchangeWay) {
            0 -> {
                // Only type 1 asks for a reason. setAutoDismiss(false) keeps the dialog open on an
                // empty submit, so it must be dismissed by hand before rejectCoupon is called.
                if (couponType == 1) {//需要输入拒绝原因
                    dialog = InputTextDialog.Builder().setTitle("拒绝兑换")
                        .setContent("").setMaxLength(100).setHint("输入拒绝兑换的原因")
                        .setOnConfirmListener(object : InputTextDialog.OnSubmitClickListener{
                            override fun onSubmit(reason: String) {
                                if (reason.isEmpty()) {
                                    showToast("请输入拒绝兑换的原因")
                                    return
                                } else {
                                    dialog?.dismissAllowingStateLoss()
                                    mPresenter.rejectCoupon(projectId, recordId, reason)
                                }
                            }

                        }).setAutoDismiss(false).create()
                    dialog?.show(activity!!.supportFragmentManager, "reject_dialog")
                } else {
                    // Other types reject after a plain confirmation and send an empty reason.
                    ConfirmDialog.Builder(activity!!).setContent("确认要作废该奖券吗？")
                        .setAutoDismiss(true)
                        .setOnConfirmListener(View.OnClickListener {
                            mPresenter.rejectCoupon(projectId, recordId,"")
                        }).create().show(childFragmentManager, "reject")
                }
            }
            1 -> {
                ConfirmDialog.Builder(activity!!).setContent("确认要为经纪人兑换${text}券吗？").setAutoDismiss(true)
                    .setOnConfirmListener(View.OnClickListener {
                        mPresenter.exchange(projectId, recordId)
                    }).create()?.show(activity!!.supportFragmentManager.beginTransaction(), "online_coupon")
            }
        }
    }

    /**
     * Presenter callback after a redeem: on success, it posts CouponExchangeEvent to every
     * subscribed fragment, this one included, so the status lists can reload.
     */
    override fun exchange(b: Boolean) {
        //需要拉取数据，刷新当前列表
        if (b) {
            EventBus.getDefault().post(CouponExchangeEvent())
        }
    }

    /**
     * Presenter callback after a reject; it posts a refresh event whatever b is.
     */
    override fun exchangeGuideCoupon(b: Boolean) {
        //刷新其他列表
        refreshOtherStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: CouponCodeRefresh) {
        // Only the search mode stores the posted term (a null term becomes ""); every mode then
        // refreshes.
        if (couponUI == 0) {
            map["realtorNameOrMobile"] = event.content ?: ""
            setRefreshStyle()
        } else {
            setRefreshStyle()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExchangeRefresh(event: CouponExchangeEvent) {
        // Only the status lists that a redeem can change, codes 3, 4 and 8 with couponUI set,
        // reload on this event.
        if (couponUI > 0 && (couponCodeType == "3" || couponCodeType == "4" || couponCodeType == "8")) {
            setRefreshStyle()
        }
    }

    /**
     * 刷新其余列表
     */
    private fun refreshOtherStatus() {
        val couponCodeRefresh = CouponCodeRefresh()
        couponCodeRefresh.content = ""
        // Carries the current search term only from the search mode, so the search list keeps its
        // filter when it reloads on its own event.
        if (couponUI == 0 && map.containsKey("realtorNameOrMobile")) {
            couponCodeRefresh.content = map["realtorNameOrMobile"]
        }
        EventBus.getDefault().post(couponCodeRefresh)
    }

    private fun initMarginBottom(showBtn: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.flBatchOpt).isVisible(showBtn)
        // The cast needs swipeLayout's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        val params = requireView().findViewById<NestedScrollSwipeRefreshLayout>(R.id.swipeLayout).layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = AndroidUtils.dip2px(activity, if (showBtn) 64f else 0f)
        requireView().findViewById<NestedScrollSwipeRefreshLayout>(R.id.swipeLayout).layoutParams = params
    }

    override fun isEventBusEnable(): Boolean {
        return true
    }
}
