/*
 * Wraps one order id as a boxed Long, so it is null until setOrderId is called.
 */
package com.quavanor.nh.ddxf.option.input.customer;

import java.io.Serializable;

public class TravelOrderConfirmReq implements Serializable {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
