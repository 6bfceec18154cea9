/*
 * Serializable plain holder for one marketing plan's base data: ids, title, selling point, support
 * notes, summary, default and sign-up flags, and visibility status, each with a getter and setter.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

public class PlanBaseInfo implements Serializable {

    /**
     * 方案id
     */
    private long marketId;
    /**
     * 项目id
     */
    private long projectId;
    /**
     * 方案标题
     */
    private String marketTitle;
    /**
     * 方案卖点
     */
    private String sellingPoint;
    /**
     * 项目支持及说明
     */
    private String projectSupport;
    /**
     * 方案摘要
     */
    private String marketSummary;
    /**
     * 是否是默认方案
     */
    private boolean isDefault;

    /**
     * 是否支持报名带看
     */
    private boolean investTravel;

    /**
     * 方案状态（1-置业顾问可见，2-对外）
     */
    private int marketStatus = 1;

    public long getMarketId() {
        return marketId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    /**
     * Project this plan belongs to; a primitive long, so 0 when unset.
     */
    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns null when no title was set; unlike LiveRoom's room code, there is no empty-string
     * fallback.
     */
    public String getMarketTitle() {
        return marketTitle;
    }

    public void setMarketTitle(String marketTitle) {
        this.marketTitle = marketTitle;
    }

    /**
     * Returns false unless set, the boolean default.
     */
    public boolean isInvestTravel() {
        return investTravel;
    }

    public void setInvestTravel(boolean investTravel) {
        this.investTravel = investTravel;
    }

    /**
     * Returns 1 for a plan that was never given a status, since the field starts at 1 rather than
     * 0.
     */
    public int getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(int marketStatus) {
        this.marketStatus = marketStatus;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getProjectSupport() {
        return projectSupport;
    }

    public void setProjectSupport(String projectSupport) {
        this.projectSupport = projectSupport;
    }

    public String getMarketSummary() {
        return marketSummary;
    }

    public void setMarketSummary(String marketSummary) {
        this.marketSummary = marketSummary;
    }

    /**
     * The bean pair isDefault/setDefault maps to a property named default, while the field itself
     * is named isDefault.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
