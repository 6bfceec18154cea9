/*
 * Serializable holder for one notification entry: description text, time as a string, read state
 * as an int and a target url, reached only through plain getters and setters.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

/**
 * Description: 顾问通知
 */
public class AgentActionResp implements Serializable {

    private String actionDesc;
    private String actionTime;
    /**
     * Read state is kept as an int rather than a boolean; this class gives its values no meaning
     * and it defaults to 0.
     */
    private int isRead;
    private String targetUrl;

    public String getActionDesc() {
        return actionDesc;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
