/*
 * Implements the sales center apply presenter. Each action passes a Model Flowable and an
 * IRequestResult callback to addNewFlowable, and the callbacks forward results, error messages and
 * completion to the View. Budget cost expense plans are kept between calls: the first non-empty
 * load fills them and a successful application clears them.
 */
package com.evrivo.order.logic.customer

import com.evrivo.project.entity.output.ApplyBudgetReq
import com.evrivo.project.entity.output.CouponBudgetEntity
import com.quavanor.mobile.iface.IRequestResult
import com.quavanor.mobile.utils.notEmpty
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.quavanor.nh.ddxf.option.output.project.ProjectBudgetCostExpenseResp

class SalesCenterApplyPresenter : ISalesCenterApplyContract.Presenter() {
    /**
     * Cached plans for getBudgetCostExpense, where null or empty sends the next call to the
     * network. The cache holds one list whatever projectId is requested.
     */
    internal var budgetCostExpenseResps: List<ProjectBudgetCostExpenseResp>? = null

    override fun applyBudget(req: ApplyBudgetReq) {
        addNewFlowable(mModel.applyBudget(req), object : IRequestResult<Boolean> {
            override fun onSuccess(result: Boolean) {
                // The response Boolean is not inspected, and the View gets the amount from the
                // submitted request.
                mView?.applySuccess(req.budgetAmount)
                mView?.showToast("提交成功")
                // Clears the cache so that the plans are reloaded after an application.
                budgetCostExpenseResps = null
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }

    override fun getBudgetList(req: Map<String, String>) {
        addNewFlowable(mModel.getBudgetList(req), object : IRequestResult<PageBusinessResultOutput<CouponBudgetEntity>> {
            override fun onSuccess(result: PageBusinessResultOutput<CouponBudgetEntity>) {
                mView?.success(result)
            }

            override fun onFail(rspCode: Int, rspMsg: String?) {
                mView?.showToast(rspMsg)
            }

            override fun onComplete() {
                mView?.onComplete()
            }
        })
    }

    override fun getBudgetCostExpense(projectId: Long) {
        // Reuse the cached cooperation plans when available
        if (notEmpty(budgetCostExpenseResps)) {
            mView.showBudgetCostExpense(budgetCostExpenseResps!!)
        } else {
            // The progress message appears only on the network path and is closed in onComplete.
            mView.showProgressMsg("正在加载数据...")
            addNewFlowable(mModel.getBudgetCostExpense(projectId), object : IRequestResult<List<ProjectBudgetCostExpenseResp>> {
                override fun onSuccess(result: List<ProjectBudgetCostExpenseResp>?) {
                    // A null or empty result is not cached, so a toast is shown instead and a
                    // later call requests the plans again.
                    if (notEmpty(result)) {
                        budgetCostExpenseResps = result
                        mView.showBudgetCostExpense(budgetCostExpenseResps!!)
                    } else {
                        mView.showToast("无合作方案，建议去 PC 端补充")
                    }
                }

                override fun onFail(rspCode: Int, rspMsg: String?) {
                    mView.showToast(rspMsg)
                }

                override fun onComplete() {
                    mView.closeProgressMsg()
                }
            })
        }
    }
}
