package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable store record with an id, a store name and a city name. All values are stored
 * exactly as given.
 */
public class AgentStoreInfo implements Serializable {

    /**
     * This is a primitive long, so it reads as 0 when never set.
     */
    private long storeId;
    private String storeName;
    private String cityName;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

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
}
