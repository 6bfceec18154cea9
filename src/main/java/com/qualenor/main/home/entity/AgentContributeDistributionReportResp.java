/*
 * Serializable report section holding two Integer selectors, a route address and a list of
 * per-agent distribution entries. The Integers and the list start as null and stay null when never
 * set, so callers must check them before unboxing or iterating.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 顾问贡献分布表entity
 */
public class AgentContributeDistributionReportResp implements Serializable {
    private Integer contributeDistributionType;
    private Integer timeType;
    /**
     * The only public field, read and written directly, while the other three go through
     * accessors.
     */
    public String contributeRoutAddress;
    private List<AgentContributeDistributionResp> agentContributeDistributionRespList;

    public Integer getContributeDistributionType() {
        return contributeDistributionType;
    }

    public void setContributeDistributionType(Integer contributeDistributionType) {
        this.contributeDistributionType = contributeDistributionType;
    }

    public Integer getTimeType() {
        return timeType;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }

    public List<AgentContributeDistributionResp> getAgentContributeDistributionRespList() {
        return agentContributeDistributionRespList;
    }

    public void setAgentContributeDistributionRespList(List<AgentContributeDistributionResp> agentContributeDistributionRespList) {
        this.agentContributeDistributionRespList = agentContributeDistributionRespList;
    }
}
