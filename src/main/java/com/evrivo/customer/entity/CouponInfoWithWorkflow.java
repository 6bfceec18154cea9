package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable snapshot of one coupon code, its budget figures, its validity window and its
 * latest workflow status. Most numeric fields are boxed, so null means the value was absent, while
 * canExchange and currentCouponStatus are primitives that default to false and 0. The accessors
 * store and return values without checks or derived logic, so any consistency between the amounts,
 * times and status must come from whoever fills the object.
 */
public class CouponInfoWithWorkflow implements Serializable {

    /**
     * This is boxed, so a missing id stays null. Unboxing it into a long would throw
     * NullPointerException.
     */
    private Long couponCodeId;
    private String couponCode;
    /**
     * The amounts are raw Long values. Nothing here enforces a unit, or any relation between the
     * base amount, the budget and the exchanged amount.
     */
    private Long couponBaseAmount;
    private Long couponMaxBudgets;
    private Long couponExchangedAmounts;
    /**
     * This is a Boolean, not a boolean, so null, true and false are three distinct states. Test it
     * against Boolean.TRUE rather than unboxing it.
     */
    private Boolean overBudget;
    /**
     * This is primitive, so a missing value reads as false. Its getter is named getCanExchange,
     * not isCanExchange.
     */
    private boolean canExchange;
    private String costPayer;
    /**
     * Nothing here checks that startTime comes before expireTime, and either one may be null.
     */
    private Long startTime;
    private Long expireTime;
    /**
     * This is a primitive int, so an absent status cannot be told apart from 0.
     */
    private int currentCouponStatus;
    private Long currentCouponStatusGenerateTime;
    /**
     * The description and remark are free text, stored separately from the numeric status, and
     * nothing keeps the two in step.
     */
    private String currentCouponStatusDesc;
    private String currentCouponStatusRemark;

    public Long getCouponCodeId() {
        return couponCodeId;
    }

    public void setCouponCodeId(Long couponCodeId) {
        this.couponCodeId = couponCodeId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public Long getCouponBaseAmount() {
        return couponBaseAmount;
    }

    public void setCouponBaseAmount(Long couponBaseAmount) {
        this.couponBaseAmount = couponBaseAmount;
    }

    public Long getCouponMaxBudgets() {
        return couponMaxBudgets;
    }

    public void setCouponMaxBudgets(Long couponMaxBudgets) {
        this.couponMaxBudgets = couponMaxBudgets;
    }

    public Long getCouponExchangedAmounts() {
        return couponExchangedAmounts;
    }

    public void setCouponExchangedAmounts(Long couponExchangedAmounts) {
        this.couponExchangedAmounts = couponExchangedAmounts;
    }

    public Boolean getOverBudget() {
        return overBudget;
    }

    public void setOverBudget(Boolean overBudget) {
        this.overBudget = overBudget;
    }

    public boolean getCanExchange() {
        return canExchange;
    }

    public void setCanExchange(boolean canExchange) {
        this.canExchange = canExchange;
    }

    public String getCostPayer() {
        return costPayer;
    }

    public void setCostPayer(String costPayer) {
        this.costPayer = costPayer;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public int getCurrentCouponStatus() {
        return currentCouponStatus;
    }

    public void setCurrentCouponStatus(int currentCouponStatus) {
        this.currentCouponStatus = currentCouponStatus;
    }

    public Long getCurrentCouponStatusGenerateTime() {
        return currentCouponStatusGenerateTime;
    }

    public void setCurrentCouponStatusGenerateTime(Long currentCouponStatusGenerateTime) {
        this.currentCouponStatusGenerateTime = currentCouponStatusGenerateTime;
    }

    public String getCurrentCouponStatusDesc() {
        return currentCouponStatusDesc;
    }

    public void setCurrentCouponStatusDesc(String currentCouponStatusDesc) {
        this.currentCouponStatusDesc = currentCouponStatusDesc;
    }

    public String getCurrentCouponStatusRemark() {
        return currentCouponStatusRemark;
    }

    public void setCurrentCouponStatusRemark(String currentCouponStatusRemark) {
        this.currentCouponStatusRemark = currentCouponStatusRemark;
    }
}
