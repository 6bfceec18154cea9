/*
 * Reports receipt alert figures for one project: its id, estate name and online status, factoring
 * and alert flags, an alert order count, and for both a normal and a factoring group a receivable
 * amount, an unreceipted amount and a percentage kept as a string. The class only stores these
 * values; it computes none of them and keeps no link between an amount and its percentage string.
 */
package com.quavanor.nh.ddxf.option.output.alert;

import java.io.Serializable;

public class ProjectReceiptAlertResp implements Serializable {
    private Long projectId;
    private String estateName;
    /**
     * Every field is boxed, so any value not filled in reads as null, not 0; callers doing
     * arithmetic on the amounts must handle that.
     */
    private Integer onlineStatus;
    /**
     * factoringFlag and alertFlag are Byte codes whose meanings are not defined in this class.
     */
    private Byte factoringFlag;
    private Byte alertFlag;
    private Integer alertOrderNum;
    /**
     * The normal and factoring groups each pair a receivable amount with an unreceipted amount;
     * nothing here checks that the unreceipted part is at most the receivable.
     */
    private Long alertNormalDevelReceivableAmount;
    private Long alertNormalDevelUnReceiptAmount;
    /**
     * The percentage is held ready-formatted as a String, so it is not recalculated when the
     * amounts are changed through their setters.
     */
    private String alertNormalDevelUnReceiptPercentStr;
    private Long alertFactoringDevelReceivableAmount;
    private Long alertFactoringDevelUnReceiptAmount;
    private String alertFactoringDevelUnReceiptPercentStr;

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public Byte getFactoringFlag() {
        return factoringFlag;
    }

    public void setFactoringFlag(Byte factoringFlag) {
        this.factoringFlag = factoringFlag;
    }

    public Byte getAlertFlag() {
        return alertFlag;
    }

    public void setAlertFlag(Byte alertFlag) {
        this.alertFlag = alertFlag;
    }

    public Integer getAlertOrderNum() {
        return alertOrderNum;
    }

    public void setAlertOrderNum(Integer alertOrderNum) {
        this.alertOrderNum = alertOrderNum;
    }

    public Long getAlertNormalDevelReceivableAmount() {
        return alertNormalDevelReceivableAmount;
    }

    public void setAlertNormalDevelReceivableAmount(Long alertNormalDevelReceivableAmount) {
        this.alertNormalDevelReceivableAmount = alertNormalDevelReceivableAmount;
    }

    public Long getAlertNormalDevelUnReceiptAmount() {
        return alertNormalDevelUnReceiptAmount;
    }

    public void setAlertNormalDevelUnReceiptAmount(Long alertNormalDevelUnReceiptAmount) {
        this.alertNormalDevelUnReceiptAmount = alertNormalDevelUnReceiptAmount;
    }

    public String getAlertNormalDevelUnReceiptPercentStr() {
        return alertNormalDevelUnReceiptPercentStr;
    }

    public void setAlertNormalDevelUnReceiptPercentStr(String alertNormalDevelUnReceiptPercentStr) {
        this.alertNormalDevelUnReceiptPercentStr = alertNormalDevelUnReceiptPercentStr;
    }

    public Long getAlertFactoringDevelReceivableAmount() {
        return alertFactoringDevelReceivableAmount;
    }

    public void setAlertFactoringDevelReceivableAmount(Long alertFactoringDevelReceivableAmount) {
        this.alertFactoringDevelReceivableAmount = alertFactoringDevelReceivableAmount;
    }

    public Long getAlertFactoringDevelUnReceiptAmount() {
        return alertFactoringDevelUnReceiptAmount;
    }

    public void setAlertFactoringDevelUnReceiptAmount(Long alertFactoringDevelUnReceiptAmount) {
        this.alertFactoringDevelUnReceiptAmount = alertFactoringDevelUnReceiptAmount;
    }

    public String getAlertFactoringDevelUnReceiptPercentStr() {
        return alertFactoringDevelUnReceiptPercentStr;
    }

    public void setAlertFactoringDevelUnReceiptPercentStr(String alertFactoringDevelUnReceiptPercentStr) {
        this.alertFactoringDevelUnReceiptPercentStr = alertFactoringDevelUnReceiptPercentStr;
    }
}
