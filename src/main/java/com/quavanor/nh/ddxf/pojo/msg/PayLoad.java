/*
 * Bundles a project id, a market title, id and status, and two boolean flags into one serializable
 * payload.
 */
package com.quavanor.nh.ddxf.pojo.msg;

import java.io.Serializable;

public class PayLoad implements Serializable {
    /**
     * projectId is an int while marketId is a long, so ids above 2147483647 fit only the market
     * field.
     */
    private int projectId;
    private String marketTitle;
    private long marketId;
    /**
     * Primitive int status, so an unset status reads 0.
     */
    private int marketStatus;
    private boolean isDefault;
    private boolean isSupportCouponConfig;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getMarketTitle() {
        return marketTitle;
    }

    public void setMarketTitle(String marketTitle) {
        this.marketTitle = marketTitle;
    }

    public long getMarketId() {
        return marketId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public int getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    /**
     * Accessors are named getIsDefault and getIsSupportCouponConfig, so bean tools see properties
     * isDefault and isSupportCouponConfig rather than default and supportCouponConfig.
     */
    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getIsSupportCouponConfig() {
        return isSupportCouponConfig;
    }

    public void setIsSupportCouponConfig(boolean isSupportCouponConfig) {
        this.isSupportCouponConfig = isSupportCouponConfig;
    }
}
