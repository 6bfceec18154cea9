/*
 * Serializable bean that pairs an Integer trend type code and an Integer time type code with a
 * list of TrendAnalysisResp rows. Its setters store values without any checks.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.util.List;

public class TrendAnalysisReportResp implements Serializable {
    private Integer trendAnalysisType;
    private Integer timeType;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * edits made through either side show on the other. The field is null until it is set.
     */
    private List<TrendAnalysisResp> trendAnalysisRespList;

    public Integer getTrendAnalysisType() {
        return trendAnalysisType;
    }

    public void setTrendAnalysisType(Integer trendAnalysisType) {
        this.trendAnalysisType = trendAnalysisType;
    }

    public Integer getTimeType() {
        return timeType;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }

    public List<TrendAnalysisResp> getTrendAnalysisRespList() {
        return trendAnalysisRespList;
    }

    public void setTrendAnalysisRespList(List<TrendAnalysisResp> trendAnalysisRespList) {
        this.trendAnalysisRespList = trendAnalysisRespList;
    }
}
