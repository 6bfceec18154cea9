/*
 * Holds query values for store reports: city and district ids as boxed Longs that can be null, an
 * event type, a start and end time, a house id, and page number and size.
 */
package com.quavanor.nh.ddxf.option.input.report;

import java.io.Serializable;

public class StoreInput implements Serializable {
    private Long cityId;
    private Long districtId;
    private int eventType;
    /**
     * startTime and endTime are separate primitive longs defaulting to 0; nothing here checks
     * their order.
     */
    private long startTime;
    private long endTime;
    private long houseId;
    /**
     * pageNo and pageSize are stored as given, with no lower bound or default page size applied.
     */
    private int pageNo;
    private int pageSize;

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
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
