/*
 * Describes one report record with its agent, store, project, amount, time span, status, exchange
 * state and related deal data. Most members are plain fields with a getter and a setter.
 * getAgentInfo is the only derived value, combining agent name and mobile. Some fields are
 * protected for subclasses such as DealCouponCodeInfo, and six are public without accessors, so
 * code elsewhere reads or sets them directly.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * 报备记录
 */
public class GuideGainRecordDto implements Serializable{

    /**
     * 业务开始时间
     */
    protected long startTime;
    /**
     * 经纪人姓名
     */
    private String agentName = "--";

    /**
     * 结束时间
     */
    protected long expireTime;
    /**
     * 经纪人手机号码
     */
    private String agentMobile = "--";
    /**
     * 所属门店
     */
    private String storeName = "--";
    /**
     * 楼盘名称
     */
    private String projectName;
    /**
     * 报备ID
     */
    protected Long guideId;
    /**
     * 记录ID
     */
    protected Long recordId;
    /**
     * 金额
     */
    protected Long amount;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 报备时间
     */
    private Long confirmGuideTime;
    /**
     * 报备状态
     */
    private Integer status;
    /**
     * 兑换状态
     */
    private Integer couponExchangeStatus;
    /**
     * 兑换状态描述
     */
    private String exchangeStatusDesc;
    /**
     * 拒绝原因
     */
    private String refuseReason;
    /**
     * 变更时间
     */
    private Long operationTime;
    /**
     * 获得时间
     */
    private Long gainTime;
    /**
     * 纳税人
     */
    public String taxPayer;
    /*
    客户获得数量
     */
    private Integer gainCustomerCount;
    /*
    是否已经开通过门店
     */
    private boolean hasStore;
    /*
    经纪人是否离职
     */
    private boolean agentDelete;
    /**
     * 渠道经济人手机号
     */
    public String channelStaffMobile;

    /**
     * 渠道经济人姓名
     */
    public String channelStaffName;
    /**
     * 成交时间
     */
    public long dealTime;
    /**
     * 兑换节点
     */
    public String exchangeNode;

    /**
     * 关联成交记录
     */
    public long orderId;

    /**
     * expireTime and startTime are primitive longs, so unset times read as 0 rather than null,
     * while other time fields such as gainTime are Long and may be null.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getAmount() {
        return amount;
    }

    /**
     * Joins name and mobile with one space, putting "--" in place of a null name and an empty
     * string in place of a null mobile. Both fields start as "--", so a fresh object gives "--
     * --"; after setAgentMobile(null) with name "A" the result is "A " with the trailing space
     * kept.
     */
    public String getAgentInfo() {
        return (this.agentName == null ? "--" : this.agentName) + " " + (this.agentMobile == null ? "" : this.agentMobile);
    }

    /**
     * The accessor names getIsSelect and setIsSelect give the bean property the name isSelect
     * under JavaBeans naming.
     */
    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean select) {
        isSelect = select;
    }



    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * agentName, agentMobile and storeName start as "--" rather than null, but their setters store
     * whatever they are given, null included, and these getters apply no fallback, unlike
     * getAgentInfo.
     */
    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * guideId, recordId and amount are protected Long fields, so subclasses may read them
     * directly, and an unset value is null.
     */
    public Long getGuideId() {
        return guideId;
    }

    public void setGuideId(Long guideId) {
        this.guideId = guideId;
    }

    public Long getConfirmGuideTime() {
        return confirmGuideTime;
    }

    public void setConfirmGuideTime(Long confirmGuideTime) {
        this.confirmGuideTime = confirmGuideTime;
    }

    /**
     * status and couponExchangeStatus are Integer codes whose meaning this class does not define;
     * exchangeStatusDesc holds the matching text separately and is not derived from the code here.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCouponExchangeStatus() {
        return couponExchangeStatus;
    }

    public void setCouponExchangeStatus(Integer couponExchangeStatus) {
        this.couponExchangeStatus = couponExchangeStatus;
    }

    public String getExchangeStatusDesc() {
        return exchangeStatusDesc;
    }

    public void setExchangeStatusDesc(String exchangeStatusDesc) {
        this.exchangeStatusDesc = exchangeStatusDesc;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public Long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(Long operationTime) {
        this.operationTime = operationTime;
    }

    public Long getGainTime() {
        return gainTime;
    }

    public void setGainTime(Long gainTime) {
        this.gainTime = gainTime;
    }

    public Integer getGainCustomerCount() {
        return gainCustomerCount;
    }

    public void setGainCustomerCount(Integer gainCustomerCount) {
        this.gainCustomerCount = gainCustomerCount;
    }

    /**
     * hasStore and agentDelete are primitive booleans, so they read false until they are set.
     */
    public boolean getHasStore() {
        return hasStore;
    }

    public void setHasStore(boolean hasStore) {
        this.hasStore = hasStore;
    }

    public boolean getAgentDelete() {
        return agentDelete;
    }

    public void setAgentDelete(boolean agentDelete) {
        this.agentDelete = agentDelete;
    }
}
