/*
 * Bus message carrying an agent id, posted by the report card's contact action.
 */
package com.qualenor.mvvm.main.busevent;

public class ReportImEvent {
    public Long agentId;

    public ReportImEvent(Long agentId) {
        this.agentId = agentId;
    }
}
