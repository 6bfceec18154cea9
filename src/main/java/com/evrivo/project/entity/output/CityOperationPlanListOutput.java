/*
 * Summarises a city plan with its id, month, last time, status code and text, and its branches
 * with their managers. CityOperationPlanOutput reuses the nested Branch type.
 */
package com.evrivo.project.entity.output;

import com.quavanor.nh.ddxf.pojo.user.User;

import java.io.Serializable;
import java.util.List;

/**
 * A city business plan of one month in the summary list.
 */
public class CityOperationPlanListOutput implements Serializable {
    public long cityOperatePlanId;
    public Long planMonth;
    public Long lastTime;
    public Integer status;
    public String statusDesc;
    public List<Branch> branchList;

    public static class Branch implements Serializable {
        public String branchName;
        public List<User> branchManagerList;
    }
}
