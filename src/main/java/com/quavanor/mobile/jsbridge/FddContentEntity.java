/*
 * Read-only holder for one title bar item. It has only getters, so its fields can be set only by
 * code that writes private fields directly, such as a JSON parser. Any field the data omits stays
 * null, or 0 for iconSize.
 */
package com.quavanor.mobile.jsbridge;

import java.io.Serializable;
import java.util.List;

/**
 * One title bar item sent by a web page (jsInvokeNative 2002): text or iconfont icon, colours,
 * the event to call back on click, and for the middle title an optional render pair.
 */
public class FddContentEntity implements Serializable {
    private String text;
    private String textColor;
    private String icon;
    private String iconColor;
    private float iconSize;
    private String event;
    /**
     * Holds untyped values kept as Object, so readers must check each element's type.
     */
    private List<Object> render;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconColor() {
        return iconColor;
    }

    public float getIconSize() {
        return iconSize;
    }

    public String getEvent() {
        return event;
    }

    public List<Object> getRender() {
        return render;
    }
}
