/*
 * Flat bag of optional bridge-call options: each call reads only the fields it needs, and unset
 * fields keep Java defaults of null, 0 or false.
 */
package com.quavanor.mobile.jsbridge;

import com.prinonia.web.jsbridge.entity.GalleryPickEntity;

import java.util.List;

public class WebParams {

    public String event;
    public String filter;
    public String filterTitle;

    public int policy;
    public List<String> selected;
    public int minDuration;
    public int maxDuration;

    public boolean multiple;
    public int maximum;
    public List<FddContentEntity> content;

    public String iconfont;

    public int maxSize;
    public List<GalleryPickEntity> data;

    public boolean animation;
    public String text;
    public boolean loadding;

    public String layout;

}
