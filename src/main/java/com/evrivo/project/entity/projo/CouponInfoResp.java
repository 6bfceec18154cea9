/*
 * Holds the coupon details sent back to a caller, as a Serializable bean filled by setters and
 * read by getters. Most getters return the stored value as is. The exceptions are
 * getCouponQuantity and getExchangedQuantities, which turn a null into -1, and getCostPayer, which
 * turns a null into an empty string, so readers of those three never see null. The time fields are
 * primitive longs exposed through a mix of long and Long accessors. The three Boolean flags are
 * declared after their accessors, which Java allows.
 */
package com.evrivo.project.entity.projo;

import com.evrivo.project.entity.output.CouponStatistics;

import java.io.Serializable;

/**
 * Primitive fields such as activityId, amount and status default to 0 or false, so an unset value
 * cannot be told apart from a real zero. The wrapper fields stay null until set.
 */
public class CouponInfoResp implements Serializable {
    /**
     * 营销活动id
     */
    private long activityId;
    /**
     * 红包金额
     */
    private long amount;

    /**
     * 已领取的个数
     */
    private long circulation;
    /**
     * 开始时间
     */
    private long startTime;
    /**
     * 结束时间
     */
    private long expireTime;
    /**
     * 更新时间
     */
    private long updateTime;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 状态
     */
    private int status;


    /**
     * 当前用户是否有权限操作
     */
    private boolean agentOperation;

    /**
     * 操作人姓名 (无需操作人权限控制)
     */
    private String operatorName;

    /**
     * 带看券ID
     */
    private Long couponId;

    /**
     * 带看券类型
     */
    private Byte couponType;


    /**
     * 获得带看券最大个数
     */
    private Long gainUserMaxQuantities;

    /**
     * 带看券最大允许投入金额
     */
    private Long couponMaxBudgets;

    /**
     * 带看券的基础金额
     */
    private Long couponBaseAmount;


    /**
     * Returns the stored Boolean, which is null until setValid is called; unboxing it in a
     * condition would then throw NullPointerException.
     */
    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    /**
     * 有效个数为0 /*总金额达到上限
     */
    private Boolean valid;

    /**
     * Null until set, like valid. This flag is set by callers and is not computed from expireTime
     * here.
     */
    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }
    /**
     * 已过期 /*(时间超过endTime)
     */
    private Boolean expired;

    public Boolean getShowConfigStatusBtn() {
        return showConfigStatusBtn;
    }

    public void setShowConfigStatusBtn(Boolean showConfigStatusBtn) {
        this.showConfigStatusBtn = showConfigStatusBtn;
    }

    /**
     * 是否显示工作量状态按钮
     */
    private Boolean showConfigStatusBtn;
    /**
     * 优惠券兑换的最大金额
     */
    private Long couponExchangableAmounts;

    /**
     * 获得的总个数/已核销的个数
     */
    CouponStatistics statistics;

    /**
     * 优惠券工作流的状态
     */
    private Integer couponWorkflowStatus;
    /**
     * 工作流的审核进展描述
     */
    private String lastActionDescription;

    /**
     * Boxes the primitive expireTime into a Long, so it never returns null; an unset time reads 0.
     */
    public Long getExpireTime() {
        return expireTime;
    }

    /**
     * 红包承担方
     */
    private String taxPayer;
    /**
     * 每人可领取的个数
     */
    private Integer couponQuantitiesPerPerson;
    /**
     * 优惠券总张数
     */
    private Long couponQuantity;
    /**
     * 成本分担方
     */
    private String costPayer;
    /**
     * 已兑换张数
     */
    private Long exchangedQuantities;

    public long getStartTime() {
        return startTime;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getCirculation() {
        return circulation;
    }

    public void setCirculation(long circulation) {
        this.circulation = circulation;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Overloaded with setUpdateTime(Long). A primitive argument such as 5L binds to this version,
     * while a Long object binds to the wrapper version.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Named with get rather than is. It returns false until set because the field is a primitive
     * boolean.
     */
    public boolean getAgentOperation() {
        return agentOperation;
    }

    public void setAgentOperation(boolean agentOperation) {
        this.agentOperation = agentOperation;
    }

    /**
     * The statistics field has package access, so classes in this package can also read or replace
     * it without this getter.
     */
    public CouponStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(CouponStatistics statistics) {
        this.statistics = statistics;
    }

    public Long getGainUserMaxQuantities() {
        return gainUserMaxQuantities;
    }

    public void setGainUserMaxQuantities(Long gainUserMaxQuantities) {
        this.gainUserMaxQuantities = gainUserMaxQuantities;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public Byte getCouponType() {
        return couponType;
    }

    public void setCouponType(Byte couponType) {
        this.couponType = couponType;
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



    public Long getCouponExchangableAmounts() {
        return couponExchangableAmounts;
    }

    public void setCouponExchangableAmounts(Long couponExchangableAmounts) {
        this.couponExchangableAmounts = couponExchangableAmounts;
    }


    public String getLastActionDescription() {
        return lastActionDescription;
    }

    public void setLastActionDescription(String lastActionDescription) {
        this.lastActionDescription = lastActionDescription;
    }

    public Integer getCouponWorkflowStatus() {
        return couponWorkflowStatus;
    }

    public void setCouponWorkflowStatus(Integer couponWorkflowStatus) {
        this.couponWorkflowStatus = couponWorkflowStatus;
    }

    /**
     * Autoboxes the primitive updateTime, so the result is never null.
     */
    public Long getUpdateTime() {
        return updateTime;
    }

    /**
     * Unboxes into the primitive field, so a null argument throws NullPointerException. For
     * example, setUpdateTime((Long) null) fails while setUpdateTime(Long.valueOf(0)) stores 0.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getTaxPayer() {
        return taxPayer;
    }

    public void setTaxPayer(String taxPayer) {
        this.taxPayer = taxPayer;
    }
    public Integer getCouponQuantitiesPerPerson() {
        return couponQuantitiesPerPerson;
    }

    public void setCouponQuantitiesPerPerson(Integer couponQuantitiesPerPerson) {
        this.couponQuantitiesPerPerson = couponQuantitiesPerPerson;
    }

    /**
     * Uses -1 as the not-set marker: a null field returns -1, while a stored 0 still reads 0 and a
     * count of 12 reads 12. The field itself keeps its null.
     */
    public Long getCouponQuantity() {
        if (couponQuantity == null) {
            return -1L;
        }
        return couponQuantity;
    }

    public void setCouponQuantity(Long couponQuantity) {
        this.couponQuantity = couponQuantity;
    }

    /**
     * Same -1 convention as getCouponQuantity, letting a caller tell an unknown exchanged count
     * from zero exchanged.
     */
    public Long getExchangedQuantities() {
        if (exchangedQuantities == null) {
            return -1L;
        }
        return exchangedQuantities;
    }

    public void setExchangedQuantities(Long exchangedQuantities) {
        this.exchangedQuantities = exchangedQuantities;
    }

    /**
     * Returns an empty string for null, so callers can concatenate or compare the result without a
     * null check. Setting an empty string and leaving the field unset read the same.
     */
    public String getCostPayer() {
        if (costPayer == null) {
            return "";
        }
        return costPayer;
    }

    public void setCostPayer(String costPayer) {
        this.costPayer = costPayer;
    }
}
