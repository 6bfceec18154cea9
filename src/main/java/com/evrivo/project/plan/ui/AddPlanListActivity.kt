/*
 * Lists existing market plans under a fixed header that offers to create a new plan, using the
 * smart-refresh base activity with PlanPresenter and PlanModel. Presenter results come back
 * through onSuccess, onFail and onComplete, and the request code tells market-list traffic apart
 * from market-detail traffic. List results replace mData and redraw the adapter. The market-detail
 * request only surfaces its errors. A PlanRefresh event on the EventBus closes the screen.
 */
package com.evrivo.project.plan.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrivo.project.R
import com.evrivo.project.entity.ProjectMarketInfo
import com.evrivo.project.event.PlanRefresh
import com.evrivo.project.plan.logic.IPlanContract
import com.evrivo.project.plan.logic.PlanModel
import com.evrivo.project.plan.logic.PlanPresenter
import com.evrivo.project.plan.ui.adapter.AddPlanListAdapter
import com.quavanor.mobile.base.BaseSmartRefreshActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/project/page/plan_add_list")
open class AddPlanListActivity : BaseSmartRefreshActivity<PlanPresenter, PlanModel>(), IPlanContract.View {

    /**
     * Read from the intent extras in initExtras; it stays 0 when the extra is absent.
     */
    private var projectId = 0

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        // The adapter shares the mData list instance, so clearing and refilling mData followed by
        // notifyDataSetChanged is enough to redraw the rows.
        return AddPlanListAdapter(mData)
    }

    private val mData = mutableListOf<ProjectMarketInfo>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlanRefresh(event: PlanRefresh) {
        finish()
    }

    override fun onRefresh() {
    }

    override fun isOnLoadMoreListener(): Boolean {
        // Load-more is turned off, so the list comes only from whole-list results in onSuccess.
        return false
    }

    override fun isEventBusEnable(): Boolean {
        return true
    }

    override fun initExtras() {
        projectId = intent.getIntExtra("projectId", 0)
    }

    override fun getHeadViewById(): Int = R.layout.item_plan_add_list

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("新增推广方案")
    }

    override fun initViewsValue() {
        super.initViewsValue()
        // Sets the header's title and shows the copy-plan label; onSuccess and onFail hide that
        // label again when there is nothing to copy.
        headView.findViewById<TextView>(R.id.copyMarketTitle).text = "创建新方案"
        headView.findViewById<View>(R.id.viewLine).visibility = View.GONE
        headView.findViewById<View>(R.id.tvCopyPlan).visibility = View.VISIBLE
    }

    override fun initEvent() {
        super.initEvent()
        headView.findViewById<RelativeLayout>(R.id.rePlan).setOnClickListener {
        }
    }

    override fun onClickRecyclerItem(position: Int) {
        // Looks up the market id by position in mData and asks the presenter for that market's
        // detail.
        mPresenter.getMarketDetail(mData[position].marketId)
    }

    override fun onSuccess(requestCode: Int, msg: String?, result: Any?) {
        // the market detail needs no handling here
        if (PlanPresenter.REQUEST_QUERY_MARKET_DETAIL != requestCode) {
            // A null result keeps the previous rows. An empty list clears them, so mData.size is 0
            // and the copy-plan label is hidden below.
            if (result != null) {
                mData.clear()
                // This is an unchecked cast, so a result that is not a collection of
                // ProjectMarketInfo fails here.
                mData.addAll(result as Collection<ProjectMarketInfo>)
                mBaseQuickAdapter.notifyDataSetChanged()
            }
            if (mData.size == 0) {
                headView.findViewById<View>(R.id.tvCopyPlan).visibility = View.GONE
            }
        }
    }

    override fun onFail(requestCode: Int, rspCode: Int, rspMsg: String?) {
        if (PlanPresenter.REQUEST_QUERY_MARKET_DETAIL == requestCode) {
            toShowToast(rspMsg)
        } else {
            // When the list request fails, the copy-plan label is hidden without a toast. Only
            // failures of the market-detail request are shown to the user.
            headView.findViewById<View>(R.id.tvCopyPlan).visibility = View.GONE

        }
    }

    override fun onComplete(requestCode: Int) {
        // Only the market list ends the refresh state.
        if (PlanPresenter.REQUEST_MARKET_LIST == requestCode) {
            super.onRefreshComplete()
        }
    }

}
