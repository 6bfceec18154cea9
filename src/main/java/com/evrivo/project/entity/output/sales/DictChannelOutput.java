/*
 * Carries channelId, channelName and an added flag that defaults to false.
 */
package com.evrivo.project.entity.output.sales;

import java.io.Serializable;

/**
 * A channel of the dictionary; added is true when the project already uses it.
 */
public class DictChannelOutput implements Serializable {
    public long channelId;
    public String channelName;
    public boolean added;
}
