/*
 * Serializable launch-report section that mixes boxed counters behind getters and setters with
 * public primitive fields read directly. The three Long counts and storeStartRate start at zero,
 * but a setter can still store null in any of them.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

/**
 * Description: 业务启动报表entity
 */
public class BusinessLaunchReportResp implements Serializable {
    /**
     * 城市门店数
     */
    private Long cityStoreCount = 0L;

    /**
     * 盘子门店数
     */
    private Long estateStoreCount = 0L;

    /**
     * 已启动盘子门店数
     */
    private Long startedEstateStoreCount = 0L;

    /**
     * 顾问启动率
     */
    public float agentStartRate;

    /**
     * 顾问启动率路由地址
     */
    public String agentRoutAddress;

    /**
     * 门店启动率
     */
    private Float storeStartRate = 0F;

    /**
     * 门店启动路由地址
     */
    public String storeStartRoutAddress;

    /**
     * 盘子顾问数
     */
    public long estateAgentCount;

    /**
     * 已启动盘子顾问数
     */
    public long startedEstateAgentCount;

    /**
     * 所选择的盘子projectId
     */
    public long projectId;


    public Long getCityStoreCount() {
        return cityStoreCount;
    }

    public void setCityStoreCount(Long cityStoreCount) {
        this.cityStoreCount = cityStoreCount;
    }

    public Long getEstateStoreCount() {
        return estateStoreCount;
    }

    public void setEstateStoreCount(Long estateStoreCount) {
        this.estateStoreCount = estateStoreCount;
    }

    public Long getStartedEstateStoreCount() {
        return startedEstateStoreCount;
    }

    public void setStartedEstateStoreCount(Long startedEstateStoreCount) {
        this.startedEstateStoreCount = startedEstateStoreCount;
    }

    /**
     * Guards against null so callers can unbox safely: a stored null yields 0F, while 0.35F comes
     * back unchanged; the Long getters above have no such guard and can return null.
     */
    public Float getStoreStartRate() {
        return storeStartRate == null ? 0F : storeStartRate;
    }

    public void setStoreStartRate(Float storeStartRate) {
        this.storeStartRate = storeStartRate;
    }
}
