/*
 * Bundles the values sent with a customer status action: an action type and status code, the
 * dynamic and house ids, the customer mobile, confirmation details such as type, code, QR code,
 * role and picture URLs, an owner id, a category type and a reason. The class only stores these
 * through getters and setters and applies no checks.
 */
package com.quavanor.nh.ddxf.option.input.customer;

import java.io.Serializable;
import java.util.List;

public class CustomerStatusInput implements Serializable {
    /**
     * The int fields default to 0 when unset, while confirmType, dynamicId, houseId and ownerId
     * are boxed and default to null, so only those can signal absence.
     */
    private int actionType;
    private int status;
    private Long dynamicId;
    private Long houseId;
    private String custMobile;
    private int mobileCategory;
    private Integer confirmType;
    /**
     * The list is stored and returned by reference, not copied, so edits the caller makes after
     * setPicUrls reach this object.
     */
    private List<String> picUrls;
    private String qrCode;
    /**
     * qrCode and confirmCode are separate strings; nothing here ties one to the other or requires
     * either.
     */
    private String confirmCode;
    private int confirmRole;
    private Long ownerId;
    private int categoryType;
    private String reason;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public Long getHouseId() {
        return houseId;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public int getMobileCategory() {
        return mobileCategory;
    }

    public void setMobileCategory(int mobileCategory) {
        this.mobileCategory = mobileCategory;
    }

    public Integer getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(Integer confirmType) {
        this.confirmType = confirmType;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getConfirmCode() {
        return confirmCode;
    }

    public void setConfirmCode(String confirmCode) {
        this.confirmCode = confirmCode;
    }

    public int getConfirmRole() {
        return confirmRole;
    }

    public void setConfirmRole(int confirmRole) {
        this.confirmRole = confirmRole;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
