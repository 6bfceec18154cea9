/*
 * Serializable data holder for one live-stream room: identity, title, status, times, counters,
 * play and push addresses, and links to its poster, coupon, interaction and sign-up pages. Each
 * field has a plain getter and setter, except that getRoomCode and getPosterPageUrl turn null into
 * an empty string.
 */
package com.evrivo.project.entity;

import com.quavanor.mobile.entities.UrlBaseInfo;

import java.io.Serializable;
import java.util.List;

public class LiveRoom implements Serializable {

    /**
     * Room identifier; a primitive long, so 0 until set, never null.
     */
    private long roomId; // 直播间id
    private String title; // 直播间名称
    private String desc;
    /**
     * Starts at -1 instead of the byte default 0, so a room whose status was never set reads -1.
     */
    private byte liveStatus = -1;

    private long projectId;
    /** 直播封面 */
    private String coverUrl;
    /** 直播间预告信息，订阅时间 seconds */
    private long subscribeTime;
    /** 直播间看过人数 */
    private long playCount;
    /** im 会话Id */
    private String imConversationId;
    /** 直播播放地址 */
    private List<UrlBaseInfo> playUrls;
    /** 回放点播URL*/
    private String playBackUrl;
    /** 直播间推流地址 */
    private String publishUrl;
    /** 直播间实际直播开始时间 seconds */
    private long beginTime;
    /** 直播间直播结束时间 seconds */
    private long overTime;
    /** 直播间直播时长 */
    private long duration;
    /**
     * Boxed, so an absent count stays null; unboxing getOnlineCount into a long throws
     * NullPointerException when it was never set.
     */
    private Long onlineCount;
    /** 直播间编码 */
    private String roomCode;
    /**
     * Its accessors have the bean form isNeedRefresh/setNeedRefresh, so accessor-based tools name
     * the property needRefresh while the field is isNeedRefresh.
     */
    private boolean isNeedRefresh;
    /**
     * 直播间P图页面链接
     */
    private String posterPageUrl;

    private LiveGuestInfo liveGuestInfo;


    /**
     * 直播间权限标识
     */
    private int isOpen;

    /**
     * 报名用户数
     */
    private Integer signUpUserNum;

    /**
     * 直播间优惠券页面链接
     */
    private String couponPageUrl;

    /**
     * 直播间互动页面链接
     */
    private String interactionPageUrl;

    /**
     * 直播间报名页面链接
     */
    private String signUpPageUrl;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public byte getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(byte liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * The value is in seconds, per the field's note; multiply by 1000 before passing it to
     * millisecond APIs such as Date.
     */
    public long getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(long subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public String getImConversationId() {
        return imConversationId;
    }

    public void setImConversationId(String imConversationId) {
        this.imConversationId = imConversationId;
    }

    /**
     * Returns the stored list itself, so changes made through it change this room.
     */
    public List<UrlBaseInfo> getPlayUrls() {
        return playUrls;
    }

    public void setPlayUrls(List<UrlBaseInfo> playUrls) {
        this.playUrls = playUrls;
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public void setPlayBackUrl(String playBackUrl) {
        this.playBackUrl = playBackUrl;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(Long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public boolean isNeedRefresh() {
        return isNeedRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    /**
     * Never returns null: a missing code comes back as "", so callers can compare or concatenate
     * without a null check.
     */
    public String getRoomCode() {
        return roomCode == null ? "" : roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    /**
     * Same null-to-empty rule as getRoomCode; the other URL getters, such as getCouponPageUrl, can
     * still return null.
     */
    public String getPosterPageUrl() {
        return posterPageUrl == null ? "" : posterPageUrl;
    }

    public void setPosterPageUrl(String posterPageUrl) {
        this.posterPageUrl = posterPageUrl;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Null until set; the object is kept by reference.
     */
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

    /**
     * Returns null when no count was set; check it before unboxing to int.
     */
    public Integer getSignUpUserNum() {
        return signUpUserNum;
    }

    public void setSignUpUserNum(Integer signUpUserNum) {
        this.signUpUserNum = signUpUserNum;
    }

    public String getCouponPageUrl() {
        return couponPageUrl;
    }

    public void setCouponPageUrl(String couponPageUrl) {
        this.couponPageUrl = couponPageUrl;
    }

    public String getInteractionPageUrl() {
        return interactionPageUrl;
    }

    public void setInteractionPageUrl(String interactionPageUrl) {
        this.interactionPageUrl = interactionPageUrl;
    }

    public String getSignUpPageUrl() {
        return signUpPageUrl;
    }

    public void setSignUpPageUrl(String signUpPageUrl) {
        this.signUpPageUrl = signUpPageUrl;
    }
}
