/*
 * Detail of a city plan: the list fields plus an approve flag and process events, using Branch
 * from CityOperationPlanListOutput. Boxed fields stay null when unset.
 */
package com.evrivo.project.entity.output;

import com.quavanor.nh.ddxf.option.output.project.OperationPlanProcessEventResp;

import java.io.Serializable;
import java.util.List;

public class CityOperationPlanOutput implements Serializable {
    public long cityOperatePlanId;
    public Long planMonth;
    public Integer status;
    public String statusDesc;
    public Boolean approveFlag;
    public List<CityOperationPlanListOutput.Branch> branchList;
    public List<OperationPlanProcessEventResp> operationPlanEventResps;
}
