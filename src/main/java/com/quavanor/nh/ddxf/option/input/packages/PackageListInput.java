/*
 * Holds filters and paging for a package list: audit status, status and project id as boxed values
 * that can be null, plus page number and page size.
 */
package com.quavanor.nh.ddxf.option.input.packages;

import java.io.Serializable;

public class PackageListInput implements Serializable {
    private Integer auditStatus;
    private Integer status;
    private Long projectId;
    /**
     * pageNo and pageSize are ints defaulting to 0, and nothing here bounds them or checks that
     * pageSize is positive.
     */
    private int pageNo;
    private int pageSize;

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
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
