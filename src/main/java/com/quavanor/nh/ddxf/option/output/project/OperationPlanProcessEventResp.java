/*
 * Records one event in an operation plan process: when it was created, who performed it, a note,
 * and its type as both a numeric code and a description. OperationPlanProcessResp holds a list of
 * these.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;

public class OperationPlanProcessEventResp implements Serializable {
    private Long createTime;
    private String operatorName;
    private String eventNote;
    /**
     * eventTypeDesc and eventType are set separately and nothing keeps them consistent. Callers
     * must fill both so that display and logic agree.
     */
    private String eventTypeDesc;
    private Integer eventType;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getEventNote() {
        return eventNote;
    }

    public void setEventNote(String eventNote) {
        this.eventNote = eventNote;
    }

    public String getEventTypeDesc() {
        return eventTypeDesc;
    }

    public void setEventTypeDesc(String eventTypeDesc) {
        this.eventTypeDesc = eventTypeDesc;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }
}
