/*
 * A district shown as a map marker, with its store and agent counts. It nests further DistrictData
 * entries, and its id and name can be set after parsing.
 */
package com.qualenor.agent.entity;

import java.util.List;

/**
 * A district (with its sections in districtDataList) as a map marker, with its store and agent figures.
 */
public class DistrictData extends BaseMapMarkerEntity {
    /**
     * A primitive, so it reads 0 when absent.
     */
    private long districtId;
    private String districtName;
    /**
     * Boxed, so these counts are null when the server omits them, not 0.
     */
    private Integer stores;
    private Integer agents;
    private Integer dealStoreNum;
    private Integer dealAgentNum;
    /**
     * Uses this same type, so sections carry the same counts and can nest again.
     */
    private List<DistrictData> districtDataList;

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public Integer getStores() {
        return stores;
    }

    public Integer getAgents() {
        return agents;
    }

    public Integer getDealStoreNum() {
        return dealStoreNum;
    }

    public Integer getDealAgentNum() {
        return dealAgentNum;
    }

    public List<DistrictData> getDistrictDataList() {
        return districtDataList;
    }

    public void setDistrictDataList(List<DistrictData> districtDataList) {
        this.districtDataList = districtDataList;
    }
}
