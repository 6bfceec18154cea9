/*
 * Carries common report query values: a single house id and a list of house ids, a start and end
 * time, a branch id, an event type and paging values. Fields are only stored and returned, with no
 * checks between them.
 */
package com.quavanor.nh.ddxf.option.input.report;

import java.io.Serializable;
import java.util.List;

public class ReportCommonInput implements Serializable {
    /**
     * houseId is an int while the ids in houseIds are Longs, so an id above Integer.MAX_VALUE fits
     * the list but not this field.
     */
    private int houseId;
    private List<Long> houseIds;
    private long startTime;
    private long endTime;
    private long branchId;
    private int eventType;
    /**
     * Paging ints default to 0 and are not bounded here.
     */
    private int pageNo;
    private int pageSize;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public List<Long> getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(List<Long> houseIds) {
        this.houseIds = houseIds;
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

    public long getBranchId() {
        return branchId;
    }

    public void setBranchId(long branchId) {
        this.branchId = branchId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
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
