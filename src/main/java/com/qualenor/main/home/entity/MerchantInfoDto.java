/*
 * Public int counters and urls for the agent team and the high-sea agent pool, each zero or null
 * until filled.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class MerchantInfoDto implements Serializable {

    // 顾问人运营指标
    public int agentTeamCount;
    public int agentTeamWeekActiveCount;
    public int agentTeamWeekFollowCount;
    public String agentTeamUrl;
    // 公海顾问
    public int agentHighSeaCount;
    public int agentHighSeaWeekActiveCount;
    public String agentHighSeaUrl;
}
