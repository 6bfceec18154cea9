/*
 * Serializable request bean carrying an exchange way code, an over-budget flag and a reason, each
 * stored and returned unchanged by plain accessors.
 */
package com.quavanor.nh.ddxf.pojo.project;

import java.io.Serializable;

public class CouponExchangeRequest implements Serializable {
    /**
     * Primitive int, so a request whose way was never set reads 0.
     */
    private int exchangeWay;
    /**
     * Boxed Boolean, so it can be null when unset, which differs from false.
     */
    private Boolean overBudget; // 是否已经超预算
    private String reason;

    public Boolean getOverBudget() {
        return overBudget;
    }

    public void setOverBudget(Boolean overBudget) {
        this.overBudget = overBudget;
    }

    public int getExchangeWay() {
        return exchangeWay;
    }

    public void setExchangeWay(int exchangeWay) {
        this.exchangeWay = exchangeWay;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
