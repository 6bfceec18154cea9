/*
 * Holds an estate's id and name together with its city id and name as a serializable bean.
 * BaseProjectDetailOutput embeds one of these by reference.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;

public class HouseEstateBasic implements Serializable {
    private Long estateId;
    private String estateName;
    /**
     * City id and city name are independent fields, so setting one neither looks up nor changes
     * the other.
     */
    private Long cityId;
    private String cityName;

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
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
