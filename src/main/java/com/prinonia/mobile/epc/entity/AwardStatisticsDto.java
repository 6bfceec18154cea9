package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

/**
 * 奖励统计
 */
public class AwardStatisticsDto implements Serializable {
    /**
     * 楼盘ID
     */
    public long projectId;

    /**
     * 预算余额
     */
    public AwardMoneyStatisticsDto moneyStatistics;

    /**
     * 引导优惠券(报备)统计数据
     */
    public GuideCouponStatisticsDto guideCouponStatistics;
    /**
     * 浏览优惠券(引导)统计数据
     */
    public BrowseCouponStatisticsDto browseCouponStatistics;
    /**
     * 分销优惠券(案场)统计数据
     */
    public ShareCouponStatisticsDto shareCouponStatistics;

    /**
     * 预算添加页面Url
     */
    public String budgetAddUrl;

    /**
     * 引导优惠券列表跳转Url
     */
    public String browseCouponListUrl;
}
