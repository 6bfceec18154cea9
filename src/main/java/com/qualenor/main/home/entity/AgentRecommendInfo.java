package com.qualenor.main.home.entity;

import java.io.Serializable;

/**
 * 推荐顾问信息
 */
public class AgentRecommendInfo implements Serializable{
    // 顾问地址
    public String agentUrl;

    // 顾问数量
    public int agentCount;

    // 推荐的顾问
    public AgentRecommendResponse agentRecommendResponse;
}
