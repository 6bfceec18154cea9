/*
 * Describes one template entry with an id, name, default value, ordering number and a hide-mobile
 * flag, as a serializable bean.
 */
package com.quavanor.nh.ddxf.pojo.customer;

import java.io.Serializable;

public class RecordTemplate implements Serializable {
    private String id;
    private String name;
    private String defaultValue;
    /**
     * Integer wrapper, so the number may be null; code that sorts by it must deal with null before
     * comparing.
     */
    private Integer sequenceNumber;
    private boolean isHideMobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Integer getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Accessors are named getIsHideMobile and setIsHideMobile, so bean tools see a property named
     * isHideMobile rather than hideMobile.
     */
    public boolean getIsHideMobile() {
        return isHideMobile;
    }

    public void setIsHideMobile(boolean isHideMobile) {
        this.isHideMobile = isHideMobile;
    }
}
