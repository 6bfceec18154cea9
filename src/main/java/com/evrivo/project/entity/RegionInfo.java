/*
 * Describes one node of a region tree: an id and name, an int type code, a menu flag and a checked
 * flag, with child nodes of the same type nested below. Selection state lives on each node
 * separately, so setting checked on a city leaves its children unchanged unless the caller walks
 * them.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A city (menu row, type 0 not selectable) or a district under it, as picked for a store.
 */
public class RegionInfo implements Serializable {
    private long regionId;
    private String regionName;
    private int type;
    private boolean menu;
    /**
     * Mutable selection mark, false for a new instance.
     */
    private boolean checked;
    /**
     * Null or empty for a leaf; this class puts no limit on nesting depth.
     */
    private List<RegionInfo> childNodes;

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMenu() {
        return menu;
    }

    public void setMenu(boolean menu) {
        this.menu = menu;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<RegionInfo> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<RegionInfo> childNodes) {
        this.childNodes = childNodes;
    }
}
