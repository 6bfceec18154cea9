/*
 * Serializable body for adding a project video, with plain getters and setters that store each
 * value unchanged.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

/**
 * Body of a new project video.
 */
public class ProjectVideoAddVo implements Serializable {
    /**
     * The four strings stay null until set.
     */
    private String videoTitle;
    private String videoDescription;
    private String videoUrl;
    private String videoCoverUrl;
    /**
     * Primitive fields default to 0 when never set, so an unset duration, tag id or cAccess looks
     * the same as an explicit 0.
     */
    private long videoDuration;
    /**
     * Nothing here checks that the id refers to an existing tag.
     */
    private long videoTagId;
    private int cAccess;

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public long getVideoTagId() {
        return videoTagId;
    }

    public void setVideoTagId(long videoTagId) {
        this.videoTagId = videoTagId;
    }

    public int getcAccess() {
        return cAccess;
    }

    public void setcAccess(int cAccess) {
        this.cAccess = cAccess;
    }

}
