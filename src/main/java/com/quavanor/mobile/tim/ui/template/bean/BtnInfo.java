/*
 * Gson bean for a button, made of a label and a URL; the field names must match the JSON keys,
 * since Gson maps fields by name by default.
 */
package com.quavanor.mobile.tim.ui.template.bean;

import java.io.Serializable;

public class BtnInfo implements Serializable {
    private String btn_text;
    private String btn_url;

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public String getBtn_url() {
        return btn_url;
    }

    public void setBtn_url(String btn_url) {
        this.btn_url = btn_url;
    }
}
