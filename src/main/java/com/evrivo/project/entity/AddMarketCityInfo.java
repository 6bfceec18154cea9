/*
 * Request body that pairs one marketId with the list of city ids to add. Both are plain fields
 * behind getters and setters, and getCityIds returns the held list itself.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Cities added to a plan (market) in one request.
 */
public class AddMarketCityInfo implements Serializable {
    private long marketId;
    private List<Long> cityIds;

    public long getMarketId() {
        return marketId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public List<Long> getCityIds() {
        return cityIds;
    }

    public void setCityIds(List<Long> cityIds) {
        this.cityIds = cityIds;
    }
}
