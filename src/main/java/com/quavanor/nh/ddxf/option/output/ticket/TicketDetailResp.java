/*
 * Serializable bean for one ticket detail entry: an Integer type, text content, a creation time
 * and an Integer status.
 */
package com.quavanor.nh.ddxf.option.output.ticket;

import java.io.Serializable;

public class TicketDetailResp implements Serializable {
    private Integer type;
    private String content;
    /**
     * createTime is a String, unlike the Long times in OperationPlanProcessListResp, so any
     * formatting has to happen before it is set.
     */
    private String createTime;
    private Integer status;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
