/*
 * Serializable bean for one customer. It holds identity, contact, gender, source and note, plus
 * lists of follow-up records and processes, and flags that govern showing or dialling the mobile
 * number. Each accessor reads or writes its field with no checks. Keeping the raw mobile, its
 * masked display form and the visibility flags in agreement is left entirely to whoever fills the
 * object.
 */
package com.evrivo.customer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization succeeds only if every non-null referenced object, including each
 * list element, is itself serializable.
 */
public class CustomerInfo implements Serializable {

    /**
     * 客户业务Id
     */
    private long customerId;

    /**
     * 客户名称
     */
    public String customerName;

    /**
     * 客户手机
     */
    private String customerMobile;

    /**
     * 客户身份证号
     */
    private String customerIdCardNo;

    /**
     * 性别
     */
    private int gender;

    /**
     * 客户备注
     */
    private String note;

    /**
     * 客户来源
     */
    private int customerSource;

    /**
     * 跟进记录
     */
    private List<FollowRecordInfo> followRecords;

    /**
     * 办理流程
     */
    private List<ProcesseInfo> processes;
    /**
     * 是否能读取到完整号码信息
     */
    private boolean canReadFullNumber;

    /**
     * 显示脱敏手机号
     */
    private String displayCustomerMobile;
    /**
     * 是否隐藏推客号码
     */
    private boolean hideMobileReferral;
    //是否能呼叫
    private boolean canDial;

    /**
     * Undocumented flag, set independently of hideMobileReferral and canReadFullNumber; nothing in
     * this class ties them together.
     */
    private boolean hideNum;


    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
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

    public String getCustomerIdCardNo() {
        return customerIdCardNo;
    }

    public void setCustomerIdCardNo(String customerIdCardNo) {
        this.customerIdCardNo = customerIdCardNo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(int customerSource) {
        this.customerSource = customerSource;
    }

    /**
     * Gender is a bare int with no codes defined here, and 0 is also the value when it was never
     * set.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public List<FollowRecordInfo> getFollowRecords() {
        return followRecords;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getFollowRecords.
     */
    public void setFollowRecords(List<FollowRecordInfo> followRecords) {
        this.followRecords = followRecords;
    }

    public List<ProcesseInfo> getProcesses() {
        return processes;
    }

    public void setProcesses(List<ProcesseInfo> processes) {
        this.processes = processes;
    }

    public boolean isCanReadFullNumber() {
        return canReadFullNumber;
    }

    public void setCanReadFullNumber(boolean canReadFullNumber) {
        this.canReadFullNumber = canReadFullNumber;
    }

    /**
     * Returned exactly as set; nothing here derives it from customerMobile, so the two can
     * disagree.
     */
    public String getDisplayCustomerMobile() {
        return displayCustomerMobile;
    }

    public void setDisplayCustomerMobile(String displayCustomerMobile) {
        this.displayCustomerMobile = displayCustomerMobile;
    }

    public boolean isHideMobileReferral() {
        return hideMobileReferral;
    }

    public void setHideMobileReferral(boolean hideMobileReferral) {
        this.hideMobileReferral = hideMobileReferral;
    }

    public boolean isCanDial() {
        return canDial;
    }

    public void setCanDial(boolean canDial) {
        this.canDial = canDial;
    }

    public boolean isHideNum() {
        return hideNum;
    }

    public void setHideNum(boolean hideNum) {
        this.hideNum = hideNum;
    }
}
