/*
 * A district with its centre and sections, all read-only after Gson fills them.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;
import java.util.List;

public class DistrictInfo implements Serializable {
    private long districtId;
    private String districtName;
    /**
     * Coordinates are kept as strings and must be parsed before use on a map.
     */
    private String mapLat;
    private String mapLng;
    private List<SectionInfo> sectionList;

    public long getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getMapLat() {
        return mapLat;
    }

    public String getMapLng() {
        return mapLng;
    }

    public List<SectionInfo> getSectionList() {
        return sectionList;
    }
}
