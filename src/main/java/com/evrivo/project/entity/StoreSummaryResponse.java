/*
 * Wraps one page of store summaries in pageData. The field stays null until set, and no total or
 * page number is kept alongside it.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

public class StoreSummaryResponse implements Serializable {
    private List<StoreSummaryEntity> pageData;

    public List<StoreSummaryEntity> getPageData() {
        return pageData;
    }

    public void setPageData(List<StoreSummaryEntity> pageData) {
        this.pageData = pageData;
    }
}
