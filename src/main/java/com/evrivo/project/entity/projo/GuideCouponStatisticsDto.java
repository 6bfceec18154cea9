/*
 * Holds coupon statistics counters as a Serializable bean of primitive longs, each set and read
 * through a plain accessor pair with no arithmetic between them.
 */
package com.evrivo.project.entity.projo;

import java.io.Serializable;

/**
 * All seven counters default to 0, so an unfilled instance reports zero activity rather than
 * unknown, and the setters accept negative values unchanged.
 */
public class GuideCouponStatisticsDto implements Serializable{

    private long gainedQuantities;

    /**
     * Kept separate from waitingExchangeAmount; neither is derived from the other or from
     * gainedQuantities here.
     */
    private long exchangedMoneyAmount;

    private long waitingExchangeAmount;

    /**
     * These four are filled independently of the three fields above, and none is recomputed when
     * another changes.
     */
    private long gainedUserQuantities;
    private long waitingExchangeUserQuantities;
    private long exchangedUserQuantities;
    private long validCouponCount;

    public long getGainedQuantities() {
        return gainedQuantities;
    }

    public void setGainedQuantities(long gainedQuantities) {
        this.gainedQuantities = gainedQuantities;
    }

    public long getExchangedMoneyAmount() {
        return exchangedMoneyAmount;
    }

    public void setExchangedMoneyAmount(long exchangedMoneyAmount) {
        this.exchangedMoneyAmount = exchangedMoneyAmount;
    }


    public long getWaitingExchangeAmount() {
        return waitingExchangeAmount;
    }

    public void setWaitingExchangeAmount(long waitingExchangeAmount) {
        this.waitingExchangeAmount = waitingExchangeAmount;
    }

    public long getGainedUserQuantities() {
        return gainedUserQuantities;
    }

    public void setGainedUserQuantities(long gainedUserQuantities) {
        this.gainedUserQuantities = gainedUserQuantities;
    }

    public long getWaitingExchangeUserQuantities() {
        return waitingExchangeUserQuantities;
    }

    public void setWaitingExchangeUserQuantities(long waitingExchangeUserQuantities) {
        this.waitingExchangeUserQuantities = waitingExchangeUserQuantities;
    }

    public long getExchangedUserQuantities() {
        return exchangedUserQuantities;
    }

    public void setExchangedUserQuantities(long exchangedUserQuantities) {
        this.exchangedUserQuantities = exchangedUserQuantities;
    }

    /**
     * Returns whatever was last stored, or 0 if never set.
     */
    public long getValidCouponCount() {
        return validCouponCount;
    }

    public void setValidCouponCount(long validCouponCount) {
        this.validCouponCount = validCouponCount;
    }
}
