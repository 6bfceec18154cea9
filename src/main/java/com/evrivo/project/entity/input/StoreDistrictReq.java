/*
 * Sends a store id with the regions chosen for it, each a StoredCityInfo from another package. The
 * list is stored and returned as the same reference, not a copy.
 */
package com.evrivo.project.entity.input;

import com.quavanor.nh.ddxf.option.myminiprogram.StoredCityInfo;

import java.io.Serializable;
import java.util.List;

public class StoreDistrictReq implements Serializable {
    private long storeId;
    private List<StoredCityInfo> regions;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public List<StoredCityInfo> getRegions() {
        return regions;
    }

    public void setRegions(List<StoredCityInfo> regions) {
        this.regions = regions;
    }
}
