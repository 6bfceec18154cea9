/*
 * Holds a project id and a list of boxed Long channel ids, with the list order kept exactly as
 * given.
 */
package com.evrivo.project.entity.input.sales;

import java.io.Serializable;
import java.util.List;

/**
 * Channel ids of a project, in the order they are shown.
 */
public class ChannelsInput implements Serializable {
    public long projectId;
    public List<Long> channelIds;
}
