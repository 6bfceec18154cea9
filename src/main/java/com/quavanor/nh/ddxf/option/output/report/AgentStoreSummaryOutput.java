/*
 * Serializable bean that summarizes one agent store: its name, city and district, four agent
 * totals, and a broker's name and mobile number. All of them go through plain getters and setters.
 */
package com.quavanor.nh.ddxf.option.output.report;

import java.io.Serializable;

public class AgentStoreSummaryOutput implements Serializable {
    private String storeName;
    private String cityName;
    private String districtName;
    /**
     * The four totals are Integers, so an absent total reads null rather than 0. The class
     * enforces no relation among them, for example that the deal total stays at or below the
     * register total.
     */
    private Integer registerAgentTotal;
    private Integer recordAgentTotal;
    private Integer guideAgentTotal;
    private Integer dealAgentTotal;
    private String brokerName;
    /**
     * The mobile number is kept as a String, which keeps leading zeros and formatting characters
     * that a numeric type would drop.
     */
    private String brokerMobile;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public Integer getRegisterAgentTotal() {
        return registerAgentTotal;
    }

    public void setRegisterAgentTotal(Integer registerAgentTotal) {
        this.registerAgentTotal = registerAgentTotal;
    }

    public Integer getRecordAgentTotal() {
        return recordAgentTotal;
    }

    public void setRecordAgentTotal(Integer recordAgentTotal) {
        this.recordAgentTotal = recordAgentTotal;
    }

    public Integer getGuideAgentTotal() {
        return guideAgentTotal;
    }

    public void setGuideAgentTotal(Integer guideAgentTotal) {
        this.guideAgentTotal = guideAgentTotal;
    }

    public Integer getDealAgentTotal() {
        return dealAgentTotal;
    }

    public void setDealAgentTotal(Integer dealAgentTotal) {
        this.dealAgentTotal = dealAgentTotal;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerMobile() {
        return brokerMobile;
    }

    public void setBrokerMobile(String brokerMobile) {
        this.brokerMobile = brokerMobile;
    }
}
