package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable event with a description, a time and a nested parameter block. Each field is null
 * until set.
 */
public class EventInfo implements Serializable {

    private String eventDesc;
    private Long eventTime;
    private EventParam eventParam;

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public Long getEventTime() {
        return eventTime;
    }

    public void setEventTime(Long eventTime) {
        this.eventTime = eventTime;
    }

    public EventParam getEventParam() {
        return eventParam;
    }

    public void setEventParam(EventParam eventParam) {
        this.eventParam = eventParam;
    }

    /**
     * A nested payload with public fields and no accessors. The ids are primitive longs, so any id
     * that was not supplied reads as 0.
     */
    public static class EventParam implements Serializable {
        public String boundLinkText;
        public long orderId;
        public long bookOrderId;
        public long guideId;
        public long referralId;
    }
}
