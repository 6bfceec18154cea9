/*
 * Carries settleable-amount data for one order: the order id, contract amount, settlement
 * condition name, settleable amount and its share of the contract price, the total receivable
 * commission and the sales price. Values are stored and returned exactly as given, with no
 * calculation between them.
 */
package com.quavanor.nh.ddxf.option.output.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderReceivableSettleableContainerResp implements Serializable {

    /**
     * Primitive long, so an unset order id reads as 0 rather than null, unlike the Long fields.
     */
    private long orderId;
    private Long contractAmount; //合同金额（属于已签约）
    private String settlementName; //结算条件
    private Long settleableAmount; //可结算金额
    /**
     * Stored as given. Nothing here divides settleableAmount by contractAmount, so the caller
     * supplies both the ratio and its scale.
     */
    private BigDecimal settleablePercentOfPrice; //可结算佣金占合同总金额
    private Long commissionTotalAmount; // 应收佣金总金额
    private Long salesAmount;  //销售价

    public Long getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Long contractAmount) {
        this.contractAmount = contractAmount;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getSettlementName() {
        return settlementName;
    }

    public void setSettlementName(String settlementName) {
        this.settlementName = settlementName;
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

    public Long getCommissionTotalAmount() {
        return commissionTotalAmount;
    }

    public void setCommissionTotalAmount(Long commissionTotalAmount) {
        this.commissionTotalAmount = commissionTotalAmount;
    }

    public Long getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(Long salesAmount) {
        this.salesAmount = salesAmount;
    }
}
