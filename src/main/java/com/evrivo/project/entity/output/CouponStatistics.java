/*
 * Holds coupon statistics for one project: budget, target and actual deal counts, withdrawal sets,
 * exchange amounts, user counts, coupon count and type, and a deal rate. Most accessors pass
 * values through unchanged, but the four deal and withdrawal getters turn a missing value into 0.
 * Two public fields have no accessors at all.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;
import java.math.BigDecimal;

public class CouponStatistics implements Serializable {

    private Long projectId;
    private Long totalBudget;
    private Long targetDealNum;
    private Long actualDealNum;
    private Long alreadyWithdrawalSets;
    private Long waitingWithdrawalSets;
    private Long activeQuantitie;
    private Long waitingExchangeAmount;
    private Long exchangedMoneyAmount;
    private Long gainedQuantities;
    private Long gainedUserQuantities;
    private Long waitingExchangeUserQuantities;
    private Long exchangedUserQuantities;
    private Integer couponCount;
    private Integer couponType;
    private Long validCouponCount;
    /**
     * Public and without a getter or setter, so it is read and written by direct field access; it
     * stays null until assigned.
     */
    public BigDecimal dealNumRate;
    /**
     * Primitive long, so it starts at 0 rather than null, unlike the Long counters above.
     */
    public long waitingRedemption; // 待兑换

    public Long getValidCouponCount() {
        return validCouponCount;
    }

    public void setValidCouponCount(Long validCouponCount) {
        this.validCouponCount = validCouponCount;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getTotalBudget() {
        return totalBudget;
    }

    public void setTotalBudget(Long totalBudget) {
        this.totalBudget = totalBudget;
    }

    /**
     * The conditional unifies the int literal 0 and the Long field as long, so a null field comes
     * back as a boxed 0L; the field itself is left null.
     */
    public Long getTargetDealNum() {
        return targetDealNum == null ? 0 : targetDealNum;
    }

    public void setTargetDealNum(Long targetDealNum) {
        this.targetDealNum = targetDealNum;
    }

    /**
     * Same null-to-zero rule as getTargetDealNum, so a caller comparing 3 actual deals with an
     * unset target sees 3 and 0 rather than a null.
     */
    public Long getActualDealNum() {
        return actualDealNum == null ? 0 : actualDealNum;
    }

    public void setActualDealNum(Long actualDealNum) {
        this.actualDealNum = actualDealNum;
    }

    /**
     * Null reads as 0 here and in getWaitingWithdrawalSets, so summing the two, say an unset value
     * plus 5, gives 5 without a null check.
     */
    public Long getAlreadyWithdrawalSets() {
        return alreadyWithdrawalSets == null ? 0 : alreadyWithdrawalSets;
    }

    public void setAlreadyWithdrawalSets(Long alreadyWithdrawalSets) {
        this.alreadyWithdrawalSets = alreadyWithdrawalSets;
    }

    public Long getWaitingWithdrawalSets() {
        return waitingWithdrawalSets == null ? 0 : waitingWithdrawalSets;
    }

    public void setWaitingWithdrawalSets(Long waitingWithdrawalSets) {
        this.waitingWithdrawalSets = waitingWithdrawalSets;
    }

    /**
     * From here on the getters return each field as stored, so any of these counts may be null and
     * callers that unbox them must check first.
     */
    public Long getActiveQuantitie() {
        return activeQuantitie;
    }

    public void setActiveQuantitie(Long activeQuantitie) {
        this.activeQuantitie = activeQuantitie;
    }

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Long getWaitingExchangeAmount() {
        return waitingExchangeAmount;
    }

    public void setWaitingExchangeAmount(Long waitingExchangeAmount) {
        this.waitingExchangeAmount = waitingExchangeAmount;
    }

    public Long getExchangedMoneyAmount() {
        return exchangedMoneyAmount;
    }

    public void setExchangedMoneyAmount(Long exchangedMoneyAmount) {
        this.exchangedMoneyAmount = exchangedMoneyAmount;
    }

    public Long getGainedQuantities() {
        return gainedQuantities;
    }

    public void setGainedQuantities(Long gainedQuantities) {
        this.gainedQuantities = gainedQuantities;
    }

    public Long getGainedUserQuantities() {
        return gainedUserQuantities;
    }

    public void setGainedUserQuantities(Long gainedUserQuantities) {
        this.gainedUserQuantities = gainedUserQuantities;
    }

    public Long getWaitingExchangeUserQuantities() {
        return waitingExchangeUserQuantities;
    }

    public void setWaitingExchangeUserQuantities(Long waitingExchangeUserQuantities) {
        this.waitingExchangeUserQuantities = waitingExchangeUserQuantities;
    }

    public Long getExchangedUserQuantities() {
        return exchangedUserQuantities;
    }

    public void setExchangedUserQuantities(Long exchangedUserQuantities) {
        this.exchangedUserQuantities = exchangedUserQuantities;
    }
}
