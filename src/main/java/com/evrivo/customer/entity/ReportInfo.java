/*
 * Serializable bean for one customer referral to a project. It records timestamps for the
 * referral, agent feedback, hand-off to the developer, and the predicted, applied and confirmed
 * visits. It also holds deal and confirmation status, the linked customer, agent, store, broker,
 * branch and estate, three tag lists, and visit and commission details. Every accessor moves a
 * single field with no checks or derivation, so no call order is needed. Missing primitives read
 * as 0 or false, while the Integer and Boolean fields can also be null.
 */
package com.evrivo.customer.entity;

import com.quavanor.nh.ddxf.option.output.project.EstateInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization succeeds only if every non-null referenced object, including each
 * list element, is itself serializable.
 */
public class ReportInfo implements Serializable {

    /**
     * 推荐业务Id
     */
    private long referralId;
    /**
     * 是否隐藏客户号码
     */
    private boolean hideMobileReferral;
    /*
     * 推荐时间
     */
    private long referralTime;

    /**
     * 推荐来源
     */
    private int referralSource;

    /**
     * 项目业务Id
     */
    private long projectId;


    /**
     * 开发商回执备注
     */
    private String developerReceiptRemark;

    /**
     * 预计到访时间
     */
    private long predictGuideTime;
    /**
     * 指派的销售
     */
    private String assignedSellers;    
    /**
     * 报备备注
     */
    private String remark;
    /**
     * 是否需要推荐序号
     */
    private boolean needReferralSeq;
    /**
     * 重复推荐Id
     */
    private List<Long> repeatReferralIds;


    /**
     * 成交状态
     */
    private int dealStatus;

    /**
     * 客户信息
     */
    private CustomerInfo customer;

    /**
     * 经纪人
     */
    private AgentInfo agent;

    /**
     * 门店信息
     */
    private AgentStoreInfo agentStore;

    /**
     * 楼盘信息
     */
    private EstateInfo estate;

    /**
     * 经纪人所属公司信息
     */
    private AgentBrokerInfo agentBroker;

    /**
     * 分行信息
     */
    private BranchInfo branch;

    /**
     * Undocumented flag; only isChecked and setChecked touch it, so its meaning comes from the
     * callers.
     */
    private boolean checked;

    /**
     * 反馈经纪人时间
     */
    private long feedbackAgentTime;

    /**
     * 推荐给开发商时间
     */
    private long referralToDevTime;

    /**
     * 确认状态
     */
    private int confirmStatus;

    /**
     * 是否有自助带看凭证
     */
    private boolean hasSelfHelpGuideProof;

    private long clueId;

    private long guideId;

    private long createTime;

    private long applyGuideTime;

    private long confirmGuideTime;

    private List<ReferralTag> referralTags;

    private List<ReferralTag> guideTags;

    private List<ReferralTag> customerTags;


    /**
     * The Integer fields in this group are boxed, so null means not supplied and is distinct from
     * 0; unboxing a null one into an int throws NullPointerException.
     */
    private Integer visitWay;
    private String pickUpLocation;
    private Integer visitorCount;
    /**
     * Protective-period hours and validHours are stored separately; nothing here computes one from
     * the other or checks that either is positive.
     */
    private Integer protectivePeriodValidHours;
    private Integer validHours;



    /* 是否不带看 */
    private boolean isUnGuide;

    /**
     * 是否不带看优先
     */
    private boolean isUnGuideFirst;

    /**
     * 是否可抽佣
     */
    private boolean canDrawIn;

    /**
     * 抽佣备注文案
     */
    private String drawInText;

    /**
     * 优惠券是否可兑换 true 是 false否
     */
    private Boolean couponEnableExchange;






    public long getReferralId() {
        return referralId;
    }

    public void setReferralId(long referralId) {
        this.referralId = referralId;
    }

    public boolean isHideMobileReferral() {
        return hideMobileReferral;
    }

    public void setHideMobileReferral(boolean hideMobileReferral) {
        this.hideMobileReferral = hideMobileReferral;
    }

    /**
     * Referral, feedback, developer hand-off, create, apply and confirm times are raw longs set
     * one by one, so no ordering between them is checked.
     */
    public long getReferralTime() {
        return referralTime;
    }

    public void setReferralTime(long referralTime) {
        this.referralTime = referralTime;
    }

    public String getDeveloperReceiptRemark() {
        return developerReceiptRemark;
    }

    public void setDeveloperReceiptRemark(String developerReceiptRemark) {
        this.developerReceiptRemark = developerReceiptRemark;
    }

    /**
     * Stored as given; no unit is fixed in this class, and 0 is also the unset value.
     */
    public long getPredictGuideTime() {
        return predictGuideTime;
    }

    public void setPredictGuideTime(long predictGuideTime) {
        this.predictGuideTime = predictGuideTime;
    }

    /**
     * Several sellers share one String, and no separator or split is defined here.
     */
    public String getAssignedSellers() {
        return assignedSellers;
    }

    public void setAssignedSellers(String assignedSellers) {
        this.assignedSellers = assignedSellers;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list reference; null and empty lists are both accepted as they come.
     */
    public List<Long> getRepeatReferralIds() {
        return repeatReferralIds;
    }

    public void setRepeatReferralIds(List<Long> repeatReferralIds) {
        this.repeatReferralIds = repeatReferralIds;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public boolean isNeedReferralSeq() {
        return needReferralSeq;
    }

    public void setNeedReferralSeq(boolean needReferralSeq) {
        this.needReferralSeq = needReferralSeq;
    }

    /**
     * Holds the nested customer by reference, so a change made to it through another holder shows
     * here too.
     */
    public CustomerInfo getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerInfo customer) {
        this.customer = customer;
    }

    public AgentInfo getAgent() {
        return agent;
    }

    public void setAgent(AgentInfo agent) {
        this.agent = agent;
    }

    public AgentStoreInfo getAgentStore() {
        return agentStore;
    }

    public void setAgentStore(AgentStoreInfo agentStore) {
        this.agentStore = agentStore;
    }

    public EstateInfo getEstate() {
        return estate;
    }

    public void setEstate(EstateInfo estate) {
        this.estate = estate;
    }

    public AgentBrokerInfo getAgentBroker() {
        return agentBroker;
    }

    public void setAgentBroker(AgentBrokerInfo agentBroker) {
        this.agentBroker = agentBroker;
    }

    public BranchInfo getBranch() {
        return branch;
    }

    public void setBranch(BranchInfo branch) {
        this.branch = branch;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getFeedbackAgentTime() {
        return feedbackAgentTime;
    }

    public void setFeedbackAgentTime(long feedbackAgentTime) {
        this.feedbackAgentTime = feedbackAgentTime;
    }

    public long getReferralToDevTime() {
        return referralToDevTime;
    }

    public void setReferralToDevTime(long referralToDevTime) {
        this.referralToDevTime = referralToDevTime;
    }

    /**
     * Confirmation codes are not defined here, and 0 is also the unset value.
     */
    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    /**
     * Kept apart from the hasSelfGuideProof flag in guide detail objects; nothing in this class
     * keeps them in step.
     */
    public boolean isHasSelfHelpGuideProof() {
        return hasSelfHelpGuideProof;
    }

    public void setHasSelfHelpGuideProof(boolean hasSelfHelpGuideProof) {
        this.hasSelfHelpGuideProof = hasSelfHelpGuideProof;
    }

    public long getClueId() {
        return clueId;
    }

    public void setClueId(long clueId) {
        this.clueId = clueId;
    }

    /**
     * guideId, clueId and projectId are primitive longs, so each returns 0 when unset.
     */
    public long getGuideId() {
        return guideId;
    }

    public void setGuideId(long guideId) {
        this.guideId = guideId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getApplyGuideTime() {
        return applyGuideTime;
    }

    public void setApplyGuideTime(long applyGuideTime) {
        this.applyGuideTime = applyGuideTime;
    }

    public long getConfirmGuideTime() {
        return confirmGuideTime;
    }

    public void setConfirmGuideTime(long confirmGuideTime) {
        this.confirmGuideTime = confirmGuideTime;
    }

    /**
     * Three states: true, false, or null when never set. Callers that need a primitive must handle
     * null first.
     */
    public Boolean getCouponEnableExchange() {
        return couponEnableExchange;
    }

    public void setCouponEnableExchange(Boolean couponEnableExchange) {
        this.couponEnableExchange = couponEnableExchange;
    }

    /**
     * referralSource and dealStatus are bare int codes, and none of their values are defined in
     * this class.
     */
    public int getReferralSource() {
        return referralSource;
    }

    public void setReferralSource(int referralSource) {
        this.referralSource = referralSource;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Referral, guide and customer tags are three separate lists of the same element type; each
     * setter keeps the caller's list by reference.
     */
    public List<ReferralTag> getReferralTags() {
        return referralTags;
    }

    public void setReferralTags(List<ReferralTag> referralTags) {
        this.referralTags = referralTags;
    }

    public List<ReferralTag> getGuideTags() {
        return guideTags;
    }

    public void setGuideTags(List<ReferralTag> guideTags) {
        this.guideTags = guideTags;
    }

    public List<ReferralTag> getCustomerTags() {
        return customerTags;
    }

    public void setCustomerTags(List<ReferralTag> customerTags) {
        this.customerTags = customerTags;
    }

    /**
     * visitWay is a bare Integer code with no values defined here.
     */
    public Integer getVisitWay() {
        return visitWay;
    }

    public void setVisitWay(Integer visitWay) {
        this.visitWay = visitWay;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public void setPickUpLocation(String pickUpLocation) {
        this.pickUpLocation = pickUpLocation;
    }

    public Integer getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
    }

    public Integer getValidHours() {
        return validHours;
    }

    public void setValidHours(Integer validHours) {
        this.validHours = validHours;
    }

    public Integer getProtectivePeriodValidHours() {
        return protectivePeriodValidHours;
    }

    public void setProtectivePeriodValidHours(Integer protectivePeriodValidHours) {
        this.protectivePeriodValidHours = protectivePeriodValidHours;
    }

    /**
     * Field isUnGuide with isUnGuide() and setUnGuide() forms the JavaBeans property unGuide, not
     * isUnGuide; isUnGuideFirst likewise becomes unGuideFirst.
     */
    public boolean isUnGuide() {
        return isUnGuide;
    }

    public void setUnGuide(boolean unGuide) {
        isUnGuide = unGuide;
    }

    public boolean isUnGuideFirst() {
        return isUnGuideFirst;
    }

    public void setUnGuideFirst(boolean unGuideFirst) {
        isUnGuideFirst = unGuideFirst;
    }

    /**
     * Uses the get prefix rather than is; JavaBeans allows either for a boolean, so the property
     * is still canDrawIn.
     */
    public boolean getCanDrawIn() {
        return canDrawIn;
    }

    public void setCanDrawIn(boolean canDrawIn) {
        this.canDrawIn = canDrawIn;
    }

    /**
     * Text stored independently of canDrawIn, so it may be set while canDrawIn is false.
     */
    public String getDrawInText() {
        return drawInText;
    }

    public void setDrawInText(String drawInText) {
        this.drawInText = drawInText;
    }
}
