/*
 * Carries a market id, a coupon id, a status code and a public valid flag. The second constructor
 * sets only valid; the ids and status need their setters.
 */
package com.evrivo.project.entity.projo;

import java.io.Serializable;

/**
 * Opens (valid true) or closes a coupon activity.
 */
public class CouponStatusReq implements Serializable {
    public boolean valid;
    private long marketId;
    private long couponId;
    private int status;

    /**
     * The no-argument form leaves valid false and all ids and status at 0.
     */
    public CouponStatusReq() {
    }

    public CouponStatusReq(boolean valid) {
        this.valid = valid;
    }

    public long getMarketId() {
        return marketId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
