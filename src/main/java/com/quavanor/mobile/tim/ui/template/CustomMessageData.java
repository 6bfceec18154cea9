/*
 * Gson shape of a custom message payload: a type, an attr object whose class the caller fixes
 * through T, and a notice for clients that cannot render the type.
 */
package com.quavanor.mobile.tim.ui.template;

import java.io.Serializable;

public class CustomMessageData<T> implements Serializable {

    private int type = 0;
    private T attr;
    private String old_version_notice;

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

    /**
     * Returns an empty string instead of null, so callers can test the notice with isEmpty.
     */
    public String getOld_version_notice() {
        return old_version_notice == null ? "" : old_version_notice;
    }

    public void setOld_version_notice(String old_version_notice) {
        this.old_version_notice = old_version_notice;
    }
}
