package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable text and colour pair. The colour is an opaque string that is neither parsed nor
 * checked here.
 */
public class ReferralTag implements Serializable {

    private String text;
    private String color;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
