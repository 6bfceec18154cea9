/*
 * City entry with id, name, location and spelling, plus helpers that build a map point and pick an
 * index letter for sorting.
 */
package com.qualenor.agent.entity;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class AuthCityEntity implements Serializable {
    private long cityId;
    private String cityName;
    private Location location;
    private String chineseSpell;

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Location getLocation() {
        return this.location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getChineseSpell() {
        return this.chineseSpell;
    }

    public void setChineseSpell(String chineseSpell) {
        this.chineseSpell = chineseSpell;
    }

    /**
     * Any failure while building the point, such as a null location, is swallowed and null is
     * returned, so callers must check for null.
     */
    public LatLng getMapLatLng() {
        LatLng mapLatLng = null;
        try {
            mapLatLng =  new LatLng(this.location.getLat(),this.location.getLng());
        } catch (Exception ex) {
        }
        return mapLatLng;
    }

    /**
     * Returns "#" for an empty spelling or a non-letter start; for example, "shanghai" gives "S"
     * and "3c" gives "#".
     */
    public String getSortLetters() {
        String letters = "#";
        if (TextUtils.isEmpty(chineseSpell)) {
            return letters;
        }
        // 正则表达式，判断首字母是否是英文字母
        String firstLetter = chineseSpell.substring(0, 1).toUpperCase();
        if (firstLetter.matches("[A-Z]")) {
            return firstLetter;
        }
        return letters;
    }
}
