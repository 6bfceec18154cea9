/*
 * Holds one receivable-to-settleable rule: a commission type code with receivable and settleable
 * terms, each as a BigDecimal percent of price and a Long amount.
 */
package com.quavanor.nh.settlement.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class SettlementReceivableSettleableRuleDto implements Serializable {
    /**
     * Byte wrapper with no range check; null is accepted.
     */
    private Byte commissionType;
    private BigDecimal receivablePercentOfPrice;
    private Long receivableAmount;
    /**
     * A settleable percent of 2.5 and an amount of 10000 may both be set at once; nothing here
     * picks one over the other or derives either from the receivable pair.
     */
    private BigDecimal settleablePercentOfPrice;
    private Long settleableAmount;

    public Byte getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(Byte commissionType) {
        this.commissionType = commissionType;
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
