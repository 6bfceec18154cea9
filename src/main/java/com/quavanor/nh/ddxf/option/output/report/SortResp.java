/*
 * Serializable pair of a name and an Integer selected value, both exposed through plain getters
 * and setters.
 */
package com.quavanor.nh.ddxf.option.output.report;

import java.io.Serializable;

public class SortResp implements Serializable {
    private String name;
    /**
     * Because this is an Integer, it can be null, and the class gives its values no meaning.
     */
    private Integer selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }
}
