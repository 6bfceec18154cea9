/*
 * Adds deal details to a gain record: status and exchange-node text, the related order id, the
 * deal time, a remark and the staff involved. The three string getters return an empty string for
 * null.
 */
package com.evrivo.project.entity.output;

public class DealCouponCodeInfo extends GuideGainRecordDto {

    private String statusDesc;
    private String exchangeNode;
    /**
     * orderId, dealTime and exchangeNode here hide the public fields of the same names in
     * GuideGainRecordDto, so this class's accessors never see values written to the parent's
     * fields.
     */
    private long orderId;
    private long dealTime;

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getExchangeNode() {
        return exchangeNode == null ? "" : exchangeNode;
    }

    public void setExchangeNode(String exchangeNode) {
        this.exchangeNode = exchangeNode;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getDealTime() {
        return dealTime;
    }

    public void setDealTime(long dealTime) {
        this.dealTime = dealTime;
    }

    private String remark;

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public StaffInfo getStaff() {
        return staff;
    }

    public void setStaff(StaffInfo staff) {
        this.staff = staff;
    }

    private StaffInfo staff;

}
