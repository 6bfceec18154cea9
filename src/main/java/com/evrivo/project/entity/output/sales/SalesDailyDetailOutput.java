/*
 * Detail of one logged day. Its Channel entries reuse the visit and deal counts of
 * SalesDailyInput.ChannelData and add the channel name for display.
 */
package com.evrivo.project.entity.output.sales;

import com.evrivo.project.entity.input.sales.SalesDailyInput;

import java.io.Serializable;
import java.util.List;

/**
 * One day's sales log with the figures of each channel.
 */
public class SalesDailyDetailOutput implements Serializable {
    public long marketDailyId;
    public long projectId;
    public long dailyDate;
    public List<Channel> channels;

    public static class Channel extends SalesDailyInput.ChannelData {
        public String channelName;
    }
}
