/*
 * Implements the sales-center budget model for the apply contract in the order package. It lists
 * coupon budgets by a condition map, submits a budget application, and fetches a project's budget
 * cost expenses, each by one direct call to the common API.
 */
package com.evrivo.project.sales_center.logic;

import com.evrivo.order.logic.customer.ISalesCenterApplyContract;
import com.evrivo.project.entity.output.ApplyBudgetReq;
import com.evrivo.project.entity.output.CouponBudgetEntity;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.nh.ddxf.constant.PageBusinessResultOutput;
import com.quavanor.nh.ddxf.option.output.project.ProjectBudgetCostExpenseResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SalesCenterApplyModel extends ProjectRequestModel implements ISalesCenterApplyContract.Model {

    @NotNull
    @Override
    public Flowable<CommonResponse<PageBusinessResultOutput<CouponBudgetEntity>>> getBudgetList(@NotNull Map<String, String> condition) {
        // The condition map is passed unchanged as the query filters and paging for the budget
        // list.
        return getCommonNewApi().getBudgetList(condition);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<Boolean>> applyBudget(@NotNull ApplyBudgetReq req) {
        // Returns the server's Boolean result inside the response without reading it.
        return getCommonNewApi().applyBudget(req);
    }

    @NotNull
    @Override
    public Flowable<CommonResponse<List<ProjectBudgetCostExpenseResp>>> getBudgetCostExpense(long projectId) {
        return getCommonNewApi().getBudgetCostExpense(projectId);
    }
}
