/*
 * Public fields hold the event id, agent name and mobile, store, description, a long event time
 * and the called flag.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * Something an agent did on a project (browse, follow, report...), with the agent to call back.
 */
public class ProjectEvent implements Serializable {
    public long eventId;
    public String agentName;
    public String agentMobile;
    public String storeName;
    public String eventDesc;
    public long eventTime;
    public boolean called;
}
