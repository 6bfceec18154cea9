/*
 * Describes one travel order as a mutable serializable bean. Numeric status codes sit beside
 * separate description strings, and times are raw Long values. All fields are boxed or reference
 * types, so null marks an unset value. TravelOrderDetailResp inherits every field and accessor
 * here, so any change to this class changes that subclass too.
 */
package com.quavanor.nh.ddxf.option.output.customer;

import java.io.Serializable;

public class TravelOrderResp implements Serializable {
    private Long orderId;
    private String customerName;
    /**
     * Kept as a String, so any leading zeros or symbols stay exactly as given. No format check is
     * done.
     */
    private String customerMobile;
    private String customerLocation;
    /**
     * The code and its description are stored independently, so setting payStatus does not update
     * payStatusDesc and callers must fill both. The same holds for travelStatus and
     * travelStatusDesc.
     */
    private Integer payStatus;
    private String payStatusDesc;
    private String travelRouteName;
    /**
     * Order, expected arrival and actual arrival times are plain Long values with no unit
     * conversion here. Nothing links them, so actualArrivalTime may stay null while
     * expectedArrivalTime is set.
     */
    private Long orderTime;
    private Integer travelStatus;
    private String travelStatusDesc;
    private String remark;
    private Long expectedArrivalTime;
    private Long actualArrivalTime;
    /**
     * Boxed Byte, unlike the Integer status fields, so values are limited to -128 through 127 and
     * null means unset.
     */
    private Byte guideStatus;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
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

    public String getCustomerLocation() {
        return customerLocation;
    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusDesc() {
        return payStatusDesc;
    }

    public void setPayStatusDesc(String payStatusDesc) {
        this.payStatusDesc = payStatusDesc;
    }

    public String getTravelRouteName() {
        return travelRouteName;
    }

    public void setTravelRouteName(String travelRouteName) {
        this.travelRouteName = travelRouteName;
    }

    public Long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public Integer getTravelStatus() {
        return travelStatus;
    }

    public void setTravelStatus(Integer travelStatus) {
        this.travelStatus = travelStatus;
    }

    public String getTravelStatusDesc() {
        return travelStatusDesc;
    }

    public void setTravelStatusDesc(String travelStatusDesc) {
        this.travelStatusDesc = travelStatusDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getExpectedArrivalTime() {
        return expectedArrivalTime;
    }

    public void setExpectedArrivalTime(Long expectedArrivalTime) {
        this.expectedArrivalTime = expectedArrivalTime;
    }

    public Long getActualArrivalTime() {
        return actualArrivalTime;
    }

    public void setActualArrivalTime(Long actualArrivalTime) {
        this.actualArrivalTime = actualArrivalTime;
    }

    public Byte getGuideStatus() {
        return guideStatus;
    }

    public void setGuideStatus(Byte guideStatus) {
        this.guideStatus = guideStatus;
    }
}
