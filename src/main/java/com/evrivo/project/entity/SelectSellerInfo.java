/*
 * Pairs a user id and name with a public isSelect flag that a selection list can toggle directly.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * A sales consultant that can be assigned to a plan. isSelect is set on the client.
 */
public class SelectSellerInfo implements Serializable {
    /**
     * Public and without accessors; it is false for every new instance.
     */
    public boolean isSelect;
    private long userId;
    private String username;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
