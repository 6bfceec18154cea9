/*
 * Serializable holder of a consultant's userId and userName, so it can travel in an Intent or
 * Bundle; userId stays 0 and userName null until set.
 */
package com.evrivo.project.plan.bean;

import java.io.Serializable;

/**
 * A consultant picked for a referral rule (assignedSellerDtoList).
 */
public class SelectSellerEntity implements Serializable {
    private long userId;
    private String userName;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
