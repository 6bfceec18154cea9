/*
 * Wraps one order id, set through the only constructor; with no no-argument constructor, every
 * instance starts with an id.
 */
package com.quavanor.nh.ddxf.option.input.customer;

import java.io.Serializable;

public class TravelOrderConfirmArrivalReq implements Serializable {
    private long orderId;

    public TravelOrderConfirmArrivalReq(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
