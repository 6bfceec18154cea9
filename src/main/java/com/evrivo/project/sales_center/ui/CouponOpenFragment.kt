/*
 * Shows a paged list of coupon batches for one project and lets permitted users open new batches
 * or share the current one. initExtras reads the coupon type and project id, and onRefresh and
 * loadMore then pass them to the presenter. success fills mDataList, or setDefaultStyleUI shows
 * the empty state. isAssistantRole starts from role 507 and can be widened later by
 * isAwardAssigned, which controls the header and the adapter's flag. EventBus events refresh the
 * list or ask the presenter for share info.
 */
package com.evrivo.project.sales_center.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.evrivo.project.R
import com.evrivo.project.entity.projo.CouponInfoResp
import com.evrivo.project.entity.projo.DealCouponInfo
import com.evrivo.project.event.AddPlanGoupnEvent
import com.evrivo.project.event.ShareCouponEvent
import com.evrivo.project.sales_center.adapter.CouponOpenItemAdapter
import com.evrivo.project.sales_center.adapter.DealCouponItemAdapter
import com.evrivo.project.sales_center.logic.CouponOpenModel
import com.evrivo.project.sales_center.logic.CouponOpenPresenter
import com.evrivo.project.sales_center.logic.ICouponOpenContract
import com.quavanor.mobile.fragment.BaseSmartFragment
import com.quavanor.mobile.utils.AndroidUtils
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.widget.VariableTextView
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.prinonia.mobile.epc.manager.ConfigData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponOpenFragment :
    BaseSmartFragment<CouponOpenPresenter, CouponOpenModel>(), ICouponOpenContract.View,
    CouponOpenItemAdapter.OnSaleCenterCouponSelectListener,
    DealCouponItemAdapter.OnSaleCenterCouponSelectListener {

    var projectId: Long = 0
    var validCouponCount: Long = 0
    //3:分享券 其余:带看券
    var couponType = 1
    var mDataList: MutableList<CouponInfoResp> = mutableListOf<CouponInfoResp>()
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return CouponOpenItemAdapter(mDataList)
    }

    /**
     * Evaluated once when the fragment is constructed; only isAwardAssigned changes it afterwards.
     */
    var isAssistantRole = ConfigData.getInstance().containRole(507)

    override fun getViewById(): Int {
        return R.layout.fragment_coupon_common_list
    }

    override fun getHeadViewById(): Int {
        // Users without the role get no header layout here; isAwardAssigned can still build the
        // header later through addHeadView.
        return if (isAssistantRole) R.layout.item_activity_coupon_open_header else 0
    }

    override fun initExtras() {
        super.initExtras()
        // arguments!! throws if the fragment was created without arguments; missing keys fall back
        // to couponType 1 and projectId 0.
        couponType = arguments!!.getInt("couponType", 1)
        projectId = arguments!!.getLong("projectId", 0)
        validCouponCount = arguments!!.getLong("validCouponCount", 0)
    }

    override fun initViews() {
        super.initViews()
        mRecyclerView.addItemDecoration(LineItemDecoration(context, 10f, R.color.cm_bg_app))
        isDefaultRefresh = true
        (mBaseQuickAdapter as? CouponOpenItemAdapter)?.isAssistantRole = isAssistantRole
        if (!isAssistantRole) {
            mPresenter.queryProjectResource(projectId)
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        // true marks a fresh first page, which success receives as isNew and which clears
        // mDataList.
        mPresenter.getCouponListByPage(couponType, projectId, true)
    }

    override fun loadMore() {
        super.loadMore()
        // false asks for the next page, which success appends to the rows already loaded.
        mPresenter.getCouponListByPage(couponType, projectId, false)
    }

    override fun initViewsValue() {
        super.initViewsValue()

        (mBaseQuickAdapter as CouponOpenItemAdapter).couponType = couponType
    }

    override fun initEvent() {
        super.initEvent()

        tv_jump_other.setOnClickListener {
            ARouter.getInstance().build("/project/sale_center/add_goupon")
                .withLong("projectId", projectId)
                .withInt("couponType", couponType).navigation()

        }
        (mBaseQuickAdapter as CouponOpenItemAdapter).setOnSelectListener(this)
    }

    override fun addHeadView() {
        super.addHeadView()
        headView?.findViewById<VariableTextView>(R.id.btnJumpToOpenAdd)?.setOnClickListener {
            if (isAssistantRole) {
                ARouter.getInstance().build("/project/sale_center/add_goupon")
                    .withLong("projectId", projectId)
                    .withInt("couponType", couponType).navigation()
            } else {
                showToast("无操作权限")
            }
        }
    }

    override fun isAwardAssigned(isEnable: Boolean) {
        // The result is an OR, so a user holding role 507 stays an assistant even when isEnable is
        // false.
        isAssistantRole = ConfigData.getInstance().containRole(507) || isEnable
        // The header is built only once, which keeps repeated calls from adding another click
        // listener setup.
        if (headView == null) {
            addHeadView()
        }
        (mBaseQuickAdapter as? CouponOpenItemAdapter)?.isAssistantRole = isAssistantRole
        mBaseQuickAdapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: AddPlanGoupnEvent) {
        this.onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareCouponEvent(event: ShareCouponEvent) {
        // Only the first row is checked: if it exists but its valid flag is false, sharing is
        // refused even when later rows are valid.
        if (mBaseQuickAdapter.data.isNullOrEmpty()) {
            showToast("当前未发行活动，请先打开活动")
            return
        }
        val couponInfoResp = mBaseQuickAdapter.getItem(0) as CouponInfoResp
        if (!couponInfoResp.valid) {
            showToast("当前未发行活动，请先打开活动")
            return
        }
        // The event's project id is narrowed with toInt before being passed to the presenter.
        mPresenter.queryShareInfoByAct(event.projectId.toInt(), event.shareType)
    }


    /**
     * The header count text is updated on every page, first or later, from the result's
     * validCouponCount.
     */
    override fun success(result: PageBusinessResultOutput<CouponInfoResp>, isNew: Boolean) {
        var pageData = result.pageData
        headView?.findViewById<TextView>(R.id.tv_open_num)?.text =
            "当前共发行${result.validCouponCount}批次奖券"

        if (isNew) {
            mDataList.clear()
            if (!pageData.isNullOrEmpty()) {
                // The header is attached only when the adapter has none, so a second refresh does
                // not stack a duplicate header above the list.
                if (mBaseQuickAdapter.headerLayoutCount == 0 && headView != null) {
                    mBaseQuickAdapter.addHeaderView(headView)
                }
                headView?.findViewById<VariableTextView>(R.id.btnJumpToOpenAdd)?.isEnabled = true
                mDataList.addAll(pageData)
                mBaseQuickAdapter.notifyDataSetChanged()
                // A short page ends paging, for example when fewer rows come back than PAGE_SIZE.
                if (pageData.size < PAGE_SIZE) {
                    mBaseQuickAdapter.loadMoreEnd(true)
                }
                isVisible(noData_fragment, false)
            } else {
                // Notifying after the clear removes stale rows before the empty-state UI is shown.
                mBaseQuickAdapter.notifyDataSetChanged()
                setDefaultStyleUI()
                mBaseQuickAdapter.loadMoreEnd(true)
            }
        } else {
            if (!pageData.isNullOrEmpty()) {
                headView?.findViewById<VariableTextView>(R.id.btnJumpToOpenAdd)?.isEnabled = true
                mDataList.addAll(pageData)
                mBaseQuickAdapter.notifyDataSetChanged()
                if (pageData.size < PAGE_SIZE) {
                    mBaseQuickAdapter.loadMoreEnd(true)
                }
            } else {
                // An empty later page means no more data, so load-more is closed without touching
                // the list.
                mBaseQuickAdapter.loadMoreEnd(true)
            }
        }

    }


    override fun onFail(rspCode: Int, rspMsg: String?) {
        // Any failure switches to the empty-state UI, but mDataList is not cleared here.
        setDefaultStyleUI()
    }

    override fun updateCouponStatus(b: Boolean) {
        // A status change reloads from the first page rather than patching the single row.
        onRefresh()
    }



    /**
     * Builds the empty state. Assistants get a jump button and an invitation text, and other users
     * get only a plain message. The texts pick the share wording when couponType is 3 and the
     * viewing wording otherwise, and the header's add button is disabled.
     */
    fun setDefaultStyleUI() {
        isVisible(noData_fragment, true)
        isVisible(ll_sec_frame, true)
        if (isAssistantRole) {
            tv_jump_other.visibility = View.VISIBLE
            tv_jump_other.text = if (couponType == 3) "发行分享券" else "发行带看券"
            noDataText_fragment.text =
                if (couponType == 3) "暂未发行分享券，快发行吧!" else "暂未发行带看券，快去发行吧～"
        } else {
            tv_jump_other.visibility = View.GONE
            noDataText_fragment.text = if (couponType == 3) "暂未发行分享券" else "暂未发行带看券"
        }

        headView?.findViewById<VariableTextView>(R.id.btnJumpToOpenAdd)?.isEnabled = false
        isVisible(noDataImageView, true)
        noDataImageView.setImageResource(R.drawable.cm_ic_no_coupon)

    }

    override fun getEmptyViewId(): Int {
        return R.drawable.cm_ic_no_coupon
    }


    override fun onOpenStatus(activityId: Long, status: Int, p: Int) {
        // The row callback is forwarded to the presenter with this fragment's couponType and
        // projectId. The presenter's answer comes back through updateCouponStatus, which refreshes
        // the list.
        mPresenter.updateCouponStatus(couponType, projectId, activityId, status)
    }




    private fun initMarginBottom() {
        // The cast assumes the content FrameLayout sits in a LinearLayout; any other parent throws
        // ClassCastException.
        val params =
            view!!.findViewById<FrameLayout>(R.id.content).layoutParams as LinearLayout.LayoutParams
        // The 74dp margin is converted to pixels for the current display density.
        params.bottomMargin = AndroidUtils.dip2px(activity, 74f)
        view!!.findViewById<FrameLayout>(R.id.content).layoutParams = params
    }


    override fun onComplete() {
        super.onComplete()
        // Stops the pull-to-refresh indicator and closes the progress dialog once each presenter
        // request completes.
        onRefreshComplete()
        closeProgressDialog()
    }

    override fun onDealCouponList(result: PageBusinessResultOutput<DealCouponInfo>) {
    }

    override fun onSelect(couponId: Long, p: Int, couponType: Int) {
    }

    override fun onRemove(couponId: Long, p: Int) {
    }

    override fun isEventBusEnable(): Boolean {
        // Returning true registers the fragment with EventBus, which the @Subscribe methods above
        // depend on.
        return true
    }
}
