/*
 * Request body that names one marketId and the targetIds to remove from it, through plain getters
 * and setters. A new instance holds 0 and a null list.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Cooperating companies removed from a plan (market).
 */
public class DeleteMarketCityInfo implements Serializable {
    private long marketId;
    private List<Long> targetIds;

    public long getMarketId() {
        return marketId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public List<Long> getTargetIds() {
        return targetIds;
    }

    public void setTargetIds(List<Long> targetIds) {
        this.targetIds = targetIds;
    }
}
