/*
 * Public fields place the household by building, unit, floor and number. salesStatus uses the
 * codes noted on it, and two int flags sit beside it.
 */
package com.evrivo.project.entity;

import java.io.Serializable;

/**
 * One household of a building; also the body sent to edit it.
 */
public class HouseManageHouseInfo implements Serializable {
    public long householdId;
    public int buildingId;
    public String unitNo;
    public int floorNo;
    public String householdNo;
    public String layoutStructure;
    /** 0不可售 1待售 2在售 3预定 4已售 */
    public int salesStatus;
    public int exclusiveHouseholdFlag;
    public int specialPriceHouseholdFlag;
}
