/*
 * Store record for map display. It inherits location, the selection flag and map point conversion
 * from BaseMapMarkerEntity, and adds store identity, address, tags, agent and customer counts,
 * distance to a target project, status flags and city. Counts are boxed, so a value missing from
 * the data stays null, and code that unboxes them must check for null first. Apart from two flags
 * left as public fields, only plain getters and setters follow.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;
import java.util.List;

public class AgentStoreResp extends BaseMapMarkerEntity implements Serializable {
    /**
     * Boxed id, null until set; compare it with equals, not ==.
     */
    private Long agentStoreId;
    public boolean promoteCityStoreStatus;      //是否为当前城市的门店
    public boolean estateResourceStoreStatus;   //是否是资源门店，如果地图上没有楼盘坐标，则用该坐标线上门店
    private String agentStoreName;              // 门店名称
    private List<String> tags;                  // 特点,如:"门店详情": "经营ram", "主营": "电梯房,高校,豪","金融":"提供代款"
    private Integer agentNum;                   // 分享经纪人数量
    private Integer activeAgentNum;             // 活跃经纪人数（一个月内有过新增记录的经纪人）
    private Long lastActiveTime;                // 最后活跃经纪人达成时间
    private Integer reportCount;                // 门店报备的次数（来报备总客户为成功报备）
    private Integer guideCount;                 // 门店的带看量（带看成功后台才有有效客户）
    private Integer dealCount;                  // 门店处于成交状态的有效客户数量
    private Integer targetProjectDealCount;     // 门店处于成交状态的预约拓客计划中的有效客户数量
    private String targetProjectDistance;       // 距离目标楼盘的距离
    private String agentStoreAddress;           // 门店地址，
    private boolean activeAgentStoreStatus;     //店的状态，true是活跃，false是不活跃
    private boolean dealAgentStoreStatus;       //门店的状态，true已成交，false未成交
    /**
     * City id and name are set separately, and no code here keeps them consistent with each other
     * or with the location.
     */
    private Long cityId;
    private String cityName;

    public Long getAgentStoreId() {
        return agentStoreId;
    }

    public void setAgentStoreId(Long agentStoreId) {
        this.agentStoreId = agentStoreId;
    }

    public String getAgentStoreName() {
        return agentStoreName;
    }

    public void setAgentStoreName(String agentStoreName) {
        this.agentStoreName = agentStoreName;
    }

    /**
     * Returns the stored list itself, null if never set; changes made through it change this
     * object.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Null when the count was missing, which is not the same as a real zero.
     */
    public Integer getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(Integer agentNum) {
        this.agentNum = agentNum;
    }

    public Integer getActiveAgentNum() {
        return activeAgentNum;
    }

    public void setActiveAgentNum(Integer activeAgentNum) {
        this.activeAgentNum = activeAgentNum;
    }

    /**
     * Returned as stored with no conversion.
     */
    public Long getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(Long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public Integer getReportCount() {
        return reportCount;
    }

    public void setReportCount(Integer reportCount) {
        this.reportCount = reportCount;
    }

    public Integer getGuideCount() {
        return guideCount;
    }

    public void setGuideCount(Integer guideCount) {
        this.guideCount = guideCount;
    }

    public Integer getDealCount() {
        return dealCount;
    }

    public void setDealCount(Integer dealCount) {
        this.dealCount = dealCount;
    }

    public Integer getTargetProjectDealCount() {
        return targetProjectDealCount;
    }

    public void setTargetProjectDealCount(Integer targetProjectDealCount) {
        this.targetProjectDealCount = targetProjectDealCount;
    }

    /**
     * Distance is kept as text and returned as received; nothing here computes it.
     */
    public String getTargetProjectDistance() {
        return targetProjectDistance;
    }

    public void setTargetProjectDistance(String targetProjectDistance) {
        this.targetProjectDistance = targetProjectDistance;
    }

    public String getAgentStoreAddress() {
        return agentStoreAddress;
    }

    public void setAgentStoreAddress(String agentStoreAddress) {
        this.agentStoreAddress = agentStoreAddress;
    }

    /**
     * Primitive flag that defaults to false when never set, so a missing status reads as inactive.
     */
    public boolean isActiveAgentStoreStatus() {
        return activeAgentStoreStatus;
    }

    public void setActiveAgentStoreStatus(boolean activeAgentStoreStatus) {
        this.activeAgentStoreStatus = activeAgentStoreStatus;
    }

    /**
     * Same default: an unset deal status reads as false.
     */
    public boolean isDealAgentStoreStatus() {
        return dealAgentStoreStatus;
    }

    public void setDealAgentStoreStatus(boolean dealAgentStoreStatus) {
        this.dealAgentStoreStatus = dealAgentStoreStatus;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
