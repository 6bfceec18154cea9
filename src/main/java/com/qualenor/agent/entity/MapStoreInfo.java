/*
 * Serializable bean for one store's profile and activity figures, with a getter and setter for
 * each field. The integer figures start at -1 rather than 0, so a figure that was never set can be
 * told apart from a real zero. storeId is boxed and stays null until it is set, and the strings,
 * tags and cooperating keep Java defaults.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;
import java.util.List;

public class MapStoreInfo implements Serializable {
    private Integer storeId;

    public Integer getStoreId() {
        return storeId;
    }

    /**
     * Accepts null, which clears a previously set id.
     */
    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    /**
     * -1 marks an unset figure; any setter call replaces it with the value passed, with no range
     * check, so another negative is stored as is.
     */
    private int activeDays = -1;
    private int agentNum =-1;
    private String cityName;
    private int dealCustomerNum = -1;
    private String districtName;
    private int estateConsultTimes= -1;
    private int estateLookTimes= -1;
    private int guideCustomerNum= -1;
    private int inFddDays= -1;
    private int recordCustomerNum= -1;
    private String storeAddress;
    private String storeName;
    /**
     * Has no initializer, so getTags returns null until setTags is called, and the list reference
     * is kept as passed.
     */
    private List<String> tags ;
    /**
     * Defaults to false, so a store counts as not cooperating unless setCooperating(true) is
     * called.
     */
    private boolean cooperating;

    public int getActiveDays() {
        return activeDays;
    }

    public void setActiveDays(int activeDays) {
        this.activeDays = activeDays;
    }

    public int getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(int agentNum) {
        this.agentNum = agentNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDealCustomerNum() {
        return dealCustomerNum;
    }

    public void setDealCustomerNum(int dealCustomerNum) {
        this.dealCustomerNum = dealCustomerNum;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getEstateConsultTimes() {
        return estateConsultTimes;
    }

    public void setEstateConsultTimes(int estateConsultTimes) {
        this.estateConsultTimes = estateConsultTimes;
    }

    public int getEstateLookTimes() {
        return estateLookTimes;
    }

    public void setEstateLookTimes(int estateLookTimes) {
        this.estateLookTimes = estateLookTimes;
    }

    public int getGuideCustomerNum() {
        return guideCustomerNum;
    }

    public void setGuideCustomerNum(int guideCustomerNum) {
        this.guideCustomerNum = guideCustomerNum;
    }

    public int getInFddDays() {
        return inFddDays;
    }

    public void setInFddDays(int inFddDays) {
        this.inFddDays = inFddDays;
    }

    public int getRecordCustomerNum() {
        return recordCustomerNum;
    }

    public void setRecordCustomerNum(int recordCustomerNum) {
        this.recordCustomerNum = recordCustomerNum;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * The is prefix makes bean-style tools see a boolean property named cooperating.
     */
    public boolean isCooperating() {
        return cooperating;
    }

    public void setCooperating(boolean cooperating) {
        this.cooperating = cooperating;
    }
}
