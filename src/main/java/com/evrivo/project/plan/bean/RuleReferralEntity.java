/*
 * Groups the settings for customer referrals to a market: booking a guide time, hidden numbers, ID
 * card numbers, how many days duplicate referrals are blocked, and which sellers are assigned.
 * PlanModel.saveReferralRule sends it for a market and a city, and AppProjectRuleDto carries it
 * back from queryProjectRule. All state sits in plain fields, with no checks between them.
 */
package com.evrivo.project.plan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Besides the private fields with accessors, assignedSellerIds and assignedSellerDtoList are
 * public fields with no getter or setter, so they are read and written directly.
 * SelectSellerEntity is not imported, so it resolves from this same package.
 */
public class RuleReferralEntity implements Serializable {
    /**
     * 是否需要预约带看时间
     */
    private boolean needAppointGuideTime;
    /**
     * 是否允许隐号
     */
    private boolean allowHiddenReferral;
    /**
     * 是否需要客户身份证
     */
    private boolean needIdCardNo;
    /**
     * 身份证展示几位
     */
    private int idCardNoStyle;
    /**
     * 渠道经纪人
     */
    private List<String> assignedSellers;
    /**
     * 客户排重的日期，表示多少日内不可以重复报备
     */
    private int validityPeriodDays;
    /**
     * 报备客户成功后，是否支持送车
     */
    private boolean supportSendCar;
    /**
     * 规则概述
     */
    private String ruleSummary;
    /**
     * 隐号展示格式
     */
    private String hiddenFormat;
    private String hiddenFormatDesc;
    /**
     * 指定经纪人id
     */
    public List<Long> assignedSellerIds;
    /**
     * 指定经纪人信息
     */
    public List<SelectSellerEntity> assignedSellerDtoList;

    public boolean isNeedAppointGuideTime() {
        return needAppointGuideTime;
    }

    public void setNeedAppointGuideTime(boolean needAppointGuideTime) {
        this.needAppointGuideTime = needAppointGuideTime;
    }

    public boolean isAllowHiddenReferral() {
        return allowHiddenReferral;
    }

    public void setAllowHiddenReferral(boolean allowHiddenReferral) {
        this.allowHiddenReferral = allowHiddenReferral;
    }

    public int getIdCardNoStyle() {
        return idCardNoStyle;
    }

    /**
     * Stores the count as given with no bounds check, so 0 or a value larger than an ID number's
     * length is accepted here.
     */
    public void setIdCardNoStyle(int idCardNoStyle) {
        this.idCardNoStyle = idCardNoStyle;
    }

    public String getHiddenFormat() {
        return hiddenFormat;
    }

    public void setHiddenFormat(String hiddenFormat) {
        this.hiddenFormat = hiddenFormat;
    }

    public int getValidityPeriodDays() {
        return validityPeriodDays;
    }

    /**
     * Day count with no validation; an object whose setter was never called carries 0.
     */
    public void setValidityPeriodDays(int validityPeriodDays) {
        this.validityPeriodDays = validityPeriodDays;
    }

    public boolean isNeedIdCardNo() {
        return needIdCardNo;
    }

    public void setNeedIdCardNo(boolean needIdCardNo) {
        this.needIdCardNo = needIdCardNo;
    }

    public List<String> getAssignedSellers() {
        return assignedSellers;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setAssignedSellers(List<String> assignedSellers) {
        this.assignedSellers = assignedSellers;
    }

    public boolean isSupportSendCar() {
        return supportSendCar;
    }

    public void setSupportSendCar(boolean supportSendCar) {
        this.supportSendCar = supportSendCar;
    }

    public String getRuleSummary() {
        return ruleSummary;
    }

    public void setRuleSummary(String ruleSummary) {
        this.ruleSummary = ruleSummary;
    }

    public String getHiddenFormatDesc() {
        return hiddenFormatDesc;
    }

    public void setHiddenFormatDesc(String hiddenFormatDesc) {
        this.hiddenFormatDesc = hiddenFormatDesc;
    }
}
