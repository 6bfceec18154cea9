package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable holder for a single remark string, which is null until set.
 */
public class FollowRecordInfo implements Serializable {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
