/*
 * Holds one push payload as plain fields. The display text, sound and redirect link have setters,
 * while the ids and push type have only getters. Every field is read as it is stored, with no
 * defaults applied except in getHeaderText.
 */
package com.qualenor.mvvm.push;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A push message: what the notification or in-app banner shows and where a tap leads. Field names
 * match the payload's JSON keys.
 */
public class PushEntity implements Serializable {
    private String title;
    private String header;
    private String redirectUrl;
    private String sound;
    /**
     * Stays 0 when never filled, as do the long ids below.
     */
    private int pushType;
    private long agentId;
    private long projectId;
    /**
     * messageId and msgId are separate fields, each filled from its own key.
     */
    private String messageId;
    private String msgId;
    private long touchMsgId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * The header, or defaultText when it is empty.
     */
    public String getHeaderText(String defaultText) {
        // TextUtils.isEmpty treats both null and "" as empty here.
        return TextUtils.isEmpty(header) ? defaultText : header;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public int getPushType() {
        return pushType;
    }

    public long getAgentId() {
        return agentId;
    }

    public long getProjectId() {
        return projectId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getTouchMsgId() {
        return touchMsgId;
    }
}
