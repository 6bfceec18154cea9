/*
 * Read-only attr of an image-text card, filled from JSON by reflection; ImgTextView puts title and
 * content in the text rows and img_url in the picture.
 */
package com.prinonia.tim.template.bean;

import java.io.Serializable;

/**
 * attr payload of an image-text message (type 102). Field names match the JSON keys.
 */
public class ImImgTextInfo implements Serializable {
    private String title;
    private String content;
    private String img_url;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }
}
