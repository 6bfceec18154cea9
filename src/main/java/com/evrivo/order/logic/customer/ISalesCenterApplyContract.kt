/*
 * Declares the MVP contract for a sales center budget application screen: paging budget records by
 * query parameters, loading a project's budget cost expense plans, and submitting a budget
 * application. A presenter turns each Model Flowable of CommonResponse into the matching View
 * callback.
 */
package com.evrivo.order.logic.customer

import com.evrivo.project.entity.output.ApplyBudgetReq
import com.evrivo.project.entity.output.CouponBudgetEntity
import com.qualenor.fdd_net.CommonResponse
import com.quavanor.mobile.iface.BaseModel
import com.quavanor.mobile.iface.BasePresenter
import com.quavanor.mobile.iface.BaseView
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput
import com.quavanor.nh.ddxf.option.output.project.ProjectBudgetCostExpenseResp

import io.reactivex.Flowable

class ISalesCenterApplyContract {
    interface View : BaseView {

        fun success(entities: PageBusinessResultOutput<CouponBudgetEntity>)
        fun showBudgetCostExpense(list: List<ProjectBudgetCostExpenseResp>)
        /**
         * Receives an amount, while Model.applyBudget yields only a Boolean, so the presenter must
         * supply the amount from its request.
         */
        fun applySuccess(amount: Long)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getBudgetList(req: Map<String, String>)
        abstract fun getBudgetCostExpense(projectId: Long)
        abstract fun applyBudget(req: ApplyBudgetReq)
    }

    interface Model : BaseModel {
        fun getBudgetList(req: Map<String, String>): Flowable<CommonResponse<PageBusinessResultOutput<CouponBudgetEntity>>>
        fun getBudgetCostExpense(projectId: Long): Flowable<CommonResponse<List<ProjectBudgetCostExpenseResp>>>
        fun applyBudget(req: ApplyBudgetReq): Flowable<CommonResponse<Boolean>>
    }
}
