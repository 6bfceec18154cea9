/*
 * Serializable holder of three description texts, read and written only through plain getters and
 * setters. No value is checked or changed on the way in or out: null and empty text are stored and
 * returned as given, and an unset field stays null.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

/**
 * Texts describing coupon budgets and creation.
 */
public class CouponDynamicText implements Serializable {
    private String guideCouponBudgetDesc;
    private String shareCouponBudgetDesc;
    private String dealCouponCreateDesc;

    public String getGuideCouponBudgetDesc() {
        return guideCouponBudgetDesc;
    }

    public void setGuideCouponBudgetDesc(String guideCouponBudgetDesc) {
        this.guideCouponBudgetDesc = guideCouponBudgetDesc;
    }

    public String getShareCouponBudgetDesc() {
        return shareCouponBudgetDesc;
    }

    public void setShareCouponBudgetDesc(String shareCouponBudgetDesc) {
        this.shareCouponBudgetDesc = shareCouponBudgetDesc;
    }

    public String getDealCouponCreateDesc() {
        return dealCouponCreateDesc;
    }

    public void setDealCouponCreateDesc(String dealCouponCreateDesc) {
        this.dealCouponCreateDesc = dealCouponCreateDesc;
    }

}
