/*
 * Serializable response carrying one routing URL string, read and written directly through its
 * getter and setter.
 */
package com.evrivo.customer.entity;

import java.io.Serializable;

public class GuideVerifyConfirmTypeRespone implements Serializable {

    /**
     * 路由地址
     */
    private String routingUrl;

    public String getRoutingUrl() {
        return routingUrl;
    }

    public void setRoutingUrl(String routingUrl) {
        this.routingUrl = routingUrl;
    }
}
