/*
 * Carries one order id as a boxed Long, null until setOrderId is called.
 */
package com.quavanor.nh.ddxf.option.output.alert;

import java.io.Serializable;

public class OrderReceiptAlertResp implements Serializable {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
