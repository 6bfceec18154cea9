/*
 * Bean for paged live-room queries; a new instance asks for page 1 with 10 rooms until the setters
 * change that.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

/**
 * Page of a project's live rooms to load.
 */
public class QueryLiveRoomRequest implements Serializable {
    private long projectId;
    /**
     * The defaults apply only to new instances. The setters overwrite them without a range check,
     * so 0 or negative values go through.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
