/*
 * Public-field Serializable record for one recommended agent; distance stays a preformatted
 * string, while activeDate is a long that is zero when absent.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class AgentRecommendResponse implements Serializable {

    public long agentId;
    public String agentName;
    public long projectId;
    public String headUrl;
    public String distance;
    public String phone;
    public long activeDate;
    public int customerCount;
    public String recommendReason;
    public String pushRecommendReason;
}
