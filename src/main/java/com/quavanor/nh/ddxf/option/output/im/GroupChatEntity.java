/*
 * Describes a group chat: its ids, name and type, timestamps kept as strings, and a list of
 * ChatMembers. Every field is public and is read or assigned directly.
 */
package com.quavanor.nh.ddxf.option.output.im;

import java.io.Serializable;
import java.util.List;

public class GroupChatEntity implements Serializable {
    public String groupId;
    public long projectId;
    public String bizType;
    public long estateId;
    public long carrierId;
    public String groupName;
    public String type;
    public long agentId;
    public String createTime;
    public String lastActiveTime;
    public String cloudGroupId;
    public List<ChatMembers> members;
}
