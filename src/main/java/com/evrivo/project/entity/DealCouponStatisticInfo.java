package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * Deal coupon counts of a project; a count the server leaves out stays null.
 */
public class DealCouponStatisticInfo implements Serializable {
    /** 已提现套数 */
    public Long alreadyWithdrawalSets;
    /** 待提现套数 */
    public Long waitingWithdrawalSets;
    /** 待兑换套数 */
    public Long waitingRedemption;
}
