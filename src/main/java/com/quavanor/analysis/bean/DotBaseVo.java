/*
 * Collects the values shared by every event of one upload, from app channel and version to screen
 * size and device id. It declares setters only and no getters, so code that reads these values has
 * to go through the fields themselves.
 */
package com.quavanor.analysis.bean;

import java.io.Serializable;

/**
 * Fields common to every event of an upload (app and device).
 */
public class DotBaseVo implements Serializable {

    private String appChannel;
    private String appVersion;
    private String deviceName;
    private String deviceType;
    private String deviceVersion;
    private String networkOperator;
    private String schema;
    private String screenSize;
    private String sourceId;
    private String uuId;

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * The setter is spelled UUId but the field is uuId, so anything that reads the field by name
     * must use uuId.
     */
    public void setUUId(String uuId) {
        this.uuId = uuId;
    }
}
