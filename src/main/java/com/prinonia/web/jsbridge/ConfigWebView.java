/*
 * Applies WebSettings to a BridgeWebView and stores the app, device and user facts given through
 * setters. The facts sit in protected fields for subclasses, and nothing here reads them.
 * settingWebView can run more than once without growing the user agent.
 */
package com.prinonia.web.jsbridge;

import com.tencent.smtt.sdk.WebSettings;

/**
 * Settings of a BridgeWebView, and the app, device and user facts its owner sets.
 */
public class ConfigWebView {

    /**
     * Protected, so subclasses reach the view and every stored fact.
     */
    protected BridgeWebView bridgeWebView;
    protected String userId;
    protected String deviceId;
    protected String uuId;
    protected String appChannel;
    protected String appVersion;
    protected String deviceName;
    protected String deviceVersion;
    protected String macAddrOrCellID;
    protected String networkOperator;
    protected String networkType;
    protected String screenSize;

    public ConfigWebView(BridgeWebView bridgeWebView) {
        this.bridgeWebView = bridgeWebView;
    }

    /**
     * Turns on JavaScript and storage and appends userAgentSuffix to the user agent.
     */
    public void settingWebView(String userAgentSuffix) {
        WebSettings settings = bridgeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport honours the page's viewport meta tag, and overview mode zooms out so
        // content fits the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        String userAgent = settings.getUserAgentString();
        // A null suffix leaves the agent as it is. Agent "UA" with suffix "/app" becomes "UA/app",
        // and a second call sees that ending and changes nothing.
        if (userAgentSuffix != null && (userAgent == null || !userAgent.endsWith(userAgentSuffix))) {
            // A null user agent counts as empty, leaving just the suffix.
            settings.setUserAgentString((userAgent == null ? "" : userAgent) + userAgentSuffix);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUUId(String uuId) {
        this.uuId = uuId;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setMacAddrOrCellID(String macAddrOrCellID) {
        this.macAddrOrCellID = macAddrOrCellID;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }
}
