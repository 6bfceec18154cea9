/*
 * Carries the parameters of a coupon request as a mutable bean. Callers fill it through the
 * setters and read it back through the getters, with no checks or conversions in between. Besides
 * its own fields it inherits whatever BaseRequest defines. Every field except couponQuantity is a
 * wrapper type, so an unset value reads back as null.
 */
package com.evrivo.project.entity.projo;

/**
 * Field values are stored exactly as passed, so amounts, limits and times keep whatever units the
 * caller used, and no order between startTime and expireTime is enforced here.
 */
public class CouponInfoReq extends BaseRequest {

    /**
     * 红包金额
     */
    private Long amount;
    /**
     * 活动ID
     */
    private Long marketId;

    /**
     * 带看券类型
     */
    private Integer couponType;

    /**
     * 带看券有效个数提醒
     */
    private Long couponWarningQuantities;

    /**
     * 带看券有效总额提醒
     */
    private Long couponWarningBudgets;

    /**
     * 最大投入金额
     */
    private Long couponMaxBudgets;

    /**
     * 带看券生效的开始时间
     */
    private Long startTime;

    /**
     * 带看券生效的结束时间
     */
    private Long expireTime;

    //优惠券id
    private Long couponId;


    /**
     * 工作流状态
     */
    private Integer couponWorkflowStatus;
    /**
     * 审核进展描述
     */
    private String lastActionDescription;

    /**
     * 谁来承担红包
     */
    private Integer taxPayer;

    /**
     * 每人可领取的个数
     */
    private Integer gainUserMaxQuantities;

    /**
     * 每笔成交可以使用的个数
     */
    private Integer couponQuantitiesPerPerson;

    /**
     * This wrapper field has no description. Like the others, it stays null until setProjectId is
     * called.
     */
    private Long projectId;

    /**
     * 优惠券上架数量
     */
    private int couponQuantity;

    /**
     * Returns the stored Long as is, so it may be null; unboxing it into a long would then throw
     * NullPointerException.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Long getCouponWarningQuantities() {
        return couponWarningQuantities;
    }

    public void setCouponWarningQuantities(Long couponWarningQuantities) {
        this.couponWarningQuantities = couponWarningQuantities;
    }

    public Long getCouponWarningBudgets() {
        return couponWarningBudgets;
    }

    public void setCouponWarningBudgets(Long couponWarningBudgets) {
        this.couponWarningBudgets = couponWarningBudgets;
    }

    public Long getCouponMaxBudgets() {
        return couponMaxBudgets;
    }

    public void setCouponMaxBudgets(Long couponMaxBudgets) {
        this.couponMaxBudgets = couponMaxBudgets;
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

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }


    public String getLastActionDescription() {
        return lastActionDescription;
    }

    public void setLastActionDescription(String lastActionDescription) {
        this.lastActionDescription = lastActionDescription;
    }

    /**
     * The status is a raw Integer; no set of allowed values is enforced here.
     */
    public Integer getCouponWorkflowStatus() {
        return couponWorkflowStatus;
    }

    public void setCouponWorkflowStatus(Integer couponWorkflowStatus) {
        this.couponWorkflowStatus = couponWorkflowStatus;
    }

    public Integer getTaxPayer() {
        return taxPayer;
    }

    public void setTaxPayer(Integer taxPayer) {
        this.taxPayer = taxPayer;
    }

    public Integer getGainUserMaxQuantities() {
        return gainUserMaxQuantities;
    }

    public void setGainUserMaxQuantities(Integer gainUserMaxQuantities) {
        this.gainUserMaxQuantities = gainUserMaxQuantities;
    }

    public Integer getCouponQuantitiesPerPerson() {
        return couponQuantitiesPerPerson;
    }

    public void setCouponQuantitiesPerPerson(Integer couponQuantitiesPerPerson) {
        this.couponQuantitiesPerPerson = couponQuantitiesPerPerson;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    /**
     * Because couponQuantity is a primitive int, a request that never set it reads 0, the same as
     * an explicit 0. The wrapper getters return null in that case instead.
     */
    public int getCouponQuantity() {
        return couponQuantity;
    }

    /**
     * Accepts any int, including negatives. Passing a null Integer throws NullPointerException on
     * unboxing before this method runs.
     */
    public void setCouponQuantity(int couponQuantity) {
        this.couponQuantity = couponQuantity;
    }
}
