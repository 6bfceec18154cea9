/*
 * Envelope parsed from a custom message's JSON: an integer type code, a notice string, and attr,
 * whose concrete class is set by the Gson type the caller parses with.
 */
package com.prinonia.tim.template;

import java.io.Serializable;

public class CustomMessageData<T> implements Serializable {
    private String old_version_notice;
    private int type = 0;
    private T attr;


    public String getOld_version_notice() {
        return old_version_notice;
    }

    public void setOld_version_notice(String old_version_notice) {
        this.old_version_notice = old_version_notice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getAttr() {
        return attr;
    }

    public void setAttr(T attr) {
        this.attr = attr;
    }
}
