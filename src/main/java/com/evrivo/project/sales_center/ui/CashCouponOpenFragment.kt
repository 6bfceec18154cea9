/*
 * Shows a paged list of issued cash coupons for one project, fed by a presenter through the View
 * contract callbacks. The project id is read from the fragment arguments in initExtras and is used
 * by every page request. onRefresh and loadMore both call getCouponListByPage, and the boolean
 * tells success whether to replace or append to mDataList. An AddPlanGoupnEvent from EventBus
 * reloads the list from the first page.
 */
package com.evrivo.project.sales_center.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.itemdecoration.LineItemDecoration
import com.evrivo.project.R
import com.evrivo.project.entity.projo.DealCouponInfoResp
import com.evrivo.project.event.AddPlanGoupnEvent
import com.evrivo.project.sales_center.adapter.CashCouponOpenItemAdapter
import com.evrivo.project.sales_center.logic.CashCouponOpenPresenter
import com.evrivo.project.sales_center.logic.CouponOpenModel
import com.evrivo.project.sales_center.logic.ICashCouponOpenContract
import com.quavanor.mobile.fragment.BaseSmartFragment
import com.quavanor.mobile.utils.isNullOrEmpty
import com.quavanor.mobile.utils.isVisible
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.prinonia.mobile.epc.manager.ConfigData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CashCouponOpenFragment : BaseSmartFragment<CashCouponOpenPresenter,CouponOpenModel>(),ICashCouponOpenContract.View {

    var projectId = 0L

    /**
     * The adapter built in getBaseQuickAdapter wraps this same list, so success changes it in
     * place and then only notifies the adapter.
     */
    var mDataList = mutableListOf<DealCouponInfoResp>()

    var isAssistantRole = ConfigData.getInstance().containRole(507)

    override fun getBaseQuickAdapter(): BaseQuickAdapter<*, *> {
        return CashCouponOpenItemAdapter(mDataList)
    }

    override fun getViewById(): Int {
        return R.layout.fragment_coupon_common_list
    }

    override fun initExtras() {
        super.initExtras()
        // Arguments are required: a fragment created without a Bundle throws here, while a Bundle
        // without projectId falls back to 0.
        val bundle = arguments ?: throw NullPointerException()
        projectId = bundle.getLong("projectId", 0L)
    }
    
    override fun initViews() {
        super.initViews()
        mRecyclerView.addItemDecoration(LineItemDecoration(context,10f,R.color.cm_bg_app))
        isDefaultRefresh = true
    }

    override fun onRefresh() {
        super.onRefresh()
        mPresenter.getCouponListByPage(projectId,true)
    }

    override fun loadMore() {
        super.loadMore()
        mPresenter.getCouponListByPage(projectId,false)
    }

    override fun isAwardAssigned(isEnable: Boolean) {
        // The flag is ORed with the role code 507 check, so a false flag never clears a role the
        // user already holds.
        isAssistantRole = ConfigData.getInstance().containRole(507) || isEnable
        mBaseQuickAdapter?.notifyDataSetChanged()
    }

    override fun isEventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: AddPlanGoupnEvent) {
        // Runs on the main thread and reloads from the first page, replacing the current rows.
        onRefresh()
    }


    override fun success(result: PageBusinessResultOutput<DealCouponInfoResp>, isNew: Boolean) {
        val list = result.pageData
        // A refresh always clears the old rows first, so an empty first page leaves the list empty
        // and shows the empty state.
        if(isNew){//刷新
            mDataList.clear()
            if(list.isNullOrEmpty().not()){
                mDataList.addAll(list)
                mBaseQuickAdapter.notifyDataSetChanged()
                // A short page means there is no more data. For example, 7 rows when PAGE_SIZE is
                // 10 stops further loadMore calls.
                if(list.size < PAGE_SIZE){
                    mBaseQuickAdapter.loadMoreEnd(true)
                }
                isVisible(noData_fragment,false)
            }else{
                mBaseQuickAdapter.notifyDataSetChanged()
                setDefaultStyleUI()
                mBaseQuickAdapter.loadMoreEnd(true)
            }
        }else{//loadmore
            if(list.isNullOrEmpty().not()){
                mDataList.addAll(list)
                mBaseQuickAdapter.notifyDataSetChanged()
                if(list.size < PAGE_SIZE){
                    mBaseQuickAdapter.loadMoreEnd(true)
                }
            }else{
                // An empty later page ends paging and leaves the current rows untouched.
                mBaseQuickAdapter.loadMoreEnd(true)
            }
        }
    }

    override fun onFail(rspCode: Int, rspMsg: String?) {
        // Any failure shows the same empty-state layout as an empty first page. Rows already in
        // mDataList stay in the adapter.
        setDefaultStyleUI()
    }

    private fun setDefaultStyleUI() {
        isVisible(noData_fragment, true)
        isVisible(ll_sec_frame, true)
        tv_jump_other.visibility = View.GONE
        noDataText_fragment.text = "暂未发行现金券"
        isVisible(noDataImageView,true)
        noDataImageView.setImageResource(R.drawable.cm_ic_no_coupon)
    }

    override fun getEmptyViewId() = R.drawable.cm_ic_no_coupon
    override fun onComplete() {
        super.onComplete()
        // Stops the pull-to-refresh indicator and closes the progress dialog once a request
        // finishes.
        onRefreshComplete()
        closeProgressDialog()
    }
}
