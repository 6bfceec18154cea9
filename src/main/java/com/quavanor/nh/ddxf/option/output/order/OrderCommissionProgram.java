/*
 * Describes one commission program of an order as returned to callers: its program, package,
 * payable-rule and ticket ids, a sequence number and type, a set of amounts held as Strings,
 * status and freeze flags, and flags for which business criteria have been reached. Each field is
 * set and read through its accessor pair with no checks or derivation, so nothing here keeps the
 * amounts consistent with one another. Only supportQuickPay and commissionRequestStatus have
 * defaults (0); every other field reads as null until set.
 */
package com.quavanor.nh.ddxf.option.output.order;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the serial version is computed from the class
 * structure and changes whenever fields are added, removed or retyped.
 */
public class OrderCommissionProgram implements Serializable {
    private Long programId;
    private Long packageId;
    private Long payableRuleId;

    private Integer sequenceNo;
    private Integer programType;
    /**
     * The amounts in this group are Strings, not the Long values used in OrderCommissionResp, so
     * callers that compare or sum them must parse them first; no number format is imposed here.
     */
    private String commissionAmount;
    private String commissionLeftAmount;
    private String settleableAmount;
    private String settledAmount;
    private String payableAmount;
    private String payedAmount;
    private Integer status;
    private String receivableAmount;//应收佣金金额
    /**
     * businessCriteria is a Long, while the criteriaReach and reach flags below are Integers; this
     * class does not relate them to one another.
     */
    private Long businessCriteria;
    /**
     * Starts at 0, so a program that was never given a quick-pay value reports 0 rather than null
     * and can be unboxed without a null check.
     */
    private Integer supportQuickPay = 0;
    private Integer criteriaReachNormal;
    private Integer criteriaReachFactoring;
    /**
     * Also starts at 0; calling setCommissionRequestStatus(null) replaces that default with null.
     */
    private Integer commissionRequestStatus = 0;
    private Long ticketId;
    private Integer freezeStatus;//是否冻结 0 为解冻 1 冻结
    private String freezeReason;//冻结原因
    private Integer receivableType;
    /**
     * Five separate reach flags, one per criterion, each null until set; nothing here combines
     * them into criteriaReachNormal or criteriaReachFactoring, so callers must set those values
     * separately.
     */
    private Integer reachSubscribeCriteria;
    private Integer reachContactPriceConfirmCriteria;
    private Integer reachSignCriteria;
    private Integer reachAchievementConfirmCriteria;
    private Integer reachReceivedPaymentCriteria;

    public Long getProgramId() {
        return programId;
    }

    public void setProgramId(Long programId) {
        this.programId = programId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Long getPayableRuleId() {
        return payableRuleId;
    }

    public void setPayableRuleId(Long payableRuleId) {
        this.payableRuleId = payableRuleId;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public Integer getProgramType() {
        return programType;
    }

    public void setProgramType(Integer programType) {
        this.programType = programType;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getCommissionLeftAmount() {
        return commissionLeftAmount;
    }

    public void setCommissionLeftAmount(String commissionLeftAmount) {
        this.commissionLeftAmount = commissionLeftAmount;
    }

    public String getSettleableAmount() {
        return settleableAmount;
    }

    public void setSettleableAmount(String settleableAmount) {
        this.settleableAmount = settleableAmount;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSupportQuickPay() {
        return supportQuickPay;
    }

    public void setSupportQuickPay(Integer supportQuickPay) {
        this.supportQuickPay = supportQuickPay;
    }

    public Integer getCriteriaReachNormal() {
        return criteriaReachNormal;
    }

    public void setCriteriaReachNormal(Integer criteriaReachNormal) {
        this.criteriaReachNormal = criteriaReachNormal;
    }

    public Integer getCriteriaReachFactoring() {
        return criteriaReachFactoring;
    }

    public void setCriteriaReachFactoring(Integer criteriaReachFactoring) {
        this.criteriaReachFactoring = criteriaReachFactoring;
    }

    public Long getBusinessCriteria() {
        return businessCriteria;
    }

    public void setBusinessCriteria(Long businessCriteria) {
        this.businessCriteria = businessCriteria;
    }

    public Integer getCommissionRequestStatus() {
        return commissionRequestStatus;
    }

    public void setCommissionRequestStatus(Integer commissionRequestStatus) {
        this.commissionRequestStatus = commissionRequestStatus;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public Integer getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(Integer freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public String getFreezeReason() {
        return freezeReason;
    }

    public void setFreezeReason(String freezeReason) {
        this.freezeReason = freezeReason;
    }

    public Integer getReceivableType() {
        return receivableType;
    }

    public void setReceivableType(Integer receivableType) {
        this.receivableType = receivableType;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public Integer getReachSubscribeCriteria() {
        return reachSubscribeCriteria;
    }

    public void setReachSubscribeCriteria(Integer reachSubscribeCriteria) {
        this.reachSubscribeCriteria = reachSubscribeCriteria;
    }

    public Integer getReachContactPriceConfirmCriteria() {
        return reachContactPriceConfirmCriteria;
    }

    public void setReachContactPriceConfirmCriteria(Integer reachContactPriceConfirmCriteria) {
        this.reachContactPriceConfirmCriteria = reachContactPriceConfirmCriteria;
    }

    public Integer getReachSignCriteria() {
        return reachSignCriteria;
    }

    public void setReachSignCriteria(Integer reachSignCriteria) {
        this.reachSignCriteria = reachSignCriteria;
    }

    public Integer getReachAchievementConfirmCriteria() {
        return reachAchievementConfirmCriteria;
    }

    public void setReachAchievementConfirmCriteria(Integer reachAchievementConfirmCriteria) {
        this.reachAchievementConfirmCriteria = reachAchievementConfirmCriteria;
    }

    public Integer getReachReceivedPaymentCriteria() {
        return reachReceivedPaymentCriteria;
    }

    public void setReachReceivedPaymentCriteria(Integer reachReceivedPaymentCriteria) {
        this.reachReceivedPaymentCriteria = reachReceivedPaymentCriteria;
    }
}
