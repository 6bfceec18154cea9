/*
 * Describes one purchase order as a serializable list row: ids, estate and unit location, customer
 * details, contract area and amount, the receivable entries attached to the order, and historical
 * invoice, receipt and advance totals. It is a plain bean filled through setters, with one
 * exception. The contract area display string is computed from contractArea whenever that value is
 * present, and the stored string is used only as a fallback. The money amounts carry separate
 * String display fields that are stored as given, not derived.
 */
package com.quavanor.nh.trade.api.resp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PurchaseOrderListResp implements Serializable {

    private Long orderId;
    private Long estateId;
    private String estateName;
    private Long projectId;
    private Long purchaseDate;
    private String customerName;
    private String customerMobile;
    private String unitNo;
    private String floorNo;
    private String buildingNo;
    private String householdNo;
    /**
     * Held as a Double. getContractAreaFormat turns it into a string with two decimal places
     * whenever it is non-null.
     */
    private Double contractArea;
    /**
     * Read back only when contractArea is null. Java serialization writes this stored field, not
     * the computed string the getter returns.
     */
    private String contractAreaFormat;
    private Long contractAmount;
    private String contractAmountFormat;
    /**
     * Held separately from the orderReceivables list. Nothing in this class adds it to the list or
     * looks it up there.
     */
    private OrderReceivableResp currentOrderReceivable;
    /**
     * Package-private, unlike the other fields, so classes in the same package can read or replace
     * the list without going through the setter.
     */
    List<OrderReceivableResp> orderReceivables;

    //开票款
    private Long historyInvoiceAmount = 0L;
    private String historyInvoiceAmountFormat;
    // 实收金额
    private Long historyReceiptAmount = 0L;
    private String historyReceiptAmountFormat;
    // 历史垫资款
    private Long historyAdvanceReceiptAmount;
    private String historyAdvanceReceiptAmountFormat;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getEstateId() {
        return estateId;
    }

    public void setEstateId(Long estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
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

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getHouseholdNo() {
        return householdNo;
    }

    public void setHouseholdNo(String householdNo) {
        this.householdNo = householdNo;
    }

    public Double getContractArea() {
        return contractArea;
    }

    public void setContractArea(Double contractArea) {
        this.contractArea = contractArea;
    }

    public String getContractAreaFormat() {
        // BigDecimal.valueOf goes through Double.toString, and setScale(2, ROUND_DOWN) then
        // truncates toward zero. For example, 89.567 gives 89.56, 100.0 gives 100.00, and -1.239
        // gives -1.23. A NaN or infinite area makes valueOf throw NumberFormatException.
        return  getContractArea()!=null?BigDecimal.valueOf(getContractArea()).setScale(2,BigDecimal.ROUND_DOWN).toString():contractAreaFormat;
    }

    /**
     * A value set here is hidden whenever contractArea is non-null, because the getter builds its
     * own string first.
     */
    public void setContractAreaFormat(String contractAreaFormat) {
        this.contractAreaFormat = contractAreaFormat;
    }

    public Long getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Long contractAmount) {
        this.contractAmount = contractAmount;
    }

    /**
     * Unlike the area, this is returned exactly as stored. Nothing here formats contractAmount.
     */
    public String getContractAmountFormat() {
        return contractAmountFormat;
    }

    public void setContractAmountFormat(String contractAmountFormat) {
        this.contractAmountFormat = contractAmountFormat;
    }

    public OrderReceivableResp getCurrentOrderReceivable() {
        return currentOrderReceivable;
    }

    public void setCurrentOrderReceivable(OrderReceivableResp currentOrderReceivable) {
        this.currentOrderReceivable = currentOrderReceivable;
    }

    /**
     * Returns the list itself, so any change a caller makes to it shows up in this bean.
     */
    public List<OrderReceivableResp> getOrderReceivables() {
        return orderReceivables;
    }

    public void setOrderReceivables(List<OrderReceivableResp> orderReceivables) {
        this.orderReceivables = orderReceivables;
    }

    public Long getHistoryInvoiceAmount() {
        return historyInvoiceAmount;
    }

    public void setHistoryInvoiceAmount(Long historyInvoiceAmount) {
        this.historyInvoiceAmount = historyInvoiceAmount;
    }

    /**
     * Returned as stored. Nothing derives it from historyInvoiceAmount.
     */
    public String getHistoryInvoiceAmountFormat() {
        return historyInvoiceAmountFormat;
    }

    public void setHistoryInvoiceAmountFormat(String historyInvoiceAmountFormat) {
        this.historyInvoiceAmountFormat = historyInvoiceAmountFormat;
    }

    public Long getHistoryReceiptAmount() {
        return historyReceiptAmount;
    }

    public void setHistoryReceiptAmount(Long historyReceiptAmount) {
        this.historyReceiptAmount = historyReceiptAmount;
    }

    public String getHistoryReceiptAmountFormat() {
        return historyReceiptAmountFormat;
    }

    public void setHistoryReceiptAmountFormat(String historyReceiptAmountFormat) {
        this.historyReceiptAmountFormat = historyReceiptAmountFormat;
    }

    /**
     * May return null, unlike the invoice and receipt history getters, which start from 0.
     */
    public Long getHistoryAdvanceReceiptAmount() {
        return historyAdvanceReceiptAmount;
    }

    public void setHistoryAdvanceReceiptAmount(Long historyAdvanceReceiptAmount) {
        this.historyAdvanceReceiptAmount = historyAdvanceReceiptAmount;
    }

    public String getHistoryAdvanceReceiptAmountFormat() {
        return historyAdvanceReceiptAmountFormat;
    }

    public void setHistoryAdvanceReceiptAmountFormat(String historyAdvanceReceiptAmountFormat) {
        this.historyAdvanceReceiptAmountFormat = historyAdvanceReceiptAmountFormat;
    }
}
