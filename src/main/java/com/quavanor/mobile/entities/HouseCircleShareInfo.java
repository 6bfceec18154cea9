/*
 * Carries the content for sharing one dynamic post of an estate: the developer logo, the estate
 * cover and name, the post's title, content, theme, cover and publish time, the sharing user's
 * name and mobile, an H5 link and a WechatShareConfigEntity. It is a plain Serializable bean.
 * Every getter returns the stored value unchanged, or null when it was never set, and no field is
 * derived from another.
 */
package com.quavanor.mobile.entities;

import com.prinonia.mobile.epc.entity.WechatShareConfigEntity;

import java.io.Serializable;

public class HouseCircleShareInfo implements Serializable {
    /**
     * 开发商logo
     */
    private String developerBrandLogo;

    /**
     * 楼盘封面图
     */
    private String estateCoverUrl;

    /**
     * 楼盘名称
     */
    private String estateName;

    /**
     * 动态标题
     */
    private String dynamicTitle;

    /**
     * 动态内容
     */
    private String dynamicContent;

    /**
     * 动态主题
     */
    private String dynamicTheme;

    /**
     * 动态封面
     */
    private String dynamicCoverUrl;

    /**
     * 是否视频
     */
    private boolean dynamicCoverIsVideoImage;

    /**
     * 动态发布时间
     */
    private String dynamicPublishTime;

    /**
     * 分享用户姓名
     */
    private String shareUserName;

    /**
     * 分享用户手机号
     */
    private String shareUserMobile;

    /**
     * H5分享链接
     */
    private String h5Url;
    /**
     * Java serialization writes this field with the rest of the object. A non-null value must
     * therefore be of a Serializable type, or writing the object throws NotSerializableException.
     */
    private WechatShareConfigEntity wechatShareConfig;

    public String getDeveloperBrandLogo() {
        return developerBrandLogo;
    }

    public void setDeveloperBrandLogo(String developerBrandLogo) {
        this.developerBrandLogo = developerBrandLogo;
    }

    public String getEstateCoverUrl() {
        return estateCoverUrl;
    }

    public void setEstateCoverUrl(String estateCoverUrl) {
        this.estateCoverUrl = estateCoverUrl;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    /**
     * Kept as text; nothing here parses or formats the time.
     */
    public String getDynamicPublishTime() {
        return dynamicPublishTime;
    }

    public void setDynamicPublishTime(String dynamicPublishTime) {
        this.dynamicPublishTime = dynamicPublishTime;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getDynamicTheme() {
        return dynamicTheme;
    }

    public void setDynamicTheme(String dynamicTheme) {
        this.dynamicTheme = dynamicTheme;
    }

    public String getDynamicCoverUrl() {
        return dynamicCoverUrl;
    }

    public void setDynamicCoverUrl(String dynamicCoverUrl) {
        this.dynamicCoverUrl = dynamicCoverUrl;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    /**
     * Returned exactly as stored; nothing here masks or reformats it.
     */
    public String getShareUserMobile() {
        return shareUserMobile;
    }

    public void setShareUserMobile(String shareUserMobile) {
        this.shareUserMobile = shareUserMobile;
    }

    /**
     * Stored as given; nothing here checks that it is a well-formed link.
     */
    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Primitive boolean, so it reads false until it is set.
     */
    public boolean isDynamicCoverIsVideoImage() {
        return dynamicCoverIsVideoImage;
    }

    public void setDynamicCoverIsVideoImage(boolean dynamicCoverIsVideoImage) {
        this.dynamicCoverIsVideoImage = dynamicCoverIsVideoImage;
    }

    public WechatShareConfigEntity getWechatShareConfig() {
        return wechatShareConfig;
    }

    public void setWechatShareConfig(WechatShareConfigEntity wechatShareConfig) {
        this.wechatShareConfig = wechatShareConfig;
    }
}
