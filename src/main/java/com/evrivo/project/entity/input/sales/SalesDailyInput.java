/*
 * Describes one day of sales for a project: the log id, the day as a long, and one ChannelData
 * entry per channel with its visit and deal counts. SalesDailyDetailOutput.Channel extends
 * ChannelData, so any change to these nested fields also reaches the detail output.
 */
package com.evrivo.project.entity.input.sales;

import java.io.Serializable;
import java.util.List;

/**
 * One day's sales log; a null or 0 marketDailyId adds a new one.
 */
public class SalesDailyInput implements Serializable {
    /**
     * Boxed Long so it can be null, which a primitive long could not be.
     */
    private Long marketDailyId;
    private long projectId;
    private long dailyDate;
    private List<ChannelData> channels;

    public Long getMarketDailyId() {
        return marketDailyId;
    }

    public void setMarketDailyId(Long marketDailyId) {
        this.marketDailyId = marketDailyId;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public long getDailyDate() {
        return dailyDate;
    }

    public void setDailyDate(long dailyDate) {
        this.dailyDate = dailyDate;
    }

    public List<ChannelData> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelData> channels) {
        this.channels = channels;
    }

    /**
     * Visits and deals of one channel on that day.
     */
    public static class ChannelData implements Serializable {
        public long channelId;
        public int visitNum;
        public int dealNum;
    }
}
