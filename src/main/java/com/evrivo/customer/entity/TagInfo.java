package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable tag value with a selection flag named chiose, accessed through isChiose and
 * setChiose. The flag is false until set.
 */
public class TagInfo implements Serializable {

    private String value;
    private boolean chiose;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChiose() {
        return chiose;
    }

    public void setChiose(boolean chiose) {
        this.chiose = chiose;
    }
}
