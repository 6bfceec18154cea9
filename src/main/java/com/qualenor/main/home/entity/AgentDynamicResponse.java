/*
 * Serializable record of one agent activity entry with public fields; dealDate is a long timestamp
 * and tagDto nests a tag colour and text.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class AgentDynamicResponse implements Serializable {

    // 顾问id
    public long agentId;

    // 顾问名称
    public String agentName;

    // 动态内容
    public String dynamicMessage;

    // 跟进内容
    public String followMessage;

    // 日期时间戳
    public long dealDate;

    // 动态颜色
    public String color;

    // 动态标签信息
    public TagDto tagDto;

    // 动态跳转地址
    public String contractRoutUrl;

    public long projectId;
}
