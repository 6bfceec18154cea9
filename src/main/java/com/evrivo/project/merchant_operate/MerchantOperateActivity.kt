/*
 * Shows a project's merchant operation screen: a header of counts taken from BusinessData, and a
 * paged, pull-to-refresh list of ProjectEvent rows. A refresh asks the presenter for the business
 * data and for page 1 of events, and loading more asks for the next page. The presenter answers
 * through getBusinessDataSuccess and queryProjectEventsSuccess. Every event request reuses
 * mapEvent, which keeps the ids and gets pageNo and pageSize rewritten each time. A phone call
 * posted on EventBus is matched to an event by the agent's number and reported, and
 * callAgentSuccess then marks the row picked earlier through onOpenStatus as called.
 */
package com.evrivo.project.merchant_operate

import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.R
import com.evrivo.project.entity.input.ReportCallAgentRequest
import com.evrivo.project.entity.output.BusinessData
import com.evrivo.project.entity.output.ProjectEvent
import com.quavanor.mobile.base.BaseSmartRefreshActivity
import com.quavanor.mobile.event.CallPhoneEvent
import com.quavanor.mobile.utils.StringUtils
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.mobile.widget.loading.LoadingHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the contract view for the presenter and as the list adapter's select listener, which
 * records the row to mark once a call is reported.
 */
@Route(path = "/project/page/mechant_operate")
class MerchantOperateActivity : BaseSmartRefreshActivity<MerchantOperatePresent, MerchantOperateModel>(),
        IMerchantOperateContract.View, MerchantOperateListAdapter.OnCallSelectListener {

    /**
     * Read from the launch extras in initExtras, 0 when absent; both ids go with every
     * business-data and event request.
     */
    var branchId: Int = 0
    var projectId: Long = 0
    /**
     * Last business data received; callAgentSuccess builds the updated call count from it.
     */
    var mEvent: BusinessData? = null
    var mDataList: MutableList<ProjectEvent> = mutableListOf()
    /**
     * Row index set by onOpenStatus. callAgentSuccess indexes mDataList with it, so it must point
     * at a row before a call is reported.
     */
    var mPosition = -1
    /**
     * Query map shared by all event pages: the ids are put in once in initViewsValue, while pageNo
     * and pageSize are overwritten on each request.
     */
    var mapEvent: HashMap<String, String> = HashMap()
    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return MerchantOperateListAdapter(mDataList)
    }

    override fun getHeadViewById(): Int {
        return R.layout.activity_merchant_operate_header
    }

    override fun getViewById(): Int {
        return R.layout.activity_merchant_operate
    }

    override fun initExtras() {
        super.initExtras()
        branchId = getExtras("branchId", 0)
        projectId = getExtras("projectId", 0L)
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("商户运营")
        mLoadingHelper = LoadingHelper(activity.supportFragmentManager, R.id.loading,
                mReloadAction)

    }

    /**
     * A property initializer runs at construction, so the action exists before initViews hands it
     * to LoadingHelper; a reload reruns a full refresh.
     */
    private val mReloadAction = Runnable {
        onRefresh()
    }

    override fun initViewsValue() {
        mapEvent["branchId"] = "$branchId"
        mapEvent["projectId"] = "$projectId"
        super.initViewsValue()
        (mBaseQuickAdapter as MerchantOperateListAdapter).setOnSelectListener(this)
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun onRefresh() {
        // Clears any no-more-data state set by loadMore, so paging works again after a refresh.
        mSwipeRefreshLayout.resetNoMoreData()
        val map = HashMap<String, String>()
        map["branchId"] = "$branchId"
        map["projectId"] = "$projectId"
        mPresenter.getBusinessData(map)
        PAGE_NO = 1
        mapEvent["pageNo"] = "$PAGE_NO"
        mapEvent["pageSize"] = "$PAGE_SIZE"
        mPresenter.queryProjectEvents(mapEvent, PAGE_NO)
    }

    override fun loadMore() {
        // Fewer rows than pages times page size means the last page was short. With a page size of
        // 20 and page 2 loaded, 35 rows is under 40, so paging stops; 40 rows requests page 3.
        if (mDataList.size < PAGE_SIZE * PAGE_NO) {
            mSwipeRefreshLayout.finishLoadMore()
            mSwipeRefreshLayout.setNoMoreData(true)
        } else {
            mapEvent["pageNo"] = "${++PAGE_NO}"
            mapEvent["pageSize"] = "$PAGE_SIZE"
            mPresenter.queryProjectEvents(mapEvent, PAGE_NO)
        }
    }

    override fun getBusinessDataSuccess(event: BusinessData) {
        this.mEvent = event
        headView.findViewById<LinearLayout>(R.id.content).isVisible(true)
        // Each count shows its value when notEmpty passes, and 0 otherwise.
        headView.findViewById<TextView>(R.id.tv_view_count).text = if (notEmpty(event.browseCount)) "${event.browseCount}" else "0"
        headView.findViewById<TextView>(R.id.tv_focus_count).text = if (notEmpty(event.projectFollowCount)) "${event.projectFollowCount}" else "0"
        headView.findViewById<TextView>(R.id.tv_tel_count).text = if (notEmpty(event.calledCount)) "${event.calledCount}" else "0"
        headView.findViewById<TextView>(R.id.tv_report_count).text = if (notEmpty(event.referralCount)) "${event.referralCount}" else "0"
        headView.findViewById<TextView>(R.id.tv_guide_count).text = if (notEmpty(event.guideCount)) "${event.guideCount}" else "0"
        headView.findViewById<TextView>(R.id.tv_deal_count).text = if (notEmpty(event.signCount)) "${event.signCount}" else "0"

    }

    override fun queryProjectEventsSuccess(rsp: List<ProjectEvent>) {
        // Page 1 replaces the list and later pages append to it. An empty page, or one shorter
        // than PAGE_SIZE, ends load-more.
        if (PAGE_NO == 1) {
            mDataList.clear()
            mBaseQuickAdapter.notifyDataSetChanged()
            if (!isNullOrEmpty(rsp)) {
                mDataList.addAll(rsp)
                mBaseQuickAdapter.notifyDataSetChanged()
                if (rsp.size < PAGE_SIZE) {
                    mBaseQuickAdapter.loadMoreEnd(true)
                }
            } else {
                mBaseQuickAdapter.loadMoreEnd(true)
            }
        } else if (PAGE_NO > 1) {
            if (!isNullOrEmpty(rsp)) {
                mDataList.addAll(rsp)
                mBaseQuickAdapter.notifyDataSetChanged()
                if (rsp.size < PAGE_SIZE) {
                    mBaseQuickAdapter.loadMoreEnd(true)
                }
            } else {
                mBaseQuickAdapter.loadMoreEnd(true)
            }
        }
    }

    override fun showEmpty() {
    }

    override fun callAgentSuccess() {
        // Relies on mPosition from onOpenStatus. The header shows mEvent's calledCount plus one,
        // so 4 becomes 5; it shows 1 when no business data has arrived or the count is empty.
        mDataList[mPosition].called = true
        val view = findViewById<TextView>(R.id.tv_tel_count)
        view.text = if (mEvent != null) {
            if (notEmpty(mEvent?.calledCount)) {
                "${mEvent?.calledCount!! + 1}"
            } else "1"
        } else "1"
        mBaseQuickAdapter.notifyDataSetChanged()
    }

    /**
     * Runs when a request finishes and closes the refresh, progress and loading views.
     */
    override fun onComplete() {
        super.onComplete()
        onRefreshComplete()
        toCloseProgressMsg()
        mLoadingHelper.hide()
    }

    override fun toCloseProgressMsg() {
        super.toCloseProgressMsg()
    }

    // Reports the call for the first event whose agent has the called number
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callPhoneEvent(callPhone: CallPhoneEvent) {
        if (StringUtils.isNull(callPhone.phone))
            return
        // The return inside forEach leaves the whole function, so only the first matching event is
        // reported. A blank phone number reports nothing.
        mDataList.forEach {
            if (callPhone.phone == it.agentMobile) {
                val request = ReportCallAgentRequest()
                request.eventId = it.eventId
                mPresenter.callAgent(request)
                return
            }
        }
    }

    /**
     * EventBus must be enabled for callPhoneEvent to receive calls.
     */
    override fun isEventBusEnable(): Boolean {
        return true
    }

    override fun onOpenStatus(eventId: Long, p: Int) {
        mPosition = p
    }
}
