/*
 * Describes one settlement for display: its name, id, a selection flag, the settleable percent and
 * amount, two Byte status codes, a creation time and a list of commission batches, each a node
 * name with a proportion. SettlementDetailDto extends it with an audit status. Fields are set and
 * read only through accessors, and the batch list is stored by reference.
 */
package com.quavanor.nh.settlement.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SettlementBaseResp implements Serializable {
    private String settlementName;
    private Long settlementId;
    /**
     * Primitive boolean, so an unset flag reads false; getIsSelect and setIsSelect expose the bean
     * property isSelect.
     */
    private boolean isSelect;
    private BigDecimal settleablePercentOfPrice;
    private Long settleableAmount;
    /**
     * status and showStatus are separate codes; setting one never changes the other.
     */
    private Byte status;
    private Byte showStatus;
    private Long createTime;
    /**
     * Holds the caller's list as is; null and empty both pass through unchanged.
     */
    private List<CommissionBatch> settlementCommissionBatchRespList;

    public String getSettlementName() {
        return settlementName;
    }

    public void setSettlementName(String settlementName) {
        this.settlementName = settlementName;
    }

    public Long getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(Long settlementId) {
        this.settlementId = settlementId;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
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

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(Byte showStatus) {
        this.showStatus = showStatus;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public List<CommissionBatch> getSettlementCommissionBatchRespList() {
        return settlementCommissionBatchRespList;
    }

    public void setSettlementCommissionBatchRespList(List<CommissionBatch> settlementCommissionBatchRespList) {
        this.settlementCommissionBatchRespList = settlementCommissionBatchRespList;
    }

    /**
     * Static nested, so batches can be built without a SettlementBaseResp instance, and each is
     * serializable on its own.
     */
    public static class CommissionBatch implements Serializable {
        private String nodeName;
        /**
         * Nothing here checks that the proportions across a batch list add up to any total.
         */
        private BigDecimal proportion;

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public BigDecimal getProportion() {
            return proportion;
        }

        public void setProportion(BigDecimal proportion) {
            this.proportion = proportion;
        }
    }
}
