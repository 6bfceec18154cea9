/*
 * Serializable holder of a HouseSummary list named houseSummaryList. It has the same shape as
 * ProjectSummaryOutput, but the field name differs, so their serialized property names differ.
 */
package com.quavanor.nh.ddxf.option.output.report;

import com.quavanor.nh.ddxf.pojo.report.HouseSummary;
import java.io.Serializable;
import java.util.List;

public class SummaryOutput implements Serializable {
    private List<HouseSummary> houseSummaryList;

    public List<HouseSummary> getHouseSummaryList() {
        return houseSummaryList;
    }

    public void setHouseSummaryList(List<HouseSummary> houseSummaryList) {
        this.houseSummaryList = houseSummaryList;
    }
}
