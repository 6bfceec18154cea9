/*
 * Holds a budget summary for one project and branch: a list of per-subject detail entries plus
 * totals for receivables, costs and profit. Each total is a Long paired with a String for its
 * display text; the Long fields start at 0L and the String ones at null. Each setter stores only
 * its own value, so the class never derives a text from its amount or one total from another.
 * Whatever fills it must set both halves of each pair, and the balance and profit totals, itself.
 */
package com.quavanor.nh.ddxf.pojo.trade;

import java.util.ArrayList;
import java.util.List;

public class BudgetSubjectResp {

    /**
     * Declared without an access modifier, so code in the same package can read or replace the
     * list directly, bypassing the accessors. It starts as an empty ArrayList, so a fresh instance
     * returns a non-null list until a setter passes null.
     */
    List<SubjectDetailResp> bbcBudgetDetails = new ArrayList<>();
    private String projectName;
    private String branchName;
    /**
     * Boxed Long with no default, so both ends of the online period read null until set; nothing
     * here checks that the begin value is not after the end.
     */
    private Long onlineBeginDate;
    private Long onlineEndDate;
    /**
     * Each amount total starts at 0L so an unset total reads as zero instead of null, yet the
     * boxed type still lets a setter store null, and unboxing that null throws
     * NullPointerException.
     */
    private Long budgetReceivableSumAmount = 0L;
    /**
     * Display text for the amount above; it stays null until set and does not follow the amount,
     * so setting the amount to 500 leaves this text unchanged.
     */
    private String budgetReceivableSumAmountFormat;
    private Long budgetCostSumAmount = 0L;
    private String budgetCostSumAmountFormat;
    /**
     * The finished, executing and adjust receivable totals are independent inputs; no arithmetic
     * in this class links them to the budget receivable total.
     */
    private Long receivableFinishSumAmount = 0L;
    private String receivableFinishSumAmountFormat;
    private Long receivableExecutingSumAmount = 0L;
    private String receivableExecutingSumAmountFormat;
    private Long receivableAdjustSumAmount = 0L;
    private String receivableAdjustSumAmountFormat;
    /**
     * Stored, not computed: with a budget receivable of 1000, finished 400 and executing 100, this
     * still reads 0 unless a caller sets it.
     */
    private Long receivableBalanceAmount = 0L;
    private String receivableBalanceAmountFormat;
    /**
     * Cost totals mirror the receivable ones field for field, with the same 0L defaults and
     * independent setters.
     */
    private Long costFinishSumAmount = 0L;
    private String costFinishSumAmountFormat;
    private Long costExecutingSumAmount = 0L;
    private String costExecutingSumAmountFormat;
    private Long costAdjustSumAmount = 0L;
    private String costAdjustSumAmountFormat;
    /**
     * Like the receivable balance, this holds only what a caller stored and is never derived from
     * the cost totals.
     */
    private Long costBalanceAmount = 0L;
    private String costBalanceAmountFormat;
    /**
     * Also stored rather than calculated from receivables and costs.
     */
    private Long profitSumAmount = 0L;
    private String profitSumAmountFormat;
    /**
     * A String rather than a number, with no default, so it reads null until set and carries
     * whatever formatting the caller chose.
     */
    private String profitRate;

    /**
     * Returns the live list, so adding to or removing from the result changes this object's
     * details.
     */
    public List<SubjectDetailResp> getBbcBudgetDetails() {
        return bbcBudgetDetails;
    }

    /**
     * Keeps the passed reference without copying, so later changes to the caller's list show
     * through here; passing null makes the getter return null.
     */
    public void setBbcBudgetDetails(List<SubjectDetailResp> bbcBudgetDetails) {
        this.bbcBudgetDetails = bbcBudgetDetails;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Long getOnlineBeginDate() {
        return onlineBeginDate;
    }

    public void setOnlineBeginDate(Long onlineBeginDate) {
        this.onlineBeginDate = onlineBeginDate;
    }

    public Long getOnlineEndDate() {
        return onlineEndDate;
    }

    public void setOnlineEndDate(Long onlineEndDate) {
        this.onlineEndDate = onlineEndDate;
    }

    /**
     * Returns 0L on a fresh instance because of the field default, not null.
     */
    public Long getBudgetReceivableSumAmount() {
        return budgetReceivableSumAmount;
    }

    /**
     * Accepts null, which replaces the 0L default; the paired format text is left untouched.
     */
    public void setBudgetReceivableSumAmount(Long budgetReceivableSumAmount) {
        this.budgetReceivableSumAmount = budgetReceivableSumAmount;
    }

    public String getBudgetReceivableSumAmountFormat() {
        return budgetReceivableSumAmountFormat;
    }

    public void setBudgetReceivableSumAmountFormat(String budgetReceivableSumAmountFormat) {
        this.budgetReceivableSumAmountFormat = budgetReceivableSumAmountFormat;
    }

    public Long getBudgetCostSumAmount() {
        return budgetCostSumAmount;
    }

    public void setBudgetCostSumAmount(Long budgetCostSumAmount) {
        this.budgetCostSumAmount = budgetCostSumAmount;
    }

    public String getBudgetCostSumAmountFormat() {
        return budgetCostSumAmountFormat;
    }

    public void setBudgetCostSumAmountFormat(String budgetCostSumAmountFormat) {
        this.budgetCostSumAmountFormat = budgetCostSumAmountFormat;
    }

    public Long getReceivableFinishSumAmount() {
        return receivableFinishSumAmount;
    }

    public void setReceivableFinishSumAmount(Long receivableFinishSumAmount) {
        this.receivableFinishSumAmount = receivableFinishSumAmount;
    }

    public String getReceivableFinishSumAmountFormat() {
        return receivableFinishSumAmountFormat;
    }

    public void setReceivableFinishSumAmountFormat(String receivableFinishSumAmountFormat) {
        this.receivableFinishSumAmountFormat = receivableFinishSumAmountFormat;
    }

    public Long getReceivableExecutingSumAmount() {
        return receivableExecutingSumAmount;
    }

    public void setReceivableExecutingSumAmount(Long receivableExecutingSumAmount) {
        this.receivableExecutingSumAmount = receivableExecutingSumAmount;
    }

    public String getReceivableExecutingSumAmountFormat() {
        return receivableExecutingSumAmountFormat;
    }

    public void setReceivableExecutingSumAmountFormat(String receivableExecutingSumAmountFormat) {
        this.receivableExecutingSumAmountFormat = receivableExecutingSumAmountFormat;
    }

    public Long getReceivableAdjustSumAmount() {
        return receivableAdjustSumAmount;
    }

    public void setReceivableAdjustSumAmount(Long receivableAdjustSumAmount) {
        this.receivableAdjustSumAmount = receivableAdjustSumAmount;
    }

    public String getReceivableAdjustSumAmountFormat() {
        return receivableAdjustSumAmountFormat;
    }

    public void setReceivableAdjustSumAmountFormat(String receivableAdjustSumAmountFormat) {
        this.receivableAdjustSumAmountFormat = receivableAdjustSumAmountFormat;
    }

    public Long getCostFinishSumAmount() {
        return costFinishSumAmount;
    }

    public void setCostFinishSumAmount(Long costFinishSumAmount) {
        this.costFinishSumAmount = costFinishSumAmount;
    }

    public String getCostFinishSumAmountFormat() {
        return costFinishSumAmountFormat;
    }

    public void setCostFinishSumAmountFormat(String costFinishSumAmountFormat) {
        this.costFinishSumAmountFormat = costFinishSumAmountFormat;
    }

    public Long getCostExecutingSumAmount() {
        return costExecutingSumAmount;
    }

    public void setCostExecutingSumAmount(Long costExecutingSumAmount) {
        this.costExecutingSumAmount = costExecutingSumAmount;
    }

    public String getCostExecutingSumAmountFormat() {
        return costExecutingSumAmountFormat;
    }

    public void setCostExecutingSumAmountFormat(String costExecutingSumAmountFormat) {
        this.costExecutingSumAmountFormat = costExecutingSumAmountFormat;
    }

    public Long getCostAdjustSumAmount() {
        return costAdjustSumAmount;
    }

    public void setCostAdjustSumAmount(Long costAdjustSumAmount) {
        this.costAdjustSumAmount = costAdjustSumAmount;
    }

    public String getCostAdjustSumAmountFormat() {
        return costAdjustSumAmountFormat;
    }

    public void setCostAdjustSumAmountFormat(String costAdjustSumAmountFormat) {
        this.costAdjustSumAmountFormat = costAdjustSumAmountFormat;
    }

    /**
     * Reads 0L unless set, even when the receivable and cost totals are filled, since no profit is
     * computed here.
     */
    public Long getProfitSumAmount() {
        return profitSumAmount;
    }

    public void setProfitSumAmount(Long profitSumAmount) {
        this.profitSumAmount = profitSumAmount;
    }

    public String getProfitSumAmountFormat() {
        return profitSumAmountFormat;
    }

    public void setProfitSumAmountFormat(String profitSumAmountFormat) {
        this.profitSumAmountFormat = profitSumAmountFormat;
    }

    /**
     * Returns the stored text as is; no percent or decimal form is enforced.
     */
    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public Long getReceivableBalanceAmount() {
        return receivableBalanceAmount;
    }

    public void setReceivableBalanceAmount(Long receivableBalanceAmount) {
        this.receivableBalanceAmount = receivableBalanceAmount;
    }

    public String getReceivableBalanceAmountFormat() {
        return receivableBalanceAmountFormat;
    }

    public void setReceivableBalanceAmountFormat(String receivableBalanceAmountFormat) {
        this.receivableBalanceAmountFormat = receivableBalanceAmountFormat;
    }

    public Long getCostBalanceAmount() {
        return costBalanceAmount;
    }

    /**
     * Stores the value as given, including a negative or null one; no range is checked.
     */
    public void setCostBalanceAmount(Long costBalanceAmount) {
        this.costBalanceAmount = costBalanceAmount;
    }

    public String getCostBalanceAmountFormat() {
        return costBalanceAmountFormat;
    }

    public void setCostBalanceAmountFormat(String costBalanceAmountFormat) {
        this.costBalanceAmountFormat = costBalanceAmountFormat;
    }

    /**
     * Lists fields in declaration order but leaves out receivableBalanceAmount, costBalanceAmount
     * and their format strings, so those values never appear in this text.
     */
    @Override
    public String toString() {
        // Concatenation turns null fields into the word null, and String fields are wrapped in
        // single quotes, so a projectName of A prints projectName='A' and an unset one
        // projectName='null'. The detail list prints through ArrayList's toString, which calls
        // toString on each element.
        return "BudgetSubjectResp{" +
                "bbcBudgetDetails=" + bbcBudgetDetails +
                ", projectName='" + projectName + '\'' +
                ", branchName='" + branchName + '\'' +
                ", onlineBeginDate=" + onlineBeginDate +
                ", onlineEndDate=" + onlineEndDate +
                ", budgetReceivableSumAmount=" + budgetReceivableSumAmount +
                ", budgetReceivableSumAmountFormat='" + budgetReceivableSumAmountFormat + '\'' +
                ", budgetCostSumAmount=" + budgetCostSumAmount +
                ", budgetCostSumAmountFormat='" + budgetCostSumAmountFormat + '\'' +
                ", receivableFinishSumAmount=" + receivableFinishSumAmount +
                ", receivableFinishSumAmountFormat='" + receivableFinishSumAmountFormat + '\'' +
                ", receivableExecutingSumAmount=" + receivableExecutingSumAmount +
                ", receivableExecutingSumAmountFormat='" + receivableExecutingSumAmountFormat + '\'' +
                ", receivableAdjustSumAmount=" + receivableAdjustSumAmount +
                ", receivableAdjustSumAmountFormat='" + receivableAdjustSumAmountFormat + '\'' +
                ", costFinishSumAmount=" + costFinishSumAmount +
                ", costFinishSumAmountFormat='" + costFinishSumAmountFormat + '\'' +
                ", costExecutingSumAmount=" + costExecutingSumAmount +
                ", costExecutingSumAmountFormat='" + costExecutingSumAmountFormat + '\'' +
                ", costAdjustSumAmount=" + costAdjustSumAmount +
                ", costAdjustSumAmountFormat='" + costAdjustSumAmountFormat + '\'' +
                ", profitSumAmount=" + profitSumAmount +
                ", profitSumAmountFormat='" + profitSumAmountFormat + '\'' +
                ", profitRate='" + profitRate + '\'' +
                '}';
    }
}
