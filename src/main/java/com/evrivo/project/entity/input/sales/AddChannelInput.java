/*
 * Public fields give the project id and the channel name to add.
 */
package com.evrivo.project.entity.input.sales;

import java.io.Serializable;

/**
 * A new channel name for the channel dictionary of a project.
 */
public class AddChannelInput implements Serializable {
    public long projectId;
    public String channelName;
}
