/*
 * Holds the id and title of one sales plan as a plain serializable bean; its getters and setters
 * only read and write those two fields.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * A sales plan (market) of a project.
 */
public class ProjectMarketInfo implements Serializable {
    private long marketId;
    private String marketTitle;

    public long getMarketId() {
        return marketId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public String getMarketTitle() {
        return marketTitle;
    }

    public void setMarketTitle(String marketTitle) {
        this.marketTitle = marketTitle;
    }
}
