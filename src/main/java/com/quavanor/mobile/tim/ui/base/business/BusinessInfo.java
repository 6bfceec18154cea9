/*
 * Plain serializable holder of one shortcut's code and label; both stay null until their setters
 * run, so readers must allow for null.
 */
package com.quavanor.mobile.tim.ui.base.business;

import java.io.Serializable;

/**
 * One shortcut of the chat's business bar, as the server sends it: a code and its label.
 */
public class BusinessInfo implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
