/*
 * Read-only bean for one estate with its project id, name and cover image url. ImHouseAdapter
 * binds the name and loads the cover, and Serializable lets the bean be put into intents and
 * bundles.
 */
package com.quavanor.mobile.tim.ui.template.bean;

import java.io.Serializable;

/**
 * One estate of a house message. Field names match the JSON keys.
 */
public class ImEstateInfo implements Serializable {
    private int project_id;
    private String name;
    private String cover_img;

    public int getProject_id() {
        return project_id;
    }

    public String getName() {
        return name;
    }

    public String getCover_img() {
        return cover_img;
    }
}
