/*
 * District summary with three boxed counts, lists of key areas, conversion stores and key
 * projects, and a store-level breakdown. All of it is reached only through getters and setters.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;
import java.util.List;

public class DistrictDetailsResp implements Serializable {
    private Integer projectNum;//楼盘数量
    private Integer agentNum;//带看机构数量
    private Integer storeNum;//店铺数量
    private List<RegionalInfo> regionalSf; //重点区片
    private List<StoreInfo> storePurchaseList; //带看转化门店
    private LevelStoreInfo levelStoreInfo;//门店层级信息
    private List<KeyProject> keyProjectList;//重点项目

    /**
     * Lists are returned as stored, not copied, and are null when never set.
     */
    public List<StoreInfo> getStorePurchaseList() {
        return storePurchaseList;
    }

    public void setStorePurchaseList(List<StoreInfo> storePurchaseList) {
        this.storePurchaseList = storePurchaseList;
    }

    /**
     * Counts are boxed and stay null when missing, so check before unboxing.
     */
    public Integer getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(Integer projectNum) {
        this.projectNum = projectNum;
    }

    public Integer getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(Integer agentNum) {
        this.agentNum = agentNum;
    }

    public Integer getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(Integer storeNum) {
        this.storeNum = storeNum;
    }

    public List<RegionalInfo> getRegionalSf() {
        return regionalSf;
    }

    public void setRegionalSf(List<RegionalInfo> regionalSf) {
        this.regionalSf = regionalSf;
    }

    /**
     * Null until set.
     */
    public LevelStoreInfo getLevelStoreInfo() {
        return levelStoreInfo;
    }

    public void setLevelStoreInfo(LevelStoreInfo levelStoreInfo) {
        this.levelStoreInfo = levelStoreInfo;
    }

    public List<KeyProject> getKeyProjectList() {
        return keyProjectList;
    }

    public void setKeyProjectList(List<KeyProject> keyProjectList) {
        this.keyProjectList = keyProjectList;
    }
}
