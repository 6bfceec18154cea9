/*
 * Carries one approval decision: an approveAction code, the business type and id it applies to,
 * and a free-text approveRemark.
 */
package com.quavanor.nh.ddxf.option.input.working;

import java.io.Serializable;

public class AuditInput implements Serializable {
    /**
     * The codes and id are primitives defaulting to 0, so an unset action cannot be told from an
     * explicit 0; only approveRemark can be null.
     */
    private int approveAction;
    private int businessType;
    private long businessId;
    private String approveRemark;

    public int getApproveAction() {
        return approveAction;
    }

    public void setApproveAction(int approveAction) {
        this.approveAction = approveAction;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }
}
