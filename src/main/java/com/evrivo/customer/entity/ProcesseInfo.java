package com.evrivo.customer.entity;

import com.quavanor.nh.ddxf.option.output.project.EstateInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A serializable record of one referral's progress. It ties together project, referral and clue
 * ids, the estate, the agent with their store and company, the current node, an event list and two
 * times. All of these are only stored and returned.
 */
public class ProcesseInfo implements Serializable {

    /**
     * The ids are primitive longs, so any id that was never set reads as 0.
     */
    private long projectId;
    private long referralId;
    private long clueId;
    /**
     * Its getter uses the isNeedReferralSeq form, and it reads as false when unset.
     */
    private boolean needReferralSeq;
    /**
     * EstateInfo comes from another package, and serializing this object needs it to be
     * serializable as well.
     */
    private EstateInfo estate;
    private AgentInfo agent;
    private AgentStoreInfo agentStore;
    private BranchInfo agentCompany;
    private CurrentNode currentNode;
    /**
     * The list is stored and returned by reference, and is null until set.
     */
    private List<EventInfo> events;
    /**
     * Both times are primitive longs that read as 0 when unset.
     */
    private long feedbackAgentTime;
    private long referralToDevTime;

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public long getReferralId() {
        return referralId;
    }

    public void setReferralId(long referralId) {
        this.referralId = referralId;
    }

    public long getClueId() {
        return clueId;
    }

    public void setClueId(long clueId) {
        this.clueId = clueId;
    }

    public boolean isNeedReferralSeq() {
        return needReferralSeq;
    }

    public void setNeedReferralSeq(boolean needReferralSeq) {
        this.needReferralSeq = needReferralSeq;
    }

    public EstateInfo getEstate() {
        return estate;
    }

    public void setEstate(EstateInfo estate) {
        this.estate = estate;
    }

    public AgentInfo getAgent() {
        return agent;
    }

    public void setAgent(AgentInfo agent) {
        this.agent = agent;
    }

    public AgentStoreInfo getAgentStore() {
        return agentStore;
    }

    public void setAgentStore(AgentStoreInfo agentStore) {
        this.agentStore = agentStore;
    }

    public BranchInfo getAgentCompany() {
        return agentCompany;
    }

    public void setAgentCompany(BranchInfo agentCompany) {
        this.agentCompany = agentCompany;
    }

    public CurrentNode getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(CurrentNode currentNode) {
        this.currentNode = currentNode;
    }

    public List<EventInfo> getEvents() {
        return events;
    }

    public void setEvents(List<EventInfo> events) {
        this.events = events;
    }

    public long getFeedbackAgentTime() {
        return feedbackAgentTime;
    }

    public void setFeedbackAgentTime(long feedbackAgentTime) {
        this.feedbackAgentTime = feedbackAgentTime;
    }

    public long getReferralToDevTime() {
        return referralToDevTime;
    }

    public void setReferralToDevTime(long referralToDevTime) {
        this.referralToDevTime = referralToDevTime;
    }

    /**
     * A nested record with public fields for the node name and a colour string. The colour string
     * is not parsed here.
     */
    public static class CurrentNode implements Serializable {
        public String nodeName;
        public String colorValue;
    }
}
