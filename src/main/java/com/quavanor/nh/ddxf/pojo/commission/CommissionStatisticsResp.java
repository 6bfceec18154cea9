/*
 * Carries commission and factoring totals as boxed Long amounts, plus one Double ratio, with a
 * plain getter and setter for each. Every field starts at zero, so a fresh instance reports 0
 * everywhere and its getter results can be unboxed; a setter given null stores null, after which
 * unboxing that getter's result throws NullPointerException. Nothing in the class computes or
 * cross-checks any value, so callers fill each field separately.
 */
package com.quavanor.nh.ddxf.pojo.commission;

import java.io.Serializable;

public class CommissionStatisticsResp implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes data written with the old value
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1873139532038298911L;

	/**
	 * 已结佣总金额
	 */
	private Long settledTotalAmount = 0L;

	/**
	 * 总佣金
	 */
	private Long commissionTotalAmount = 0L;

	/**
	 * 占比
	 */
	private Double commissionRatio = 0.0;

	/**
	 * 申请中
	 */
	private Long applyingTotalAmount = 0L;

	/**
	 * 待申请
	 */
	private Long waitApplyTotalAmount = 0L;

	/**
	 * 不合格金额
	 */
	private Long unqualifiedTotalAmount = 0L;

	/**
	 * 佣金未达到金额
	 */
	private Long commissionDevelopAmount = 0L;
	/**
	 * 可结待确认
	 */
	private Long settleableAmountWaitConfirm = 0L;
	/**
	 * 可结待申请
	 */
	private Long settleableAmountWaitApply = 0L;
	/***********
	 * 可结中
	 */
	private Long settleableAmountApplying = 0L;
	/**
	 * 已结
	 */
	private Long settledAmount = 0L;

	/**
	 * 可结不合格
	 */
	private Long settleableAmountUnqualified = 0L;

	/**
	 * 保理可结佣待确认
	 */
	private Long factoringSettleableAmountWaitConfirm = 0L;

	/**
	 * 保理可结佣审批中
	 */
	private Long factoringSettleableAmountApproving = 0L;

	/**
	 * 保理可结佣待申请
	 */
	private Long factoringSettleableAmountWaitApply = 0L;

	/**
	 * 保理打款待申请
	 */
	private Long factoringPayableAmountWaitApply = 0L;

	/**
	 * 保理可结佣申请中
	 */
	private Long factoringSettleableAmountApplying = 0L;

	/**
	 * 保理打款申请中
	 */
	private Long factoringPayableAmountApplying = 0L;

	/**
	 * 保理已结佣
	 */
	private Long factoringSettledAmount = 0L;

	/**
	 * 保理已打款
	 */
	private Long factoringPayedAmount = 0L;

	/**
	 * 保理不可结佣
	 */
	private Long factoringSettleableAmountUnqualified = 0L;

	/**
	 * 本金
	 */
	private Long factoringPrincipalAmount = 0L;

	/**
	 * 利息
	 */
	private Long factoringInterestAmount = 0L;

	/**
	 * 已还本息
	 */
	private Long factoringRepayAmount = 0L;

	/**
	 * 待还本息
	 */
	private Long factoringUnRepayAmount = 0L;

	/**
	 * settledTotalAmount is stored apart from settledAmount; neither setter updates the other, so
	 * callers must keep them consistent if both are shown.
	 */
	public Long getSettledTotalAmount() {
		return settledTotalAmount;
	}

	public void setSettledTotalAmount(Long settledTotalAmount) {
		this.settledTotalAmount = settledTotalAmount;
	}

	/**
	 * Returned as stored; it is not computed from the per-state amounts such as the applying,
	 * waiting or settled ones.
	 */
	public Long getCommissionTotalAmount() {
		return commissionTotalAmount;
	}

	public void setCommissionTotalAmount(Long commissionTotalAmount) {
		this.commissionTotalAmount = commissionTotalAmount;
	}

	/**
	 * Returned as stored: the ratio is not derived here from commissionTotalAmount or
	 * settledTotalAmount. It stays 0.0 until setCommissionRatio is called, even when both amounts
	 * are nonzero.
	 */
	public Double getCommissionRatio() {
		return commissionRatio;
	}

	public void setCommissionRatio(Double commissionRatio) {
		this.commissionRatio = commissionRatio;
	}

	/**
	 * applyingTotalAmount is a separate field from settleableAmountApplying and
	 * factoringSettleableAmountApplying; no code here sums the latter into the former.
	 */
	public Long getApplyingTotalAmount() {
		return applyingTotalAmount;
	}

	public void setApplyingTotalAmount(Long applyingTotalAmount) {
		this.applyingTotalAmount = applyingTotalAmount;
	}

	public Long getWaitApplyTotalAmount() {
		return waitApplyTotalAmount;
	}

	public void setWaitApplyTotalAmount(Long waitApplyTotalAmount) {
		this.waitApplyTotalAmount = waitApplyTotalAmount;
	}

	public Long getUnqualifiedTotalAmount() {
		return unqualifiedTotalAmount;
	}

	public void setUnqualifiedTotalAmount(Long unqualifiedTotalAmount) {
		this.unqualifiedTotalAmount = unqualifiedTotalAmount;
	}

	public Long getCommissionDevelopAmount() {
		return commissionDevelopAmount;
	}

	public void setCommissionDevelopAmount(Long commissionDevelopAmount) {
		this.commissionDevelopAmount = commissionDevelopAmount;
	}

	public Long getSettleableAmountWaitConfirm() {
		return settleableAmountWaitConfirm;
	}

	public void setSettleableAmountWaitConfirm(Long settleableAmountWaitConfirm) {
		this.settleableAmountWaitConfirm = settleableAmountWaitConfirm;
	}

	/**
	 * Separate from waitApplyTotalAmount and factoringSettleableAmountWaitApply; each keeps its
	 * own value and changes only through its own setter.
	 */
	public Long getSettleableAmountWaitApply() {
		return settleableAmountWaitApply;
	}

	public void setSettleableAmountWaitApply(Long settleableAmountWaitApply) {
		this.settleableAmountWaitApply = settleableAmountWaitApply;
	}

	public Long getSettleableAmountApplying() {
		return settleableAmountApplying;
	}

	public void setSettleableAmountApplying(Long settleableAmountApplying) {
		this.settleableAmountApplying = settleableAmountApplying;
	}

	public Long getSettledAmount() {
		return settledAmount;
	}

	public void setSettledAmount(Long settledAmount) {
		this.settledAmount = settledAmount;
	}

	/**
	 * The unqualified amounts for overall, settleable and factoring figures are three separate
	 * fields; setting one leaves the other two unchanged.
	 */
	public Long getSettleableAmountUnqualified() {
		return settleableAmountUnqualified;
	}

	public void setSettleableAmountUnqualified(Long settleableAmountUnqualified) {
		this.settleableAmountUnqualified = settleableAmountUnqualified;
	}

	/**
	 * The factoring getters and setters below come in a different order from the field
	 * declarations, so look a field up by name, not by position.
	 */
	public Long getFactoringSettleableAmountWaitConfirm() {
		return factoringSettleableAmountWaitConfirm;
	}

	public void setFactoringSettleableAmountWaitConfirm(Long factoringSettleableAmountWaitConfirm) {
		this.factoringSettleableAmountWaitConfirm = factoringSettleableAmountWaitConfirm;
	}

	/**
	 * Approving and applying factoring amounts are distinct fields with distinct setters.
	 */
	public Long getFactoringSettleableAmountApproving() {
		return factoringSettleableAmountApproving;
	}

	public void setFactoringSettleableAmountApproving(Long factoringSettleableAmountApproving) {
		this.factoringSettleableAmountApproving = factoringSettleableAmountApproving;
	}

	public Long getFactoringSettleableAmountWaitApply() {
		return factoringSettleableAmountWaitApply;
	}

	public void setFactoringSettleableAmountWaitApply(Long factoringSettleableAmountWaitApply) {
		this.factoringSettleableAmountWaitApply = factoringSettleableAmountWaitApply;
	}

	public Long getFactoringSettleableAmountApplying() {
		return factoringSettleableAmountApplying;
	}

	public void setFactoringSettleableAmountApplying(Long factoringSettleableAmountApplying) {
		this.factoringSettleableAmountApplying = factoringSettleableAmountApplying;
	}

	public Long getFactoringSettledAmount() {
		return factoringSettledAmount;
	}

	public void setFactoringSettledAmount(Long factoringSettledAmount) {
		this.factoringSettledAmount = factoringSettledAmount;
	}

	public Long getFactoringSettleableAmountUnqualified() {
		return factoringSettleableAmountUnqualified;
	}

	public void setFactoringSettleableAmountUnqualified(Long factoringSettleableAmountUnqualified) {
		this.factoringSettleableAmountUnqualified = factoringSettleableAmountUnqualified;
	}

	/**
	 * Payable amounts are tracked apart from the settleable ones: factoringPayableAmountWaitApply
	 * and factoringSettleableAmountWaitApply change only through their own setters.
	 */
	public Long getFactoringPayableAmountWaitApply() {
		return factoringPayableAmountWaitApply;
	}

	public void setFactoringPayableAmountWaitApply(Long factoringPayableAmountWaitApply) {
		this.factoringPayableAmountWaitApply = factoringPayableAmountWaitApply;
	}

	public Long getFactoringPayableAmountApplying() {
		return factoringPayableAmountApplying;
	}

	public void setFactoringPayableAmountApplying(Long factoringPayableAmountApplying) {
		this.factoringPayableAmountApplying = factoringPayableAmountApplying;
	}

	/**
	 * Separate from factoringSettledAmount; setting one never changes the other.
	 */
	public Long getFactoringPayedAmount() {
		return factoringPayedAmount;
	}

	public void setFactoringPayedAmount(Long factoringPayedAmount) {
		this.factoringPayedAmount = factoringPayedAmount;
	}

	/**
	 * Principal, interest, repaid and unrepaid amounts are four independent fields; for example
	 * setting principal 1000 and interest 50 leaves repay and unrepay at 0, as no setter derives
	 * one from the others.
	 */
	public Long getFactoringPrincipalAmount() {
		return factoringPrincipalAmount;
	}

	public void setFactoringPrincipalAmount(Long factoringPrincipalAmount) {
		this.factoringPrincipalAmount = factoringPrincipalAmount;
	}

	public Long getFactoringInterestAmount() {
		return factoringInterestAmount;
	}

	public void setFactoringInterestAmount(Long factoringInterestAmount) {
		this.factoringInterestAmount = factoringInterestAmount;
	}

	public Long getFactoringRepayAmount() {
		return factoringRepayAmount;
	}

	public void setFactoringRepayAmount(Long factoringRepayAmount) {
		this.factoringRepayAmount = factoringRepayAmount;
	}

	/**
	 * Returned as set; it is not computed as principal plus interest minus the repaid amount.
	 */
	public Long getFactoringUnRepayAmount() {
		return factoringUnRepayAmount;
	}

	public void setFactoringUnRepayAmount(Long factoringUnRepayAmount) {
		this.factoringUnRepayAmount = factoringUnRepayAmount;
	}
}
