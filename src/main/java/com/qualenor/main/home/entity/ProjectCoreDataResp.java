/*
 * Serializable core-metrics section combining private boxed counts and BigDecimal amounts, reached
 * through getters and setters, with public route strings, extra counts and a channel staff list
 * that are read directly. Every field is a reference type, so anything the payload leaves out
 * stays null, and callers must check before unboxing a Long or calling BigDecimal methods.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Description: 项目核心数据响应实体类
 */
public class ProjectCoreDataResp implements Serializable {

    /**
     * Counts in this private block have accessors; the public Long counts declared further down
     * have none, so code must use both access styles.
     */
    private Long activeAgentCount;
    private Long visitStoreCount;
    private Long collectCouponAgentCount;
    private Long estateExposedCount;
    private Long guideCount;
    private Long referralCount;
    private Long dealCount;
    /**
     * Amounts and the rate use BigDecimal so decimal values stay exact; compare them with
     * compareTo, because equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal contractAmount;
    private BigDecimal settlementAmount;
    private BigDecimal commissionRate;

    // 项目销量路由
    public String dealRoutAddress;

    // 转介路由
    public String referralRoutAddress;

    // 到访路由
    public String visitStoreRoutAddress;

    // 带看路由
    public String guideRoutAddress;

    // 联系顾问数路由
    public String phoneContactAgentCountAddress;

    // 在线联络顾问数路由
    public String onlineContactAgentCountAddress;

    // 跟进顾问数路由
    public String followAgentCountAddress;

    // IM响应时间
    public Long imResponseTime;

    // 拨打电话联络顾问数
    public Long phoneContactAgentCount;

    // 在线联络顾问数
    public Long onlineContactAgentCount;

    // 跟进顾问数
    public Long followAgentCount;

    // 领券顾问数路由
    public String collectCouponAgentRoutAddress;

    // 活动顾问数路由
    public String activeAgentRoutAddress;

    // 渠道人员
    public List<ChannelStaff> channelStaffs;

    /**
     * Returns the stored Long unchanged; a missing count yields null, and auto-unboxing that into
     * a long throws NullPointerException.
     */
    public Long getActiveAgentCount() {
        return activeAgentCount;
    }

    public void setActiveAgentCount(Long activeAgentCount) {
        this.activeAgentCount = activeAgentCount;
    }

    public Long getVisitStoreCount() {
        return visitStoreCount;
    }

    public void setVisitStoreCount(Long visitStoreCount) {
        this.visitStoreCount = visitStoreCount;
    }

    public Long getCollectCouponAgentCount() {
        return collectCouponAgentCount;
    }

    public void setCollectCouponAgentCount(Long collectCouponAgentCount) {
        this.collectCouponAgentCount = collectCouponAgentCount;
    }

    public Long getEstateExposedCount() {
        return estateExposedCount;
    }

    public void setEstateExposedCount(Long estateExposedCount) {
        this.estateExposedCount = estateExposedCount;
    }

    public Long getReferralCount() {
        return referralCount;
    }

    public void setReferralCount(Long referralCount) {
        this.referralCount = referralCount;
    }

    public Long getGuideCount() {
        return guideCount;
    }

    public void setGuideCount(Long guideCount) {
        this.guideCount = guideCount;
    }

    public Long getDealCount() {
        return dealCount;
    }

    public void setDealCount(Long dealCount) {
        this.dealCount = dealCount;
    }

    public BigDecimal getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(BigDecimal contractAmount) {
        this.contractAmount = contractAmount;
    }

    public BigDecimal getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    /**
     * Returned as stored, with no scale or rounding applied, so display formatting is up to the
     * caller.
     */
    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }
}
