/*
 * Carries the guide settings of a market rule. PlanModel.saveGuideRule sends it with a market id
 * and a city id, and AppProjectRuleDto carries it back when rules are queried. The fields are
 * plain values with matching accessors, and qrCode is the only one that starts out non-default.
 */
package com.evrivo.project.plan.bean;

import java.io.Serializable;

/**
 * 关于引导的营销规则Dto
 */
public class GuideRuleDto implements Serializable {
    // 是否允许隐号带看
    private boolean allowHiddenGuide;
    // 确认材料要求
    private String confirmMaterialsDemand;
    // 引导时长
    private int referralGuideMinutes;
    // 保护期
    private int protectivePeriod;
    // 导客奖金
    private String guideBonus;
    // 规则概述
    private String ruleSummary;
    // 是否展示二维码
    private boolean qrCode = true;

    public boolean isAllowHiddenGuide() {
        return allowHiddenGuide;
    }

    public void setAllowHiddenGuide(boolean allowHiddenGuide) {
        this.allowHiddenGuide = allowHiddenGuide;
    }

    public String getConfirmMaterialsDemand() {
        return confirmMaterialsDemand;
    }

    public void setConfirmMaterialsDemand(String confirmMaterialsDemand) {
        this.confirmMaterialsDemand = confirmMaterialsDemand;
    }

    public int getReferralGuideMinutes() {
        return referralGuideMinutes;
    }

    /**
     * Stores any int, including 0 or a negative value; no range is enforced here, and an unset
     * object carries 0.
     */
    public void setReferralGuideMinutes(int referralGuideMinutes) {
        this.referralGuideMinutes = referralGuideMinutes;
    }

    public int getProtectivePeriod() {
        return protectivePeriod;
    }

    public void setProtectivePeriod(int protectivePeriod) {
        this.protectivePeriod = protectivePeriod;
    }

    public String getGuideBonus() {
        return guideBonus;
    }

    public void setGuideBonus(String guideBonus) {
        this.guideBonus = guideBonus;
    }

    public String getRuleSummary() {
        return ruleSummary;
    }

    public void setRuleSummary(String ruleSummary) {
        this.ruleSummary = ruleSummary;
    }

    /**
     * Exposes the primitive qrCode as a boxed Boolean, which reads true when the setter was never
     * called.
     */
    public Boolean getQrCode() {
        return qrCode;
    }

    /**
     * The value is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setQrCode(Boolean qrCode) {
        this.qrCode = qrCode;
    }
}
