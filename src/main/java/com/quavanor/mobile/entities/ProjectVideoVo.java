/*
 * Holds one estate video as a Serializable bean: its id, title, description, URLs, publisher,
 * publish time, play count, duration and tags. Tags appear in three forms, a single videoTags
 * object, a videoTagList of HouseVideoTag and a videoTagIds list, and no code here keeps them in
 * step. Play count and duration each have a separate description string that is stored as given,
 * not computed from the number.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;
import java.util.List;

public class ProjectVideoVo implements Serializable {

    private int cAccess;
    private String estateName;
    private int playCount;
    private String playCountDesc;
    private String publishTime;
    private String publishTimeFormat;
    private int publisherId;
    private String publisherName;
    private String videoCoverUrl;
    private String videoDescription;
    private int videoId;
    private String videoTitle;
    private String videoUrl;
    /**
     * A single tag object, separate from videoTagList; setting one leaves the other unchanged.
     */
    private HouseVideoTag videoTags;
    private List<Integer> videoTagIds; // 标签id
    /**
     * Stored as given; videoDurationDesc is not derived from it in this class.
     */
    private long videoDuration; // 视频时长
    private String videoDurationDesc; // 视频时长描述
    /**
     * Serializing this object also writes the elements of this list and videoTags, which works
     * because HouseVideoTag is Serializable. The list objects themselves must also be of a
     * serializable List type.
     */
    private List<HouseVideoTag> videoTagList; // 视频标签列表
    private long estateId;

    public int getcAccess() {
        return cAccess;
    }

    public void setcAccess(int cAccess) {
        this.cAccess = cAccess;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public String getPlayCountDesc() {
        return playCountDesc;
    }

    public void setPlayCountDesc(String playCountDesc) {
        this.playCountDesc = playCountDesc;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTimeFormat() {
        return publishTimeFormat;
    }

    public void setPublishTimeFormat(String publishTimeFormat) {
        this.publishTimeFormat = publishTimeFormat;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public HouseVideoTag getVideoTags() {
        return videoTags;
    }

    public void setVideoTags(HouseVideoTag videoTags) {
        this.videoTags = videoTags;
    }


    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so the caller's edits change this object.
     */
    public List<Integer> getVideoTagIds() {
        return videoTagIds;
    }

    public void setVideoTagIds(List<Integer> videoTagIds) {
        this.videoTagIds = videoTagIds;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoDurationDesc() {
        return videoDurationDesc;
    }

    public void setVideoDurationDesc(String videoDurationDesc) {
        this.videoDurationDesc = videoDurationDesc;
    }

    /**
     * Returns the stored list itself, so adding or removing tags through it changes this video;
     * null when never set.
     */
    public List<HouseVideoTag> getVideoTagList() {
        return videoTagList;
    }

    /**
     * Keeps the caller's list by reference instead of copying it, so later changes to that list
     * show up here.
     */
    public void setVideoTagList(List<HouseVideoTag> videoTagList) {
        this.videoTagList = videoTagList;
    }

    public long getEstateId() {
        return estateId;
    }

    public void setEstateId(long estateId) {
        this.estateId = estateId;
    }
}
