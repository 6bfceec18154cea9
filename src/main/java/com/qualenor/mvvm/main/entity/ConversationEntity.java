/*
 * Plain data holder for one conversation list entry, with public fields and no behavior.
 */
package com.qualenor.mvvm.main.entity;

public class ConversationEntity {
    public String avatar;
    public String name;
    public long time;
    public String lastMsg;
    public int unreadMessageNum;
    public String id;
    public int type;
}
