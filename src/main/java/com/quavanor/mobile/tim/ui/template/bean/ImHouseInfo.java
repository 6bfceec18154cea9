/*
 * Wraps the estate list of a house message; nothing initialises the list, so getEstate_list
 * returns null when no data filled it.
 */
package com.quavanor.mobile.tim.ui.template.bean;

import java.util.List;

/**
 * attr payload of a house message: the estates it lists.
 */
public class ImHouseInfo {
    private List<ImEstateInfo> estate_list;

    public List<ImEstateInfo> getEstate_list() {
        return estate_list;
    }
}
