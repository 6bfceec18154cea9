/*
 * One media item in both directions: Gson fills it from a 5002 call's data list, and its setters
 * let native code fill in url, code and preview before the item goes back to the page. Unlike the
 * other bridge entities, every field can be written.
 */
package com.prinonia.web.jsbridge.entity;

import java.io.Serializable;

/**
 * A picked or uploaded file as the page sees it: local key (path), type "image"/"video", uploaded
 * url, result code and a base64 preview.
 */
public class GalleryPickEntity implements Serializable {
    private String key;
    private String type;
    private String url;
    /**
     * Stays 0 until a value is parsed or set.
     */
    private int code;
    private String preview;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
