/*
 * Display item made of key, value and url strings with an optional unit; the three-argument
 * constructor keeps unit at its initializer default instead of null.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class ProjectCoreItemData implements Serializable {

    public String key;

    public String value;

    public String unit = "";

    public String url;

    public ProjectCoreItemData(String key, String value, String url) {
        this.key = key;
        this.value = value;
        this.url = url;
    }

    /**
     * Passing null for unit here replaces the default with null, so readers of unit must then
     * handle null.
     */
    public ProjectCoreItemData(String key, String value, String url, String unit) {
        this.key = key;
        this.value = value;
        this.url = url;
        this.unit = unit;
    }
}
