package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable agent record with an id, a name and two phone strings. The accessors only store
 * and return values, with no validation or formatting.
 */
public class AgentInfo implements Serializable {

    /**
     * This is a primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long agentId;
    private String agentName;
    private String mobile;
    /**
     * It is kept apart from mobile, and nothing here derives one value from the other.
     */
    private String displayMobile;

    public long getAgentId() {
        return agentId;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDisplayMobile() {
        return displayMobile;
    }

    public void setDisplayMobile(String displayMobile) {
        this.displayMobile = displayMobile;
    }
}
