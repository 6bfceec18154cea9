/*
 * A serializable bean that nests three other beans: AgentInfo, AgentStoreInfo and BranchInfo (held
 * as company). Getters return the stored references as they are, and each part is null until its
 * setter runs.
 */
package com.evrivo.customer.entity;

import java.io.Serializable;

public class Agent implements Serializable {

    private AgentInfo agent;
    private AgentStoreInfo store;
    private BranchInfo company;

    public AgentInfo getAgent() {
        return agent;
    }

    public void setAgent(AgentInfo agent) {
        this.agent = agent;
    }

    public AgentStoreInfo getStore() {
        return store;
    }

    public void setStore(AgentStoreInfo store) {
        this.store = store;
    }

    public BranchInfo getCompany() {
        return company;
    }

    public void setCompany(BranchInfo company) {
        this.company = company;
    }
}
