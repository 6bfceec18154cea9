/*
 * total is a count sent with the result, and householdList holds the HouseManageHouseInfo rows.
 */
package com.evrivo.project.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Households of one building unit that match the filters.
 */
public class HouseManageListVo implements Serializable {
    public int total;
    public List<HouseManageHouseInfo> householdList;
}
