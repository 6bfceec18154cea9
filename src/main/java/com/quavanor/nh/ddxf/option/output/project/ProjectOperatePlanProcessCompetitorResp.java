/*
 * Serializable bean with one competitor's name, a commission percentage, an Integer
 * advance-payment marker and a purchase count, each with a plain getter and setter.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProjectOperatePlanProcessCompetitorResp implements Serializable {
    private String competitorName;
    /**
     * BigDecimal keeps the percentage exact. Nothing here fixes its scale, so 1.5 and 1.50 are
     * unequal under equals even though compareTo returns 0.
     */
    private BigDecimal commissionPercentOfPrice;
    /**
     * This is an Integer rather than a boolean, so it can be null. The class gives no meaning to
     * its values.
     */
    private Integer isAdvancePaymentCommission;
    private Integer purchaseNum;

    public String getCompetitorName() {
        return competitorName;
    }

    public void setCompetitorName(String competitorName) {
        this.competitorName = competitorName;
    }

    public BigDecimal getCommissionPercentOfPrice() {
        return commissionPercentOfPrice;
    }

    public void setCommissionPercentOfPrice(BigDecimal commissionPercentOfPrice) {
        this.commissionPercentOfPrice = commissionPercentOfPrice;
    }

    public Integer getIsAdvancePaymentCommission() {
        return isAdvancePaymentCommission;
    }

    public void setIsAdvancePaymentCommission(Integer isAdvancePaymentCommission) {
        this.isAdvancePaymentCommission = isAdvancePaymentCommission;
    }

    public Integer getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Integer purchaseNum) {
        this.purchaseNum = purchaseNum;
    }
}
