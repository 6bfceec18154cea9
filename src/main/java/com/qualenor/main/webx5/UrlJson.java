/*
 * Serializable holder for a list of UrlsInfo entries, exposed through a plain getter and setter.
 */
package com.qualenor.main.webx5;

import java.io.Serializable;
import java.util.List;

public class UrlJson implements Serializable {
    /**
     * 多张图片或多个视频链接
     */
    private List<UrlsInfo> urls;

    public List<UrlsInfo> getUrls() {
        return urls;
    }

    public void setUrls(List<UrlsInfo> urls) {
        this.urls = urls;
    }
}
