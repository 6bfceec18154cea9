package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

/**
 * 预算余额
 */
public class AwardMoneyStatisticsDto implements Serializable {

    /**
     * 预算余额
     */
    public long budgetBalance;

    /**
     * 预算总额
     */
    public long budgetAmount;

    /**
     * 已兑换总金额
     */
    public long exchangedAmount;

    /**
     * 充值余额
     */
    public long rechargeBalance;


}
