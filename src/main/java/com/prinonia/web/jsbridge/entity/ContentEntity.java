/*
 * A single title-bar entry, read from a 2002 call's content list. Its fields are only read here
 * and have no setters, so Gson fills them from the page's JSON.
 */
package com.prinonia.web.jsbridge.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A title-bar item the page asks for: text or icon-font glyph, its look, and the event to call back.
 */
public class ContentEntity implements Serializable {
    private String key;
    private String type;
    private String text;
    private String icon;
    private String iconColor;
    /**
     * Stays 0 when the page omits the size.
     */
    private int iconSize;
    private String event;
    /**
     * A list of strings taken from the page as it stands; it may be null when absent.
     */
    private List<String> render;

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconColor() {
        return iconColor;
    }

    public int getIconSize() {
        return iconSize;
    }

    public String getEvent() {
        return event;
    }

    public List<String> getRender() {
        return render;
    }
}
