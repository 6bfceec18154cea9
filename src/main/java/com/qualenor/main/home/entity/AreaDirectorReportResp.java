/*
 * Gathers four report sections for a region (core data, trend analysis, contribution distribution
 * and business launch) into one Serializable response, each held as a private reference with a
 * getter and setter. A section missing from the payload stays null, so screens must check each
 * getter's result before reading into it. Java serialization walks all four references, so every
 * section that is non-null must itself be Serializable, or writing this object throws
 * NotSerializableException.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

/**
 * Description: 区域报表数据响应对象
 */
public class AreaDirectorReportResp implements Serializable {

    private ProjectCoreDataResp projectCoreDataResp;

    private TrendAnalysisReportResp trendAnalysisReportResp;

    private AgentContributeDistributionReportResp agentContributeDistributionReportResp;

    private BusinessLaunchReportResp businessLaunchReportResp;

    public ProjectCoreDataResp getProjectCoreDataResp() {
        return projectCoreDataResp;
    }

    public void setProjectCoreDataResp(ProjectCoreDataResp projectCoreDataResp) {
        this.projectCoreDataResp = projectCoreDataResp;
    }

    public TrendAnalysisReportResp getTrendAnalysisReportResp() {
        return trendAnalysisReportResp;
    }

    public void setTrendAnalysisReportResp(TrendAnalysisReportResp trendAnalysisReportResp) {
        this.trendAnalysisReportResp = trendAnalysisReportResp;
    }

    public AgentContributeDistributionReportResp getAgentContributeDistributionReportResp() {
        return agentContributeDistributionReportResp;
    }

    public void setAgentContributeDistributionReportResp(AgentContributeDistributionReportResp agentContributeDistributionReportResp) {
        this.agentContributeDistributionReportResp = agentContributeDistributionReportResp;
    }

    public BusinessLaunchReportResp getBusinessLaunchReportResp() {
        return businessLaunchReportResp;
    }

    public void setBusinessLaunchReportResp(BusinessLaunchReportResp businessLaunchReportResp) {
        this.businessLaunchReportResp = businessLaunchReportResp;
    }
}
