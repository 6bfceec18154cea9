/*
 * Serializable request body for a circle post: id, title, text, a numeric theme, a scope string,
 * image URLs, and a video with its cover URL. It has plain accessors with no checks, so any mix of
 * images and video is accepted.
 */
package com.quavanor.nh.ddxf.option.input.circle;

import java.io.Serializable;
import java.util.List;

public class HouseCircleInput implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * Primitive int, so an unset theme reads as 0.
     */
    private int themeId;
    private String openScopes;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here.
     */
    private List<String> imageList;
    private String videoUrl;
    private String videoCoverUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getOpenScopes() {
        return openScopes;
    }

    public void setOpenScopes(String openScopes) {
        this.openScopes = openScopes;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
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
}
