/*
 * Serializable holder of a HouseSummary list under projectDealSummarys, the same element type that
 * SummaryOutput lists. The setter stores the caller's list reference as given.
 */
package com.quavanor.nh.ddxf.option.output.report;

import com.quavanor.nh.ddxf.pojo.report.HouseSummary;
import java.io.Serializable;
import java.util.List;

public class ProjectSummaryOutput implements Serializable {
    private List<HouseSummary> projectDealSummarys;

    public List<HouseSummary> getProjectDealSummarys() {
        return projectDealSummarys;
    }

    public void setProjectDealSummarys(List<HouseSummary> projectDealSummarys) {
        this.projectDealSummarys = projectDealSummarys;
    }
}
