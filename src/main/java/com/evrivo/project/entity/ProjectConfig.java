/*
 * Serializable holder for a project's configuration: protection and feature switches, rule texts,
 * auto-accept and timing settings, audit fields and hidden-number formats. Plain getters and
 * setters expose each field. Two extra getters supply fallback timings when the stored value is 0,
 * and copy builds a new instance field by field. Boolean getters use the get prefix instead of is.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

public class ProjectConfig implements Serializable {

    public String getHideNumberFormatDesc() {
        return hideNumberFormatDesc;
    }

    public void setHideNumberFormatDesc(String hideNumberFormatDesc) {
        this.hideNumberFormatDesc = hideNumberFormatDesc;
    }

    /**
     * These two fields sit between their accessors; copy still carries hideNumberFormat and
     * hideNumberFormatDesc across.
     */
    private String hideNumberFormatDesc;

    public String getHideNumberFormat() {
        return hideNumberFormat;
    }

    public void setHideNumberFormat(String hideNumberFormat) {
        this.hideNumberFormat = hideNumberFormat;
    }

    private String hideNumberFormat;
    /** t_project ID*/
    private int projectId;
    /** 是否对开发商保护1：显示，0：屏蔽*/
    private int developerProtection;
    /**
     * Defaults to false; read through getSupportHiddenguidesee and carried across by copy.
     */
    private boolean supportHiddenguidesee;
    /** 支持扫码*/
    private boolean supportScan;
    /** 支持公众号*/
    private boolean supportWechatofficialaccounts;
    /** 是否支持认证 false：不支持，true：支持*/
    private boolean suppoetCertificate;
    /** 认证费用描述*/
    private String certificateDescription;
    /** 报备规则*/
    private String guideReportRule;
    /** 看房认证规则*/
    private String guideSeeRule;
    /** 结佣规则*/
    private String guideDealCommissionRule;
    /** 是否自动接单 true：自动接单*/
    private boolean autoAccept;
    /** 自动接单时长*/
    private int autoAcceptPeriod;
    /** 包场报备间隔时间*/
    private int reportIntervalTime;
    /** 看房认证保护时间*/
    private int showProtectTime;
    /**
     * 更新时间
     */
    private long updateTime;
    /** 更新人*/
    private long updateBy;
    /** 创建时间*/
    private long createTime;
    /** 创建人*/
    private long createBy;
    /** 状态 0: 已删除, 1: 正常*/
    private int status;
    /** 结佣流程*/
    private String settlementRule;
    /** 是否需要申请报备时间**/
    private boolean needApplyGuideTime;
    /** 是否支持隐号带看*/
    private boolean supportHiddenreferral;
    /**
     * Defaults to false like the other support flags; read through getSupportShortmsgGuide.
     */
    private boolean supportShortmsgGuide;

    /**
     * 隐号切换号段
     */
    private List<HideNumberFormat> hideNumberFormats;

    /**
     * projectId is an int here, while LiveRoom and PlanBaseInfo hold project ids as long, so
     * values above Integer.MAX_VALUE cannot be stored.
     */
    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Per the field note, 1 shows and 0 hides; any other int passes through unchecked.
     */
    public int getDeveloperProtection() {
        return developerProtection;
    }

    public void setDeveloperProtection(int developerProtection) {
        this.developerProtection = developerProtection;
    }

    public boolean getSupportHiddenguidesee() {
        return supportHiddenguidesee;
    }

    public void setSupportHiddenguidesee(boolean supportHiddenguidesee) {
        this.supportHiddenguidesee = supportHiddenguidesee;
    }

    public boolean getSupportScan() {
        return supportScan;
    }

    public void setSupportScan(boolean supportScan) {
        this.supportScan = supportScan;
    }

    public boolean getSupportWechatofficialaccounts() {
        return supportWechatofficialaccounts;
    }

    public void setSupportWechatofficialaccounts(boolean supportWechatofficialaccounts) {
        this.supportWechatofficialaccounts = supportWechatofficialaccounts;
    }

    public boolean getSuppoetCertificate() {
        return suppoetCertificate;
    }

    public void setSuppoetCertificate(boolean suppoetCertificate) {
        this.suppoetCertificate = suppoetCertificate;
    }

    public String getCertificateDescription() {
        return certificateDescription;
    }

    public void setCertificateDescription(String certificateDescription) {
        this.certificateDescription = certificateDescription;
    }

    public String getGuideReportRule() {
        return guideReportRule;
    }

    public void setGuideReportRule(String guideReportRule) {
        this.guideReportRule = guideReportRule;
    }

    public String getGuideSeeRule() {
        return guideSeeRule;
    }

    public void setGuideSeeRule(String guideSeeRule) {
        this.guideSeeRule = guideSeeRule;
    }

    public String getGuideDealCommissionRule() {
        return guideDealCommissionRule;
    }

    public void setGuideDealCommissionRule(String guideDealCommissionRule) {
        this.guideDealCommissionRule = guideDealCommissionRule;
    }

    /**
     * Per the field note, true turns on automatic acceptance; the period is stored separately and
     * read through getAutoAcceptPeriod.
     */
    public boolean getAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public int getAutoAcceptPeriod() {
        return autoAcceptPeriod;
    }

    public void setAutoAcceptPeriod(int autoAcceptPeriod) {
        this.autoAcceptPeriod = autoAcceptPeriod;
    }

    /**
     * Returns the stored value, 0 when unset; getReportIntervalTimeWithDefault gives the fallback.
     */
    public int getReportIntervalTime() {
        return reportIntervalTime;
    }

    /**
     * Treats 0 as unset and returns 30 instead. For example, 0 gives 30 and 45 gives 45; a
     * negative value comes back unchanged because only 0 is replaced.
     */
    public int getReportIntervalTimeWithDefault() {
        return reportIntervalTime == 0 ? 30 : reportIntervalTime;
    }

    public void setReportIntervalTime(int reportIntervalTime) {
        this.reportIntervalTime = reportIntervalTime;
    }

    /**
     * Same rule as the report interval with a fallback of 20: 0 gives 20 and 15 gives 15. The name
     * drops the word Time that the raw getter uses.
     */
    public int getShowProtectWithDefault() {
        return showProtectTime == 0 ? 20 : showProtectTime;
    }

    /**
     * Raw value, 0 when never set.
     */
    public int getShowProtectTime() {
        return showProtectTime;
    }

    public void setShowProtectTime(int showProtectTime) {
        this.showProtectTime = showProtectTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateBy() {
        return createBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    /**
     * updateTime, updateBy, createTime and createBy are longs that default to 0 and are copied
     * like the rest.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(long updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Per the field note, 0 marks deleted and 1 normal; 0 is also the default for a new instance,
     * so an unset config reads as deleted.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSettlementRule() {
        return settlementRule;
    }

    public void setSettlementRule(String settlementRule) {
        this.settlementRule = settlementRule;
    }

    public boolean getNeedApplyGuideTime() {
        return needApplyGuideTime;
    }

    public void setNeedApplyGuideTime(boolean needApplyGuideTime) {
        this.needApplyGuideTime = needApplyGuideTime;
    }

    public boolean getSupportHiddenreferral() {
        return supportHiddenreferral;
    }

    public void setSupportHiddenreferral(boolean supportHiddenreferral) {
        this.supportHiddenreferral = supportHiddenreferral;
    }

    public boolean getSupportShortmsgGuide() {
        return supportShortmsgGuide;
    }

    public void setSupportShortmsgGuide(boolean supportShortmsgGuide) {
        this.supportShortmsgGuide = supportShortmsgGuide;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<HideNumberFormat> getHideNumberFormats() {
        return hideNumberFormats;
    }

    public void setHideNumberFormats(List<HideNumberFormat> hideNumberFormats) {
        this.hideNumberFormats = hideNumberFormats;
    }

    /**
     * Builds a new instance and sets all 26 fields through their setters. Primitives are copied by
     * value and strings cannot change, but hideNumberFormats is passed by reference, so both
     * configs hold the same list and the same HideNumberFormat entries. A newly added field needs
     * its own line here, or the copy keeps that field's default.
     */
    public ProjectConfig copy() {
        ProjectConfig projectConfigNew = new ProjectConfig();
        projectConfigNew.setProjectId(this.projectId);
        projectConfigNew.setDeveloperProtection(this.developerProtection);
        projectConfigNew.setSupportHiddenguidesee(this.supportHiddenguidesee);
        projectConfigNew.setSupportScan(this.supportScan);
        projectConfigNew.setSupportWechatofficialaccounts(this.supportWechatofficialaccounts);
        projectConfigNew.setSuppoetCertificate(this.suppoetCertificate);
        projectConfigNew.setCertificateDescription(this.certificateDescription);
        projectConfigNew.setGuideReportRule(this.guideReportRule);
        projectConfigNew.setGuideSeeRule(this.guideSeeRule);
        projectConfigNew.setGuideDealCommissionRule(this.guideDealCommissionRule);
        projectConfigNew.setAutoAccept(this.autoAccept);
        projectConfigNew.setAutoAcceptPeriod(this.autoAcceptPeriod);
        // Copies the raw value, so a 0 stays 0 and the copy's fallback getters still give 30 and
        // 20.
        projectConfigNew.setReportIntervalTime(this.reportIntervalTime);
        projectConfigNew.setShowProtectTime(this.showProtectTime);
        projectConfigNew.setCreateTime(this.createTime);
        projectConfigNew.setCreateBy(this.createBy);
        projectConfigNew.setUpdateTime(this.updateTime);
        projectConfigNew.setUpdateBy(this.updateBy);
        projectConfigNew.setStatus(this.status);
        projectConfigNew.setSettlementRule(this.settlementRule);
        projectConfigNew.setNeedApplyGuideTime(this.needApplyGuideTime);
        projectConfigNew.setSupportHiddenreferral(this.supportHiddenreferral);
        projectConfigNew.setSupportShortmsgGuide(this.supportShortmsgGuide);
        // The copy shares this list with the source; give it a new list before editing if the
        // original must stay unchanged.
        projectConfigNew.setHideNumberFormats(this.hideNumberFormats);
        projectConfigNew.setHideNumberFormat(this.hideNumberFormat);
        projectConfigNew.setHideNumberFormatDesc(this.hideNumberFormatDesc);
        return projectConfigNew;
    }
}
