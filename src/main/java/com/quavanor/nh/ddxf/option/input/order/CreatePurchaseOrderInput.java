/*
 * Serializable request object carrying the data for creating a purchase order: the owning carrier,
 * branch, estate and project ids, the purchase date, the customer's name, mobile and id card, the
 * unit bought, the contract amount and area, a package id, attachments and a note. Every field is
 * a boxed type or a reference, so any value the caller does not set reads as null. The accessors
 * only get and set; no field is validated or copied here.
 */
package com.quavanor.nh.ddxf.option.input.order;

import com.quavanor.nh.ddxf.option.output.order.AttachResp;

import java.io.Serializable;
import java.util.List;

public class CreatePurchaseOrderInput implements Serializable {

    /**
     * A fixed serialVersionUID means Java serialization does not reject existing streams just
     * because the class was recompiled; change it only when the serialized form must become
     * incompatible.
     */
    private static final long serialVersionUID = -6516342843534694624L;

    private Long carrierId;

    private Long branchId;

    private Long estateId;

    private Long projectId;

    /**
     * The purchase date is held as a Long rather than as a date type, and is null when not
     * supplied.
     */
    private Long purchaseDate;

    private String customerName;

    private String customerMobile;

    private String customerIdCard;

    /**
     * The unit is described both by layout and house-resource ids and by the building, unit and
     * household numbers below; houseResourceId is an Integer while the other ids are Long.
     */
    private Long layoutId;

    private Integer houseResourceId;

    private String buildingNo;

    private String unitNo;

    private String householdNo;

    private Long contractAmount;

    /**
     * The contract area is kept as text while contractAmount is a Long, so any numeric use of the
     * area needs parsing.
     */
    private String contractArea;

    private Long packageId;

    /**
     * Attachments use AttachResp here, whereas PurchaseToSignInput carries AttachInfo.
     */
    private List<AttachResp> orderAttaches;

    private String orderNote;


    public Long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public Long getBranchId() {
        return branchId;
    }

    public void setBranchId(Long branchId) {
        this.branchId = branchId;
    }

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerIdCard() {
        return customerIdCard;
    }

    public void setCustomerIdCard(String customerIdCard) {
        this.customerIdCard = customerIdCard;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public Integer getHouseResourceId() {
        return houseResourceId;
    }

    public void setHouseResourceId(Integer houseResourceId) {
        this.houseResourceId = houseResourceId;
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

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public List<AttachResp> getOrderAttaches() {
        return orderAttaches;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getOrderAttaches().
     */
    public void setOrderAttaches(List<AttachResp> orderAttaches) {
        this.orderAttaches = orderAttaches;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }


}
