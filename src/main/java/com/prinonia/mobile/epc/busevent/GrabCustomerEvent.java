/*
 * Mutable event object carrying the agent id and the project id of a grab-customer action; both
 * are set in the constructor and can be replaced through the setters.
 */
package com.prinonia.mobile.epc.busevent;

/**
 * 抢客
 */
public class GrabCustomerEvent {
    /**
     * 抢客的AgentId
     */
    private long agentId;

    /**
     * 抢客的楼盘Id
     */
    private long projectId;

    public GrabCustomerEvent(long agentId, long projectId) {
        this.agentId = agentId;
        this.projectId = projectId;
    }

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }
}
