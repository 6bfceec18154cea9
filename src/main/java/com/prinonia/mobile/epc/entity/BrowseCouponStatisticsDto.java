package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

/**
 * 浏览优惠券统计
 */
public class BrowseCouponStatisticsDto implements Serializable {

    /**
     * 已兑换金额
     */
    public long exchangedMoneyAmount;

    /**
     * 每单成本金额
     */
    public long perCostAmount;

    /**
     * 获得优惠券数额
     */
    public long gainedQuantities;

    /**
     * 有效优惠券数额
     */
    public int validCouponCount;

    /**
     * 获得人数
     */
    public long gainedUserQuantities;

    /**
     * 报备人数
     */
    public int couponCount;

    /**
     * 跳转路径
     */
    public String routUrl;
}
