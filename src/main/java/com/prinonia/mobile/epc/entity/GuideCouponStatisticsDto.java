package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

/**
 * 引导优惠券统计
 */
public class GuideCouponStatisticsDto implements Serializable {

    /**
     * 兑换中优惠券额度
     */
    public long activeQuantities;

    /**
     * 已兑换金额
     */
    public long exchangedMoneyAmount;

    /**
     * 获得优惠券额度
     */
    public long gainedQuantities;

    /**
     * 已兑换人数
     */
    public long exchangedUserQuantities;

    /**
     * 有效优惠券数额
     */
    public long validCouponCount;

    /**
     * 获得人数
     */
    public long gainedUserQuantities;

    /**
     * 等待确认兑换人数
     */
    public long waitingExchangeUserQuantities;

    /**
     * 等待确认兑换金额
     */
    public long waitingExchangeAmount;

    /**
     * 报备套数
     */
    public long couponCount;

    /**
     * 路由名称
     */
    public String routUrl;

}
