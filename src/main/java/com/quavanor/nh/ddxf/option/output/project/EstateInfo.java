/*
 * Carries summary fields for one estate: an id, a name, a cover photo string, city and district
 * names and an average price. All of these are boxed or reference types, so each reads null until
 * set.
 */
package com.quavanor.nh.ddxf.option.output.project;

import java.io.Serializable;

public class EstateInfo implements Serializable {
    /**
     * Integer here, while HouseEstateBasic holds estateId as a Long. Moving an id from there into
     * this field therefore needs a narrowing conversion, which loses values above 2147483647.
     */
    private Integer estateId;
    private String estateName;
    private String houseCoverPhoto;
    private String cityName;
    private String districtName;
    /**
     * Whole-number Long; any unit or rounding is applied outside this class.
     */
    private Long avgPrice;

    public Integer getEstateId() {
        return estateId;
    }

    public void setEstateId(Integer estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getHouseCoverPhoto() {
        return houseCoverPhoto;
    }

    public void setHouseCoverPhoto(String houseCoverPhoto) {
        this.houseCoverPhoto = houseCoverPhoto;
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

    public Long getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(Long avgPrice) {
        this.avgPrice = avgPrice;
    }
}
