/*
 * Request body for creating a live room: title, description, cover address, subscribe time, the
 * estate and project it belongs to, the creator's name, the acting guest's details and an open
 * flag. It only holds values, and every getter returns its field unchanged except getCreateName.
 */
package com.evrivo.project.entity.input;

import com.evrivo.project.entity.LiveGuestInfo;

import java.io.Serializable;

/**
 * 创建直播间请求参数
 */
public class CreateLiveRoomRequest implements Serializable {

    /**
     * 标题
     */
    private String title;
    /**
     * 活动描述
     */
    private String desc;
    /**
     * 封面地址
     */
    private String coverUrl;
    /**
     * 预约时间
     */
    private String subscribeTime;
    /**
     * 楼盘id
     */
    private Long estateId;
    /**
     * Primitive long, so an unset project id reads as 0, unlike estateId, which stays null when it
     * is not given.
     */
    private long projectId;
    /**
     * 创建人名称
     */
    private String createName;
    /**
     * 创建者角色
     */
    private int creatorRole = 3;
    /**
     * 操作人信息
     */
    private LiveGuestInfo liveGuestInfo;

    /**
     * Left unset, the flag reads as 0; the class itself gives no meaning to other values.
     */
    private int isOpen;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns an empty string instead of null, so callers can concatenate or compare the name
     * without a null check; the field itself may still hold null.
     */
    public String getCreateName() {
        return createName == null ? "" : createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public LiveGuestInfo getLiveGuestInfo() {
        return liveGuestInfo;
    }

    public void setLiveGuestInfo(LiveGuestInfo liveGuestInfo) {
        this.liveGuestInfo = liveGuestInfo;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
