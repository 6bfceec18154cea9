/*
 * Holds one report metric as four strings: name, value, unit and a percent text.
 */
package com.quavanor.nh.ddxf.pojo.report;

import java.io.Serializable;

public class Metric implements Serializable {
    private String name;
    /**
     * Value and percent are text, not numbers, so sums or comparisons need parsing first; nothing
     * here checks their format.
     */
    private String value;
    private String unit;
    private String percentStr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPercentStr() {
        return percentStr;
    }

    public void setPercentStr(String percentStr) {
        this.percentStr = percentStr;
    }
}
