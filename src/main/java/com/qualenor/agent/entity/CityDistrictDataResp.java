/*
 * The response shape for a city: its centre and a list of districts. Only the district list can be
 * replaced after parsing.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A city's centre and its districts.
 */
public class CityDistrictDataResp implements Serializable {
    private Location location;
    private List<DistrictData> districtDatas;

    public Location getLocation() {
        return location;
    }

    public List<DistrictData> getDistrictDatas() {
        return districtDatas;
    }

    /**
     * Lets callers swap in a filtered or rebuilt district list.
     */
    public void setDistrictDatas(List<DistrictData> districtDatas) {
        this.districtDatas = districtDatas;
    }
}
