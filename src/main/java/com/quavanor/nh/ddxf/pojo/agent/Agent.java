/*
 * Identifies an agent by a nullable Long id and a mobile string, a serializable value that
 * CustomerDynamic holds alongside Staff.
 */
package com.quavanor.nh.ddxf.pojo.agent;

import java.io.Serializable;

public class Agent implements Serializable {
    private Long agentId;
    private String agentMobile;

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }
}
