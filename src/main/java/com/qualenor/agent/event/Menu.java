/*
 * Node of a selection tree whose levels are encoded in dash-separated ids such as "1-2-3". Setters
 * return this so calls can be chained. The parent id and the level are derived from the id on
 * first read when not set, then cached in pId and type, so a later setId does not refresh them.
 */
package com.qualenor.agent.event;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 选择控件实体类
 */

public class Menu {
    private String name;
    //值的key
    private String key = "";
    //值的value
    private String value = "";
    private List<Menu> submenus;
    private String id;
    private String lat, lng;
    private int depth;
    private int type = -1;
    boolean isMenu;
    private boolean multiple = false;
    private String parentName = "";
    private Object tag = null;

    /**
     * "-1" means not yet known; getPId derives the real value and stores it on first call.
     */
    private String pId = "-1";

    public String getId() {
        return id;
    }

    public Menu setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Drops the last dash segment of the id, so "1-2-3" gives "1-2", and a one-segment id such as
     * "5" gives "0". With a null id the value stays "-1" and derivation is tried again on the next
     * call. A later setPId("-1") also brings derivation back.
     */
    public String getPId() {
        if (pId.equalsIgnoreCase("-1")) {
            if (null != id) {
                String[] strings = id.split("-");
                if (strings.length > 1) {
                    String result = "";
                    for (int i = 0; i < strings.length - 1; i++) {
                        result += strings[i];
                        if (i != strings.length - 2) {
                            result = result + "-";
                        }
                    }
                    pId = result;
                } else {
                    pId = "0";
                }
            }
        }
        return pId;
    }

    public Menu setPId(String parentId) {
        pId = parentId;
        return this;
    }

    public String getName() {
        return name;
    }

    public Menu setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Reads the type field directly, not getType, so a level not yet derived still counts as -1,
     * which is below any depth of 0 or more.
     */
    public boolean isMenu() {
        return type < depth;
    }

    public int getDepth() {
        return depth;
    }

    public Menu setDepth(int depth) {
        this.depth = depth;
        return this;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public Menu setIsMultiple(boolean multiple) {
        this.multiple = multiple;
        return this;
    }

    /**
     * Creates and keeps an empty list when none is set, so the result is never null, even after
     * setSubmenus(null).
     */
    public List<Menu> getSubmenus() {
        if (null == submenus) {
            submenus = new ArrayList<>();
        }
        return submenus;
    }

    public Menu setSubmenus(List<Menu> submenus) {
        this.submenus = submenus;
        return this;
    }

    /**
     * The level is the number of dashes in the id, so "1-2-3" gives 2. Deriving it needs a
     * non-null id.
     */
    public int getType() {
        if (type == -1) {
            type = id.split("-").length - 1;
        }
        return type;
    }

    public Menu setType(int type) {
        this.type = type;
        return this;
    }

    public String getKey() {
        return key;
    }

    public Menu setKey(String key) {
        this.key = key;
        return this;
    }

    public String getValue() {
        return value;
    }

    public Menu setValue(String value) {
        this.value = value;
        return this;
    }

    public String getParentName() {
        return parentName;
    }

    public Menu setParentName(String parentName) {
        this.parentName = parentName;
        return this;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * True for "-1", "0", or any value starting with "999999". value defaults to "" but must not
     * be null when this is called.
     */
    public boolean isUnLimited() {
        return "-1".equals(value) || "0".equals(value) || value.startsWith("999999");
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
