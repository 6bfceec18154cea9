/*
 * Serializable share content with three text fields, each read and written through a plain getter
 * and setter.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

/**
 * Content handed to a share: title, description and link.
 */
public class ShareContentEntity implements Serializable {
    private String title;
    private String description;
    /**
     * The underscore spelling carries into getLink_url and setLink_url, so callers use those exact
     * names.
     */
    private String link_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

}
