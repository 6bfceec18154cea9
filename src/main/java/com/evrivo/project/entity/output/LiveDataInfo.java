/*
 * Holds statistics for one live room, keyed by roomId: page views and viewers, sign-ups, live and
 * playback watching, interactions, follows, likes and coupon claims. All of these are public
 * fields with no accessors.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * Counts typed int default to 0, while signUpUserNum and gainCouponUserNum are Integer and stay
 * null when unset, so readers must check them before unboxing.
 */
public class LiveDataInfo implements Serializable {
    /**
     * 直播房间号
     */
    public long roomId;
    /**
     * 房间页浏览次数
     */
    public int roomPageBrowseTimes;
    /**
     * 房间页浏览人数
     */
    public int roomPageBrowseUserNum;
    /**
     * 信息页浏览次数
     */
    public int infoPageBrowseTimes;
    /**
     * 信息页浏览人数
     */
    public int infoPageBrowseUserNum;
    /***
     * 报名观看人数
     */
    public Integer signUpUserNum;
    /**
     * 直播间观看人次
     */
    public int liveWatchTimes;
    /**
     * 直播间观看人数
     */
    public int liveWatchUserNum;
    /**
     * 直播间互动次数
     */
    public int liveInteractTimes;
    /**
     * 直播间互动人数
     */
    public int liveInteractUserNum;
    /**
     * 直播间关注次数
     */
    public int noticeFollowTimes;
    /**
     * 直播间关注人数
     */
    public int noticeFollowUserNum;
    /**
     * 回放观看次数
     */
    public int playbackWatchTimes;
    /**
     * 回放观看人数
     */
    public int playbackWatchUserNum;
    /**
     *  点赞次数
     */
    public int likeTimes;
    /**
     * 领取优惠券人数
     */
    public Integer gainCouponUserNum;
}
