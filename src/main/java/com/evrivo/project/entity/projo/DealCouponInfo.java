/*
 * A flat record of one deal coupon activity: face amount, payer, time span, deal target and
 * progress, withdrawal counts, competitor codes, profit and commission figures, and display flags.
 */
package com.evrivo.project.entity.projo;

import java.io.Serializable;

/**
 * A deal coupon activity in the activity list. Boxed counts stay null when the server leaves them
 * out.
 */
public class DealCouponInfo implements Serializable {
    public long activityId;
    /** 奖券面额 */
    public long couponBaseAmount;
    public String taxPayer;
    public long startTime;
    public long expireTime;
    public String exchangeNode;
    public Long targetDealNum;
    public Long actualDealNum;
    /** 完成率, a fraction */
    public double dealNumRate;
    public Long alreadyWithdrawalSets;
    public Long waitingWithdrawalSets;
    public Long waitingRedemption;
    public int existCompetitor;
    public int competitorAdvance;
    public int competitor;
    /**
     * Boxed Double, so unlike dealNumRate it can be null and needs a check before unboxing.
     */
    public Double projectGrossProfit;
    public long commissionAverage;
    public int projectCommissionPeriod;
    public boolean showConfigStatusBtn;
    public boolean valid;
    public int historyOpen;
    public boolean expired;
    public String auditStatus;
}
