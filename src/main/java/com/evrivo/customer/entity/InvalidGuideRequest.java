package com.evrivo.customer.entity;

/**
 * A request body holding a single remark string. It is not Serializable.
 */
public class InvalidGuideRequest {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
