/*
 * Serializable bundle of what one project share needs: estate and location texts, contact, share
 * image and text, web and mini program links, QR code, coupon and templates. Every member is a
 * plain getter and setter pair that stores the value unchanged, so no field is checked, derived or
 * kept consistent with another here.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Share data of a project (card, poster, mini program).
 */
public class SharePreView implements Serializable {
    private String address;
    private String areaDescription;
    private String bedroomsDescription;
    private String cityName;
    /**
     * Commission is kept as text; nothing here parses it as a number.
     */
    private String commission;
    /**
     * Stays null until set, so callers read its fields only after a null check.
     */
    private Coupon coupon;
    private String districtName;
    private String estateDetailUrlH5;
    private String estateName;
    /**
     * Primitive, so an unset value reads 0 and cannot be told apart from an explicit 0; the same
     * holds for projectId.
     */
    private int miniprogramType;
    private long projectId;
    private String recommendReason;
    private String shareImgUrl;
    private String shareText;
    private String smallProgramQrCode;
    /**
     * Serializing the whole object works only if the list and each element in it are serializable
     * too.
     */
    private List<TempLateInfo> templates;
    private String userName;
    /**
     * userName and userTel are stored as given; no format check is made on userTel.
     */
    private String userTel;
    /**
     * webpageUrl, estateDetailUrlH5 and shareImgUrl are plain strings; nothing here validates or
     * encodes them.
     */
    private String webpageUrl;
    /**
     * wxAppId and wxAppPath are stored separately; nothing here joins them or checks them against
     * miniprogramType.
     */
    private String wxAppId;
    private String wxAppPath;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaDescription() {
        return areaDescription;
    }

    public void setAreaDescription(String areaDescription) {
        this.areaDescription = areaDescription;
    }

    public String getBedroomsDescription() {
        return bedroomsDescription;
    }

    public void setBedroomsDescription(String bedroomsDescription) {
        this.bedroomsDescription = bedroomsDescription;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getEstateDetailUrlH5() {
        return estateDetailUrlH5;
    }

    public void setEstateDetailUrlH5(String estateDetailUrlH5) {
        this.estateDetailUrlH5 = estateDetailUrlH5;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getSmallProgramQrCode() {
        return smallProgramQrCode;
    }

    public void setSmallProgramQrCode(String smallProgramQrCode) {
        this.smallProgramQrCode = smallProgramQrCode;
    }

    public List<TempLateInfo> getTemplates() {
        // Returns the stored list itself, so changes a caller makes to it show in this object.
        return templates;
    }

    public void setTemplates(List<TempLateInfo> templates) {
        // Keeps the caller's list reference, so later changes to that list show here too.
        this.templates = templates;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxAppPath() {
        return wxAppPath;
    }

    public void setWxAppPath(String wxAppPath) {
        this.wxAppPath = wxAppPath;
    }

    /**
     * Static and Serializable so it is written along with the outer object.
     */
    public static class Coupon implements Serializable {
        /**
         * The base amount is text, not a number type; nothing here parses it.
         */
        private String couponBaseAmount;
        private int couponType;
        /**
         * Start and expire times are longs with no unit fixed here and no check that start comes
         * before expiry.
         */
        private long startTime;
        private long expireTime;

        public String getCouponBaseAmount() {
            return couponBaseAmount;
        }

        public void setCouponBaseAmount(String couponBaseAmount) {
            this.couponBaseAmount = couponBaseAmount;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

    }
}
