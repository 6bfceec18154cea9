/*
 * Wraps one list of strings, stored and returned by reference without copying. A null list stays
 * null.
 */
package com.quavanor.nh.ddxf.option.output.customer;

import java.io.Serializable;
import java.util.List;

public class WxGroupOutput implements Serializable {
    private List<String> groupList;

    public List<String> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<String> groupList) {
        this.groupList = groupList;
    }
}
