/*
 * Holds one user's id, user and real names, devName, avatar, top role name, mobile, city,
 * district, company and agent store name as a serializable bean with direct getters and setters.
 */
package com.quavanor.nh.ddxf.pojo.user;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Long wrapper, so an unloaded user has a null id; compare ids with equals, not ==, since e.g.
     * two boxed 1000 values are distinct objects.
     */
    private Long userId;
    /**
     * userName and realName are separate fields; the setters never fill one from the other.
     */
    private String userName;
    private String realName;
    private String devName;
    private String avatar;
    private String maxRoleName;
    /**
     * Free text; setMobile stores it unchanged without any format check.
     */
    private String mobile;
    /**
     * City, district, company and store are held only by name, with no matching id fields in this
     * bean.
     */
    private String cityName;
    private String districtName;
    private String companyName;
    private String agentStoreName;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMaxRoleName() {
        return maxRoleName;
    }

    public void setMaxRoleName(String maxRoleName) {
        this.maxRoleName = maxRoleName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAgentStoreName() {
        return agentStoreName;
    }

    public void setAgentStoreName(String agentStoreName) {
        this.agentStoreName = agentStoreName;
    }
}
