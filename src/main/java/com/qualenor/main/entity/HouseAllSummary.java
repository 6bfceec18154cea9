/*
 * Wraps a HouseSummary together with a row type so a BaseRecyclerViewAdapterHelper multi-type
 * adapter can pick each row's layout from getItemType().
 */
package com.qualenor.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quavanor.nh.ddxf.pojo.report.HouseSummary;

import java.io.Serializable;

public class HouseAllSummary implements Serializable,MultiItemEntity{

    /**
     * 1 is the type used when the no-argument constructor is called and the type is never set
     * afterwards.
     */
    private int itemType = 1;

    private HouseSummary houseSummary;

    public HouseAllSummary(){

    }

    /**
     * Lets a caller choose the row type per item, for example 1 for one layout and 2 for another,
     * within the same list.
     */
    public HouseAllSummary(HouseSummary houseSummary,int itemType){
        this.houseSummary=houseSummary;
        this.itemType=itemType;
    }

    public HouseSummary getHouseSummary() {
        return houseSummary;
    }

    public void setHouseSummary(HouseSummary houseSummary) {
        this.houseSummary = houseSummary;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
