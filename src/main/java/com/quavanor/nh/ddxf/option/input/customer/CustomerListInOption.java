/*
 * Holds the filter values for listing customers: project, house and branch ids, several status
 * codes, agent and customer mobiles, guide ids, and a start and end time. Each field is read and
 * written only through its own getter and setter, and no method checks or combines the values.
 */
package com.quavanor.nh.ddxf.option.input.customer;

import java.io.Serializable;
import java.util.List;

public class CustomerListInOption implements Serializable {
    /**
     * Primitive fields such as this one default to 0 when never set, so a caller cannot tell an
     * unset filter from an explicit zero; only dynamicId and guideIds can be null.
     */
    private long projectId;
    private int status;
    private int dataSource;
    private String agentMobile;
    private String custMobile;
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so later
     * changes to it show through this object.
     */
    private List<Long> guideIds;
    private int confirmStatus;
    private int referralStatus;
    /**
     * startTime and endTime are independent longs; nothing here requires startTime to be at most
     * endTime.
     */
    private long startTime;
    private long endTime;
    private long houseId;
    private long branchId;
    private int type;
    /**
     * Spelled forwordStatus in the field and accessor names, so any mapping by property name must
     * use this spelling.
     */
    private int forwordStatus;
    /**
     * Boxed Long, the one id here that can be left null instead of defaulting to 0.
     */
    private Long dynamicId;
    private int dealStatus;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public List<Long> getGuideIds() {
        return guideIds;
    }

    public void setGuideIds(List<Long> guideIds) {
        this.guideIds = guideIds;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public int getReferralStatus() {
        return referralStatus;
    }

    public void setReferralStatus(int referralStatus) {
        this.referralStatus = referralStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public long getBranchId() {
        return branchId;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getForwordStatus() {
        return forwordStatus;
    }

    public void setForwordStatus(int forwordStatus) {
        this.forwordStatus = forwordStatus;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }
}
