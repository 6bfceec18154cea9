/*
 * Serializable share settings whose setPageParams appends one query parameter to both the web link
 * and, when present, the mini program page path; the other members are plain accessors.
 */
package com.quavanor.mobile.entities;

import android.net.Uri;

import com.prinonia.mobile.epc.entity.WechatShareConfigEntity;

import java.io.Serializable;

/**
 * Share settings of a page: title, text, image and link, and the mini program for WeChat.
 * shareChannel 1 shares as a mini program.
 */
public class ShareConfigInfo implements Serializable {
    /**
     * Public and also behind getShareChannel and setShareChannel; both paths read and write this
     * one field.
     */
    public int shareChannel;
    private String title;
    private String content;
    private String imageUrl;
    private String webPageUrl;
    private WechatShareConfigEntity wechatShareConfig;

    /**
     * Adds the parameter to the shared link and to the mini program page.
     */
    public void setPageParams(String key, String value) {
        if (webPageUrl != null) {
            // Uri builds the new link and encodes key and value, so "p?a=1" with key k and value v
            // becomes "p?a=1&k=v"; a null webPageUrl stays null.
            webPageUrl = Uri.parse(webPageUrl).buildUpon().appendQueryParameter(key, value).build().toString();
        }
        if (wechatShareConfig != null && wechatShareConfig.getPageUrl() != null) {
            String pageUrl = wechatShareConfig.getPageUrl();
            // Plain concatenation with no encoding: the separator is & if the path already has a
            // ?, else ?, so "pages/a" then k=1 and m=2 gives "pages/a?k=1&m=2", and repeating a
            // key appends it again.
            wechatShareConfig.setPageUrl(pageUrl + (pageUrl.contains("?") ? "&" : "?") + key + "=" + value);
        }
    }

    public int getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(int shareChannel) {
        this.shareChannel = shareChannel;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public WechatShareConfigEntity getWechatShareConfig() {
        return wechatShareConfig;
    }

    public void setWechatShareConfig(WechatShareConfigEntity wechatShareConfig) {
        this.wechatShareConfig = wechatShareConfig;
    }
}
