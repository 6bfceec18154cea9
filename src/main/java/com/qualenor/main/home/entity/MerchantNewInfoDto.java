/*
 * Combines merchant counters, one recommended agent and two dynamic lists with their url and
 * count; the nested objects and lists stay null until assigned.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.util.List;

public class MerchantNewInfoDto implements Serializable {

    public MerchantInfoDto merchantInfoDto;
    public String agentUrl;
    public AgentRecommendResponse agentRecommendResponse;
    public long agentCount;
    public List<ProjectUserDynamicDto> dynamics;
    public List<AgentDynamicResponse> agentDynamicResponseList;
    public String dynamicUrl;
    public long dynamicCount;
}
