/*
 * Lists city business plans in one RecyclerView. A tap on a row opens the detail page, and a long
 * press asks whether to discard the plan. onRefresh requests the plan list and replaces the
 * adapter's data with it. It runs at first display, on every return to the activity through
 * onRestart, and after a successful discard. Discarding goes through the presenter, which calls
 * back deleteSuccess; the other contract callbacks are left empty here because this page uses none
 * of them.
 */
package com.evrivo.project.businessplan.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evrivo.project.R
import com.evrivo.project.businessplan.adapter.SummaryCityPlanAdapter
import com.evrivo.project.businessplan.logic.CityPlanModel
import com.evrivo.project.businessplan.logic.CityPlanPresenter
import com.evrivo.project.businessplan.logic.ICityPlanContract
import com.evrivo.project.entity.CityOperationPlanProgressResp
import com.evrivo.project.entity.output.CityOperationPlanListOutput
import com.evrivo.project.entity.output.CityOperationPlanOutput
import com.quavanor.mobile.base.BaseFrameActivity
import com.quavanor.mobile.dialog.ConfirmDialog
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.nh.ddxf.constant.PageResultOutput
import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessEventResp
import com.prinonia.mobile.epc.router.PageUrl

/** The city business plans, newest month first; a plan opens its detail, a long press offers to discard it. */
@Route(path = "/project/page/plan_business")
class CityBusinessPlanActivity : BaseFrameActivity<CityPlanPresenter, CityPlanModel>(), ICityPlanContract.View {

    private val mAdapter = SummaryCityPlanAdapter()

    override fun getViewById(): Int {
        return R.layout.pro_activity_city_business_plan
    }

    override fun initViews() {
        super.initViews()
        mTitleBar.setTitleText("城市经营计划")
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter
        // Listeners are set on each row view as it is attached, not in the adapter. The position
        // is read at click time because a recycled view can stand for a different item. A position
        // of -1 (RecyclerView.NO_POSITION), which is returned while a row is being removed or
        // rebound, is skipped.
        rvList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    val position = rvList.getChildAdapterPosition(view)
                    if (position >= 0) ARouter.getInstance().build(PageUrl.CITY_BUSINESS_PLAN_DETAIL)
                            .withLong("cityOperatePlanId", mAdapter.getItem(position).cityOperatePlanId)
                            .navigation(activity)
                }
                view.setOnLongClickListener {
                    val position = rvList.getChildAdapterPosition(view)
                    if (position >= 0) showDeleteDialog(mAdapter.getItem(position))
                    // Returning true consumes the long press, so no ordinary click follows it.
                    true
                }
            }

            // Nothing to undo here: the listeners stay on the view and are replaced when it is
            // attached again.
            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    override fun initViewsValue() {
        super.initViewsValue()
        onRefresh()
    }

    /**
     * onRestart runs when the activity returns from the stopped state, for example after the
     * detail page closes, so changes made there appear in the list.
     */
    override fun onRestart() {
        super.onRestart()
        onRefresh()
    }

    private fun onRefresh() {
        val params = HashMap<String, Any>()
        // One request covers page 1 with up to 100 plans, and setNewData replaces the whole list
        // with that page.
        params["pageNo"] = 1
        params["pageSize"] = 100
        mPresenter.addNewFlowable(mModel.getCityBusinessPlanList(params),
                object : IRequestResult<PageResultOutput<CityOperationPlanListOutput>> {
                    override fun onSuccess(result: PageResultOutput<CityOperationPlanListOutput>?) {
                        mAdapter.setNewData(result?.pageData)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        showToast(errorMsg)
                    }

                    override fun onComplete() {
                        // The qualifier is needed because the anonymous object has its own
                        // onComplete; without it this call would recurse into itself.
                        this@CityBusinessPlanActivity.onComplete()
                    }
                })
    }

    private fun showDeleteDialog(plan: CityOperationPlanListOutput) {
        ConfirmDialog.Builder(activity)
                .setContent("确定要废弃该城市经营计划吗?")
                .setOnConfirmListener {
                    // Only the plan's id goes to the presenter; deleteSuccess then reloads the
                    // list.
                    mPresenter.deleteCityPlan(plan.cityOperatePlanId)
                }
                .create()
                .show(supportFragmentManager, "del")
    }

    override fun deleteSuccess() {
        showToast("废弃城市经营计划成功")
        onRefresh()
    }

    /**
     * Shared contract callbacks for the detail page, not used by this list.
     */
    override fun showCityPlan(data: CityOperationPlanOutput?) {
    }

    override fun showPlanProgress(data: CityOperationPlanProgressResp?) {
    }

    override fun auditSuccess(auditResult: Int) {
    }

    override fun addCommentSuccess(newData: OperationPlanProcessEventResp?) {
    }
}
