/*
 * Estate detail record for the map: identity, name, district and city names, price, developer,
 * tags, address, cooperation flags, activity counters and a detail page URL. The eight activity
 * counters start at -1, so -1 marks a count that was never filled in, as distinct from a real 0.
 * Every other field keeps the Java default: null for objects, 0 for price and false for both
 * flags. Only getters and setters follow.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;
import java.util.List;

public class MapEstateData implements Serializable {
    /**
     * Boxed id, null until set; compare it with equals.
     */
    private Long estateId;
    private String estateName; //楼盘名称
    private String districtName; //区域  如：黄浦区
    private String cityName; //城市  如：上海市
    private int estatePrice;//楼盘均价
    private String developerInfo; //开发商信息
    private List<String> tags;  //标签

    private String estateAddress;//楼盘地址
    private boolean businessUpgraded;//是否升级正式合作状态 true 是 false 否

    private int estateLookPeopleNum = -1;//浏览楼盘人数
    private int touchUpAgentNum = -1;//触达经纪数量
    private int gotGuideCouponNum = -1; //领取带看证人数
    private int guideCustomerNum = -1;//带看客户人数
    private int recordCustomerNum = -1;//报备客户数量
    private int estateConsultPeopleNum = -1;//咨询楼盘人数
    private int dealCustomerNum = -1;//成交客户数量
    private int shareTimes = -1;//分享次数

    //判断楼盘是否是一级经纪当前城市的合作楼盘
    private boolean cooperating;

    /**
     * Plain string, null until set.
     */
    private String estateDetailUrl;

    /**
     * False when never set, the same as an explicit false.
     */
    public boolean isBusinessUpgraded() {
        return businessUpgraded;
    }

    public void setBusinessUpgraded(boolean businessUpgraded) {
        this.businessUpgraded = businessUpgraded;
    }

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns -1 when never set, so check for it before summing or showing counts.
     */
    public int getDealCustomerNum() {
        return dealCustomerNum;
    }

    public void setDealCustomerNum(int dealCustomerNum) {
        this.dealCustomerNum = dealCustomerNum;
    }

    public String getDeveloperInfo() {
        return developerInfo;
    }

    public void setDeveloperInfo(String developerInfo) {
        this.developerInfo = developerInfo;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getEstateAddress() {
        return estateAddress;
    }

    public void setEstateAddress(String estateAddress) {
        this.estateAddress = estateAddress;
    }

    public int getEstateConsultPeopleNum() {
        return estateConsultPeopleNum;
    }

    public void setEstateConsultPeopleNum(int estateConsultPeopleNum) {
        this.estateConsultPeopleNum = estateConsultPeopleNum;
    }

    /**
     * Setters accept any int, so a stored -1 still reads as unknown to callers.
     */
    public int getEstateLookPeopleNum() {
        return estateLookPeopleNum;
    }

    public void setEstateLookPeopleNum(int estateLookPeopleNum) {
        this.estateLookPeopleNum = estateLookPeopleNum;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    /**
     * Defaults to 0, so an unset price reads as zero rather than -1 like the counters.
     */
    public int getEstatePrice() {
        return estatePrice;
    }

    public void setEstatePrice(int estatePrice) {
        this.estatePrice = estatePrice;
    }

    public int getGotGuideCouponNum() {
        return gotGuideCouponNum;
    }

    public void setGotGuideCouponNum(int gotGuideCouponNum) {
        this.gotGuideCouponNum = gotGuideCouponNum;
    }

    public int getGuideCustomerNum() {
        return guideCustomerNum;
    }

    public void setGuideCustomerNum(int guideCustomerNum) {
        this.guideCustomerNum = guideCustomerNum;
    }

    public int getRecordCustomerNum() {
        return recordCustomerNum;
    }

    public void setRecordCustomerNum(int recordCustomerNum) {
        this.recordCustomerNum = recordCustomerNum;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    /**
     * Returns the stored list itself, null if never set.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getTouchUpAgentNum() {
        return touchUpAgentNum;
    }

    public void setTouchUpAgentNum(int touchUpAgentNum) {
        this.touchUpAgentNum = touchUpAgentNum;
    }

    /**
     * False by default, so an unset flag reads as not cooperating.
     */
    public boolean isCooperating() {
        return cooperating;
    }

    public void setCooperating(boolean cooperating) {
        this.cooperating = cooperating;
    }

    /**
     * Returned as received; nothing here checks or builds the URL.
     */
    public String getEstateDetailUrl() {
        return estateDetailUrl;
    }

    public void setEstateDetailUrl(String estateDetailUrl) {
        this.estateDetailUrl = estateDetailUrl;
    }
}
