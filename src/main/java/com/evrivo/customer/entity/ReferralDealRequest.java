package com.evrivo.customer.entity;

import java.util.List;

/**
 * A request body that applies one decision to several referral ids, with a remark. It is not
 * Serializable.
 */
public class ReferralDealRequest {

    private List<Long> referralIds;
    /**
     * This is primitive, so a flag that was never set reads as false.
     */
    private boolean valid;
    private String remark;

    public List<Long> getReferralIds() {
        return referralIds;
    }

    public void setReferralIds(List<Long> referralIds) {
        this.referralIds = referralIds;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
