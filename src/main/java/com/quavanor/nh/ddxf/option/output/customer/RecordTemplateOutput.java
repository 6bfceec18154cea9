/*
 * Describes one record template entry: identity and display strings, an optional boxed sequence
 * number, and several primitive flags and integers. Setters assign and getters return with no
 * checks.
 */
package com.quavanor.nh.ddxf.option.output.customer;

import java.io.Serializable;

public class RecordTemplateOutput implements Serializable {
    private String id;
    private String name;
    private String defaultValue;
    private Integer sequenceNumber;
    /**
     * The four flags are primitive booleans, so they start false and can never be null. Their
     * getIsX/setIsX pairs give bean property names that keep the is prefix, such as isHideMobile,
     * and renaming either method changes that property name.
     */
    private boolean isHideMobile;
    private boolean isSystem;
    private boolean isHasSet;
    private boolean isMandatory;
    /**
     * Primitive ints default to 0, so an unset position or check cannot be told apart from an
     * explicit 0. By contrast, sequenceNumber reads null when unset.
     */
    private int position;
    private int check;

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

    public boolean getIsHideMobile() {
        return isHideMobile;
    }

    public void setIsHideMobile(boolean isHideMobile) {
        this.isHideMobile = isHideMobile;
    }

    public boolean getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(boolean isSystem) {
        this.isSystem = isSystem;
    }

    public boolean getIsHasSet() {
        return isHasSet;
    }

    public void setIsHasSet(boolean isHasSet) {
        this.isHasSet = isHasSet;
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
