/*
 * Serializable record of one IM work order: its chat group ids, the project, agent and store
 * involved, the inviter, and the invite's event, status, title and content.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class IMWorkOrderInfo implements Serializable {

    public String cloudGroupId;
    public long groupId;

    public String projectName;
    public String agentName;
    public String inviteEventId;
    public String inviteStatus;
    public long agentId;
    public String inviteTitle;
    /**
     * Times here are Strings, not longs, so they arrive already in whatever form the source sent.
     */
    public String createTime;
    public String agentStoreName;
    public long projectId;
    public long inviterId;
    public String inviteContent;
    public int inviterType;
    public long agentStoreId;
    public String updateTime;
}
