/*
 * One flat type that holds the fields of every call type, so for any given call most fields stay
 * null, 0 or false. Gson fills it from the page's JSON, and the handler reads only the fields that
 * belong to the call's type.
 */
package com.prinonia.web.jsbridge.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The "params" of a jsInvokeNative call; each call type reads its own fields.
 */
public class ParamsInfo implements Serializable {
    /** 2001: title-bar button */
    private String iconfont;
    private String text;
    private String event;
    /** 2002: title-bar items */
    private String layout;
    private List<ContentEntity> content;
    /** 5001: media choice */
    private String filter;
    /**
     * The handler subtracts the size of selected from this before opening the image picker.
     */
    private int maximum;
    /**
     * Null and empty both count as nothing selected.
     */
    private List<String> selected;
    /**
     * These ints default to 0 when the page leaves them out and are passed unchanged to the video
     * picker.
     */
    private int maxSize;
    private int minDuration;
    private int maxDuration;
    private String filterTitle;
    /** 5002: upload */
    private List<GalleryPickEntity> data;
    /**
     * Defaults to false when absent; the spelling is kept because Gson matches JSON keys to field
     * names.
     */
    private boolean loadding;
    /**
     * Defaults to 0 when absent.
     */
    private int policy;

    public String getIconfont() {
        return iconfont;
    }

    public String getText() {
        return text;
    }

    public String getEvent() {
        return event;
    }

    public String getLayout() {
        return layout;
    }

    public List<ContentEntity> getContent() {
        return content;
    }

    public String getFilter() {
        return filter;
    }

    public int getMaximum() {
        return maximum;
    }

    public List<String> getSelected() {
        return selected;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public String getFilterTitle() {
        return filterTitle;
    }

    public List<GalleryPickEntity> getData() {
        return data;
    }

    public boolean isLoadding() {
        return loadding;
    }

    public int getPolicy() {
        return policy;
    }
}
