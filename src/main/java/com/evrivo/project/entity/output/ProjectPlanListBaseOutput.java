/*
 * Row of a project plan list: plan id, estate, branch and manager names, online status, month,
 * last time, and status code and text. Boxed fields stay null when absent.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * A project business plan of one month in a plan list.
 */
public class ProjectPlanListBaseOutput implements Serializable {
    public long projectOperatePlanId;
    public String estateName;
    public String branchName;
    public String projectManagerName;
    /** 1未上线 2在线 3已下线 */
    public Integer projectOnlineStatus;
    public Long planMonth;
    public Long lastTime;
    public Integer status;
    public String statusDesc;
}
