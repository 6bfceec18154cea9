/*
 * Mutable bean for the latest-version answer. Every field has a getter and setter, and it
 * implements Serializable so it can travel in a Bundle.
 */
package com.quavanor.mobile.pop.commom;

import java.io.Serializable;

/**
 * Latest app version from the server; status "MUST" means the upgrade is forced.
 */
public class VersionUpgrade implements Serializable {
    private int versionCode;
    private String version;
    private String status;
    private String channelUrl;
    private String remark;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
