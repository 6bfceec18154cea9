/*
 * Serializable request object for turning an existing purchase order into a signed contract: the
 * order id plus the unit's building, unit, layout and household, the contract date, total price
 * and area, the house-resource id, attachments and a note. The accessors only get and set, without
 * checks.
 */
package com.quavanor.nh.ddxf.option.input.order;

import com.quavanor.nh.ddxf.pojo.order.AttachInfo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 认购单转签约实体类
 */
public class PurchaseToSignInput implements Serializable {
    /**
     * A primitive long, unlike the boxed fields, so an unset order id reads as 0 rather than null.
     */
    private long orderId;
    // 房号
    private String buildingNo; // 栋号
    private String unitNo; // 单元号
    private Long layoutId; // 房型
    private String householdNo; // 户号

    /**
     * The contract date is a Long, like purchaseDate in CreatePurchaseOrderInput, and is null when
     * unset.
     */
    private Long contractDate; // 合同日期
    private Long contractAmount; // 成交总价
    private String contractArea;// 成交面积

    /**
     * An Integer id, matching the type used for the same field in CreatePurchaseOrderInput.
     */
    private Integer houseResourceId; // 房源信息ID

    /**
     * Attachments are AttachInfo here, not the AttachResp type used when creating the order; the
     * setter keeps the caller's list reference.
     */
    private List<AttachInfo> orderAttaches;

    private String orderNote;

    public Long getContractDate() {
        return contractDate;
    }

    public void setContractDate(Long contractDate) {
        this.contractDate = contractDate;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * Accepts any long, including 0 or negative values; nothing here checks that the order exists.
     */
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public String getHouseholdNo() {
        return householdNo;
    }

    public void setHouseholdNo(String householdNo) {
        this.householdNo = householdNo;
    }

    public Long getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Long contractAmount) {
        this.contractAmount = contractAmount;
    }

    public String getContractArea() {
        return contractArea;
    }

    public void setContractArea(String contractArea) {
        this.contractArea = contractArea;
    }

    public Integer getHouseResourceId() {
        return houseResourceId;
    }

    public void setHouseResourceId(Integer houseResourceId) {
        this.houseResourceId = houseResourceId;
    }

    public List<AttachInfo> getOrderAttaches() {
        return orderAttaches;
    }

    public void setOrderAttaches(List<AttachInfo> orderAttaches) {
        this.orderAttaches = orderAttaches;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }
}
