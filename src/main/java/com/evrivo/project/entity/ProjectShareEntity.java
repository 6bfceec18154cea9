/*
 * Carries the data a client needs to share a project: poster template lists, share image and
 * titles, the agent's name, phone and avatar, store name, mini program code and the H5 detail
 * link, plus two WeChat share configurations. It is a plain serializable holder with no logic.
 * Callers fill it through setters and read it back through getters, and every field stays null
 * until it is set.
 */
package com.evrivo.project.entity;

import com.quavanor.mobile.entities.TempLateInfo;
import com.prinonia.mobile.epc.entity.WechatShareConfigEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 项目分享信息
 */

public class ProjectShareEntity implements Serializable {

    /**
     * Main template list, kept apart from posterInvitationTemplateList below although both hold
     * TempLateInfo, so code that fills one list does not fill the other.
     */
    private List<TempLateInfo> templates;
    //分享图片
    private String shareImgUrl;
    //分享标题
    private String shareMainTitle;
    //分享副标题
    private String shareSubTitle;
    //经纪人name
    private String userName;
    //经纪人tel
    private String userTel;
    //h5链接
    private String estateDetailUrlH5;

    /**
     * This field and miniProgramShareConfig share the type WechatShareConfigEntity but are
     * independent, so setting one leaves the other null.
     */
    private WechatShareConfigEntity wechatShareConfig;

    private WechatShareConfigEntity miniProgramShareConfig;


    /**
     * Templates for invitation posters, a separate list from templates.
     */
    private List<TempLateInfo> posterInvitationTemplateList;
    /**
     * 小程序码
     */
    private String miniProgramQrCode;
    /**
     * 项目联系人头像地址
     */
    private String headUrl;
    /**
     * 所属门店
     */
    private String carrierName;


    public List<TempLateInfo> getTemplates() {
        return templates;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show through getTemplates; setPosterInvitationTemplateList behaves the same way.
     */
    public void setTemplates(List<TempLateInfo> templates) {
        this.templates = templates;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public String getShareMainTitle() {
        return shareMainTitle;
    }

    public void setShareMainTitle(String shareMainTitle) {
        this.shareMainTitle = shareMainTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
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

    public String getEstateDetailUrlH5() {
        return estateDetailUrlH5;
    }

    public void setEstateDetailUrlH5(String estateDetailUrlH5) {
        this.estateDetailUrlH5 = estateDetailUrlH5;
    }

    public WechatShareConfigEntity getWechatShareConfig() {
        return wechatShareConfig;
    }

    public void setWechatShareConfig(WechatShareConfigEntity wechatShareConfig) {
        this.wechatShareConfig = wechatShareConfig;
    }

    public WechatShareConfigEntity getMiniProgramShareConfig() {
        return miniProgramShareConfig;
    }

    public void setMiniProgramShareConfig(WechatShareConfigEntity miniProgramShareConfig) {
        this.miniProgramShareConfig = miniProgramShareConfig;
    }

    public List<TempLateInfo> getPosterInvitationTemplateList() {
        return posterInvitationTemplateList;
    }

    public void setPosterInvitationTemplateList(List<TempLateInfo> posterInvitationTemplateList) {
        this.posterInvitationTemplateList = posterInvitationTemplateList;
    }

    public String getMiniProgramQrCode() {
        return miniProgramQrCode;
    }

    public void setMiniProgramQrCode(String miniProgramQrCode) {
        this.miniProgramQrCode = miniProgramQrCode;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * No value here is derived: each getter returns exactly what its setter stored, null included.
     */
    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

}
