/*
 * Describes one settleable criterion: a commission type code, a business criteria value, a program
 * type code, and receivable and settleable terms each given as a percent of price and as an
 * amount.
 */
package com.quavanor.nh.settlement.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class SettlementAgentSettleableCriteriaDto implements Serializable {
    private Byte commissionType;
    /**
     * Long wrapper with no unit fixed here; it may be null when the caller leaves it out.
     */
    private Long businessCriteria;
    private Byte programType;
    /**
     * BigDecimal keeps exact decimal percentages; compare with compareTo, since equals treats 5.0
     * and 5.00 as different.
     */
    private BigDecimal receivablePercentOfPrice;
    /**
     * Amounts are whole-number Longs and percentages are BigDecimal; this class sets neither from
     * the other and does not require that only one of each pair is filled.
     */
    private Long receivableAmount;
    private BigDecimal settleablePercentOfPrice;
    private Long settleableAmount;

    public Byte getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(Byte commissionType) {
        this.commissionType = commissionType;
    }

    public Long getBusinessCriteria() {
        return businessCriteria;
    }

    public void setBusinessCriteria(Long businessCriteria) {
        this.businessCriteria = businessCriteria;
    }

    public Byte getProgramType() {
        return programType;
    }

    public void setProgramType(Byte programType) {
        this.programType = programType;
    }

    public BigDecimal getReceivablePercentOfPrice() {
        return receivablePercentOfPrice;
    }

    public void setReceivablePercentOfPrice(BigDecimal receivablePercentOfPrice) {
        this.receivablePercentOfPrice = receivablePercentOfPrice;
    }

    public Long getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(Long receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public BigDecimal getSettleablePercentOfPrice() {
        return settleablePercentOfPrice;
    }

    public void setSettleablePercentOfPrice(BigDecimal settleablePercentOfPrice) {
        this.settleablePercentOfPrice = settleablePercentOfPrice;
    }

    public Long getSettleableAmount() {
        return settleableAmount;
    }

    public void setSettleableAmount(Long settleableAmount) {
        this.settleableAmount = settleableAmount;
    }
}
