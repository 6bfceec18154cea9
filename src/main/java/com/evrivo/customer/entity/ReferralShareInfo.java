package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable record of project id, agent id, agent mobile and a deal status code.
 */
public class ReferralShareInfo implements Serializable {

    private long projectId;
    private long agentId;
    private String agentMobile;
    /**
     * A raw int, stored as given, which reads as 0 when unset.
     */
    private int dealStatus;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }
}
