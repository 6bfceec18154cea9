/*
 * Holds one circle theme's display colors, tag, topic title and content, and flags for new, video
 * support and image request. Equality and hashing use only themeId, so two instances with
 * different text but the same id count as equal in sets and maps.
 */
package com.quavanor.nh.ddxf.pojo.circle;

import java.io.Serializable;

public class HouseCircleThemeVo implements Serializable{

    private String backgroundColor;

    private String fontColor;

    private int themeId;

    private String themeTag;

    private String topicContent;

    private String topicTitle;

    private boolean newFlag;

    /**
     * Starts true, unlike the other flags, so a freshly built instance allows video until
     * setSupportVideo(false) is called.
     */
    private boolean supportVideo = true;

    private boolean imageRequest;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getThemeTag() {
        return themeTag;
    }

    public void setThemeTag(String themeTag) {
        this.themeTag = themeTag;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public boolean isNewFlag() {
        return newFlag;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    public boolean isSupportVideo() {
        return supportVideo;
    }

    public void setSupportVideo(boolean supportVideo) {
        this.supportVideo = supportVideo;
    }

    public boolean isImageRequest() {
		return imageRequest;
	}

	public void setImageRequest(boolean imageRequest) {
		this.imageRequest = imageRequest;
	}

	/**
	 * Compares only themeId and ignores every other field; a subclass instance with the same id
	 * also matches, because the check uses instanceof.
	 */
	@Override
    public boolean equals(Object obj) {
        if (obj instanceof  HouseCircleThemeVo){
            HouseCircleThemeVo vo = (HouseCircleThemeVo)obj;
            return this.themeId == vo.themeId;
        }
        return false;
    }

    /**
     * Returns themeId itself, which agrees with equals: equal ids give equal hashes, e.g. id 7
     * hashes to 7.
     */
    @Override
    public int hashCode() {
        return themeId;
    }

}
