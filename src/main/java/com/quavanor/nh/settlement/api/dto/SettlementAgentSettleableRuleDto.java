/*
 * Holds one agent settleable rule: a commission type code, receivable and settleable amounts and
 * percentages, and a sequence number, as a serializable DTO shaped like the criteria DTO minus its
 * business and program fields.
 */
package com.quavanor.nh.settlement.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class SettlementAgentSettleableRuleDto implements Serializable {
    private Byte commissionType;
    private Long receivableAmount;
    /**
     * A percent such as 1.5 equals 1.50 by compareTo but not by equals, so check for a match with
     * compareTo.
     */
    private BigDecimal receivablePercentOfPrice;
    private Long settleableAmount;
    private BigDecimal settleablePercentOfPrice;
    /**
     * Integer wrapper, so null sequence numbers can occur; sorting a list of rules by it needs an
     * explicit rule for null.
     */
    private Integer sequenceNo;

    public Byte getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(Byte commissionType) {
        this.commissionType = commissionType;
    }

    public Long getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(Long receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public BigDecimal getReceivablePercentOfPrice() {
        return receivablePercentOfPrice;
    }

    public void setReceivablePercentOfPrice(BigDecimal receivablePercentOfPrice) {
        this.receivablePercentOfPrice = receivablePercentOfPrice;
    }

    public Long getSettleableAmount() {
        return settleableAmount;
    }

    public void setSettleableAmount(Long settleableAmount) {
        this.settleableAmount = settleableAmount;
    }

    public BigDecimal getSettleablePercentOfPrice() {
        return settleablePercentOfPrice;
    }

    public void setSettleablePercentOfPrice(BigDecimal settleablePercentOfPrice) {
        this.settleablePercentOfPrice = settleablePercentOfPrice;
    }

    public Integer getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(Integer sequenceNo) {
        this.sequenceNo = sequenceNo;
    }
}
