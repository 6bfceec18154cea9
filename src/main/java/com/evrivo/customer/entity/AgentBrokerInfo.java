package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable pair of broker name and mobile strings. Both start null, and the setters accept
 * any value, including null or empty, without checks.
 */
public class AgentBrokerInfo implements Serializable {

    private String brokerName;
    private String brokerMobile;

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerMobile() {
        return brokerMobile;
    }

    public void setBrokerMobile(String brokerMobile) {
        this.brokerMobile = brokerMobile;
    }
}
