package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable wrapper for a single int deal status, which reads as 0 until set.
 */
public class ReferralStatusInfo implements Serializable {

    private int dealStatus;

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }
}
