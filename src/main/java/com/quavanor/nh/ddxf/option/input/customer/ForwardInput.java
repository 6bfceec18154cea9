/*
 * Names a set of referral ids together with an action type and a forworded flag, stored as plain
 * fields.
 */
package com.quavanor.nh.ddxf.option.input.customer;

import java.io.Serializable;
import java.util.List;

public class ForwardInput implements Serializable {
    /**
     * Held by reference, so the list returned by getReferralIds is the caller's own list.
     */
    private List<Long> referralIds;
    private int actionType;
    private int forworded;

    public List<Long> getReferralIds() {
        return referralIds;
    }

    public void setReferralIds(List<Long> referralIds) {
        this.referralIds = referralIds;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getForworded() {
        return forworded;
    }

    public void setForworded(int forworded) {
        this.forworded = forworded;
    }
}
