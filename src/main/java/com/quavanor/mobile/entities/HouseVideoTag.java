/*
 * Describes one video tag with its id, name, background and font colors, a cAccess value and a
 * chiose flag. It is a plain Serializable bean with no derived values.
 */
package com.quavanor.mobile.entities;

import java.io.Serializable;

public class HouseVideoTag implements Serializable {

    /**
     * Both colors are kept as strings; nothing here parses or checks them.
     */
    private String backgroundColor;
    private int cAccess;
    private String fontColor;
    private long videoTagId;
    private String videoTagName;
    /**
     * Defaults to false and changes only through setChiose.
     */
    private boolean chiose;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getcAccess() {
        return cAccess;
    }

    public void setcAccess(int cAccess) {
        this.cAccess = cAccess;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public long getVideoTagId() {
        return videoTagId;
    }

    public void setVideoTagId(long videoTagId) {
        this.videoTagId = videoTagId;
    }

    public String getVideoTagName() {
        return videoTagName;
    }

    public void setVideoTagName(String videoTagName) {
        this.videoTagName = videoTagName;
    }

    public boolean isChiose() {
        return chiose;
    }

    public void setChiose(boolean chiose) {
        this.chiose = chiose;
    }
}
