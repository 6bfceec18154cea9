/*
 * Serializable holder for map filter options: three lists of FilterInfo items and one list of
 * DistrictInfo districts. Each list has a plain getter and setter that store and return the
 * reference as passed, with no copying and no null handling, so callers share the same lists.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;
import java.util.List;

public class MapFilterInfo implements Serializable {

    /**
     * Every list stays null until its setter is called, and a getter called first returns null.
     */
    private List<FilterInfo> activeItems;
    private List<FilterInfo> estateCooperationItems;
    private List<FilterInfo> storeCooperationItems;
    private List<DistrictInfo> districts;

    public List<FilterInfo> getActiveItems() {
        return activeItems;
    }

    public void setActiveItems(List<FilterInfo> activeItems) {
        this.activeItems = activeItems;
    }

    public List<FilterInfo> getEstateCooperationItems() {
        return estateCooperationItems;
    }

    public void setEstateCooperationItems(List<FilterInfo> estateCooperationItems) {
        this.estateCooperationItems = estateCooperationItems;
    }

    public List<FilterInfo> getStoreCooperationItems() {
        return storeCooperationItems;
    }

    public void setStoreCooperationItems(List<FilterInfo> storeCooperationItems) {
        this.storeCooperationItems = storeCooperationItems;
    }

    public List<DistrictInfo> getDistricts() {
        return districts;
    }

    public void setDistricts(List<DistrictInfo> districts) {
        this.districts = districts;
    }
}
