/*
 * Carries the project channel row id, the channel id and name, and an int rank.
 */
package com.evrivo.project.entity.output.sales;

import java.io.Serializable;

/**
 * A channel the project logs sales for.
 */
public class ProjectChannelOutput implements Serializable {
    public long projectMarketChannelId;
    public long channelId;
    public String channelName;
    public int rank;
}
