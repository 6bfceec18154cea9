package com.evrivo.customer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A serializable page wrapper whose only field is a list of ReportInfo items, held by reference
 * and null until set.
 */
public class ReportListRespone implements Serializable {

    private List<ReportInfo> pageData;

    public List<ReportInfo> getPageData() {
        return pageData;
    }

    public void setPageData(List<ReportInfo> pageData) {
        this.pageData = pageData;
    }
}
