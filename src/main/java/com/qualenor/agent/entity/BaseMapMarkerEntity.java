/*
 * Base for map markers, holding a location and a selection flag and turning the location into a
 * map point.
 */
package com.qualenor.agent.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * 隐藏了location数据结构
 */

public class BaseMapMarkerEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private Location location;
    private boolean hasSelect;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    /**
     * Returns null when no location is set; otherwise delegates to Location.
     */
    public LatLng getMapLatLng() {
        if (this.location != null)
            return this.location.getMapLatLng();
        return null;
    }
}
