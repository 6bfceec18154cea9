/*
 * Extends SettlementBaseResp with a nullable Integer audit status, inheriting all its fields and
 * serializability.
 */
package com.quavanor.nh.settlement.api.dto;

public class SettlementDetailDto extends SettlementBaseResp {
    private Integer auditStatus;

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }
}
