/*
 * One global search result: customer, agent and project details, deal time and status, plus a
 * result type and a hideNum flag. It is not Serializable.
 */
package com.qualenor.main.entity;

public class GlobalSearchEntity {

    public long id;

    public long customerId;

    public String customerName;

    public String customerMobile;

    public String agentMobile;

    public String agentName;

    public long projectId;

    public String projectName;

    public long dealWithTime;


    public int dealWithStatus;


    public int searchResultType;

    public long createTime;

    public boolean hideNum;

}
