/*
 * Holds only the event id in a long with plain accessors; it is 0 until setEventId is called.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

/**
 * Reports that the agent of a project event was called.
 */
public class ReportCallAgentRequest implements Serializable {
    private long eventId;

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }
}
