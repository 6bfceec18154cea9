/*
 * Serializable bean for one tracking entry: an Integer status that is null when unset, and a
 * free-text remark. Each has a plain getter and setter.
 */
package com.quavanor.nh.ddxf.option.output.ticket;

import java.io.Serializable;

public class TicketTrackResp implements Serializable {
    private Integer status;
    private String remark;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
