/*
 * Serializable row for an operation plan process list: a process month, a data end time, the
 * project name, the creation time, the creator name and an Integer status. All of them move
 * through plain accessors.
 */
package com.quavanor.nh.ddxf.option.output.trade;

import java.io.Serializable;

public class OperationPlanProcessListResp implements Serializable {
    /**
     * The time fields are boxed Longs, so each can be null. This class does not fix their unit,
     * and no check ties dataEndTime to processMonth.
     */
    private Long processMonth;
    private Long dataEndTime;
    private String projectName;
    private Long createTime;
    private String creatorName;
    /**
     * processStatus is an Integer code, and this class gives its values no meaning.
     */
    private Integer processStatus;

    public Long getProcessMonth() {
        return processMonth;
    }

    public void setProcessMonth(Long processMonth) {
        this.processMonth = processMonth;
    }

    public Long getDataEndTime() {
        return dataEndTime;
    }

    public void setDataEndTime(Long dataEndTime) {
        this.dataEndTime = dataEndTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }
}
