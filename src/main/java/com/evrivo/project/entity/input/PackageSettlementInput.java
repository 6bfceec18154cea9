/*
 * Bean with a settlement id and a status int. The setter takes any int without checking it, so
 * values other than 1 and 0 pass through as they are.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

/**
 * Enables (status 1) or disables (status 0) a settlement package.
 */
public class PackageSettlementInput implements Serializable {
    private long settlementId;
    private int status;

    public long getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(long settlementId) {
        this.settlementId = settlementId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
