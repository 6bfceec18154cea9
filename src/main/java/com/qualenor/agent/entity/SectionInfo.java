/*
 * One section of a district with its coordinates, kept as strings, and read-only accessors.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;

public class SectionInfo implements Serializable {
    private long sectionId;
    private String sectionName;
    private String mapLat;
    private String mapLng;

    public long getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getMapLat() {
        return mapLat;
    }

    public String getMapLng() {
        return mapLng;
    }
}
