/*
 * Holds the commission totals of one type for an order: the original amount, the settled, left,
 * recoverable and recovered amounts, and the settleable, requested and settled figures, all as
 * Long. The formulas in the field comments are not computed here; each setter stores its value
 * alone, so whoever fills the object must keep the totals in step. toString prints every field for
 * logging.
 */
package com.quavanor.nh.ddxf.option.output.order;

import java.io.Serializable;

/**
 * No field has a default, so every getter returns null until its setter is called, and unboxing an
 * unset value throws NullPointerException.
 */
public class OrderCommissionResp implements Serializable{

    private Integer commissionType; //1商机佣金 2 分销佣金 3拓客佣金
    private Long allCommissionAmount; //最初创建工单所有佣金金额
    private Long allSettledCommissionAmount; //已结算佣金金额 即已到账 = 待回款+待结算+已结算+待财务打款+已打款
    /**
     * The caller must keep the stated relation true: with 300 recoverable and 200 awaiting
     * repayment, this field should be set to 500. Nothing recomputes it if either part changes
     * later.
     */
    private Long allCommissionLeftAmount;//剩余佣金金额 = 可追偿 + 待回款
    private Long allRecoverableAmount; // 可追偿佣金金额
    private Long allRecoveredAmount; // 已追偿佣金金额 = 待回款 + 已打款 + 待打款
    private Long allRecoverableBeforeDiscountAmount; // 可追偿佣金金额（折后折扣前）
    private Long settleableCommissionAmount; //可结算佣金金额
    private Long requestingCommissionAmount;//已申请结算佣金金额
    private Long settledCommissionAmount;//已结算佣金金额


    public Integer getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(Integer commissionType) {
        this.commissionType = commissionType;
    }

    public Long getAllCommissionAmount() {
        return allCommissionAmount;
    }

    public void setAllCommissionAmount(Long allCommissionAmount) {
        this.allCommissionAmount = allCommissionAmount;
    }

    public Long getAllSettledCommissionAmount() {
        return allSettledCommissionAmount;
    }

    public void setAllSettledCommissionAmount(Long allSettledCommissionAmount) {
        this.allSettledCommissionAmount = allSettledCommissionAmount;
    }

    public Long getAllCommissionLeftAmount() {
        return allCommissionLeftAmount;
    }

    public void setAllCommissionLeftAmount(Long allCommissionLeftAmount) {
        this.allCommissionLeftAmount = allCommissionLeftAmount;
    }

    public Long getAllRecoverableAmount() {
        return allRecoverableAmount;
    }

    public void setAllRecoverableAmount(Long allRecoverableAmount) {
        this.allRecoverableAmount = allRecoverableAmount;
    }

    public Long getAllRecoveredAmount() {
        return allRecoveredAmount;
    }

    public void setAllRecoveredAmount(Long allRecoveredAmount) {
        this.allRecoveredAmount = allRecoveredAmount;
    }

    public Long getAllRecoverableBeforeDiscountAmount() {
        return allRecoverableBeforeDiscountAmount;
    }

    public void setAllRecoverableBeforeDiscountAmount(Long allRecoverableBeforeDiscountAmount) {
        this.allRecoverableBeforeDiscountAmount = allRecoverableBeforeDiscountAmount;
    }

    public Long getSettleableCommissionAmount() {
        return settleableCommissionAmount;
    }

    public void setSettleableCommissionAmount(Long settleableCommissionAmount) {
        this.settleableCommissionAmount = settleableCommissionAmount;
    }

    public Long getRequestingCommissionAmount() {
        return requestingCommissionAmount;
    }

    public void setRequestingCommissionAmount(Long requestingCommissionAmount) {
        this.requestingCommissionAmount = requestingCommissionAmount;
    }

    public Long getSettledCommissionAmount() {
        return settledCommissionAmount;
    }

    public void setSettledCommissionAmount(Long settledCommissionAmount) {
        this.settledCommissionAmount = settledCommissionAmount;
    }

    @Override
    public String toString() {
        // Concatenates all ten fields in declaration order, and unset fields print as null. For
        // example, an instance with only commissionType=1 set gives
        // OrderCommissionResp{commissionType=1, allCommissionAmount=null, ...}.
        return "OrderCommissionResp{" +
                "commissionType=" + commissionType +
                ", allCommissionAmount=" + allCommissionAmount +
                ", allSettledCommissionAmount=" + allSettledCommissionAmount +
                ", allCommissionLeftAmount=" + allCommissionLeftAmount +
                ", allRecoverableAmount=" + allRecoverableAmount +
                ", allRecoveredAmount=" + allRecoveredAmount +
                ", allRecoverableBeforeDiscountAmount=" + allRecoverableBeforeDiscountAmount +
                ", settleableCommissionAmount=" + settleableCommissionAmount +
                ", requestingCommissionAmount=" + requestingCommissionAmount +
                ", settledCommissionAmount=" + settledCommissionAmount +
                '}';
    }
}
