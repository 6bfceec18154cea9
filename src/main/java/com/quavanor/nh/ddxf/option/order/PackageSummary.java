/*
 * Carries per-package money figures for an order: a package id and name, a receivable total,
 * receivable and commission amounts split between customer and developer sides, a cashback total
 * and a project deal award, with most amounts paired with a String display form. Each field is
 * read and written only through its own getter and setter, with no calculation, so callers must
 * fill both halves of each pair themselves. Five of the split amounts start at 0L, while the other
 * Long fields start as null.
 */
package com.quavanor.nh.ddxf.option.order;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be passed or stored as Java objects; every instance
 * field is a Long or a String, both of which are serializable.
 */
public class PackageSummary implements Serializable {

    /**
     * Fixed explicitly so the serial version does not change with the fields; altering this value
     * makes bytes written under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 9109100176899519856L;
    private Long packageId;
    private String packageName;

    /**
     * Null until set, unlike the split amounts below, so unboxing getReceivableTotal() into a long
     * before it is set throws NullPointerException.
     */
    private Long receivableTotal;
    private String receivableTotalFormat;
    /**
     * These five amounts start at 0L, so a summary with no commission or receivable data still
     * returns zero rather than null; an explicit call such as setCommissionAmount(null) replaces
     * the zero.
     */
    private Long receivableCustAmount = 0l;
    private Long receivableDeveloperAmount = 0l;
    private Long commissionAmount = 0l;
    private Long commissionCustAmount = 0l;
    private Long commissionDeveloperAmount = 0l;

    /**
     * cashbackTotalAmount and projectDealAwardAmount have no default and stay null until set.
     */
    private Long cashbackTotalAmount;
    /**
     * The Format strings are independent of the amounts: nothing here derives them, so calling
     * setCommissionAmount leaves commissionAmountFormat holding whatever text it had before.
     */
    private String commissionAmountFormat;
    private String receivableCustAmountFormat;
    private String receivableDeveloperAmountFormat;
    private String commissionCustAmountFormat;
    private String commissionDeveloperAmountFormat;

    private Long projectDealAwardAmount;
    private String projectDealAwardAmountFormat;

    public Long getReceivableTotal() {
        return receivableTotal;
    }

    public void setReceivableTotal(Long receivableTotal) {
        this.receivableTotal = receivableTotal;
    }

    public String getReceivableTotalFormat() {
        return receivableTotalFormat;
    }

    public void setReceivableTotalFormat(String receivableTotalFormat) {
        this.receivableTotalFormat = receivableTotalFormat;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Long getReceivableCustAmount() {
        return receivableCustAmount;
    }

    public void setReceivableCustAmount(Long receivableCustAmount) {
        this.receivableCustAmount = receivableCustAmount;
    }

    public Long getReceivableDeveloperAmount() {
        return receivableDeveloperAmount;
    }

    public void setReceivableDeveloperAmount(Long receivableDeveloperAmount) {
        this.receivableDeveloperAmount = receivableDeveloperAmount;
    }

    public Long getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(Long commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public String getReceivableCustAmountFormat() {
        return receivableCustAmountFormat;
    }

    public void setReceivableCustAmountFormat(String receivableCustAmountFormat) {
        this.receivableCustAmountFormat = receivableCustAmountFormat;
    }

    public String getReceivableDeveloperAmountFormat() {
        return receivableDeveloperAmountFormat;
    }

    public void setReceivableDeveloperAmountFormat(String receivableDeveloperAmountFormat) {
        this.receivableDeveloperAmountFormat = receivableDeveloperAmountFormat;
    }

    public String getCommissionAmountFormat() {
        return commissionAmountFormat;
    }

    public void setCommissionAmountFormat(String commissionAmountFormat) {
        this.commissionAmountFormat = commissionAmountFormat;
    }

    public Long getCommissionCustAmount() {
        return commissionCustAmount;
    }

    public void setCommissionCustAmount(Long commissionCustAmount) {
        this.commissionCustAmount = commissionCustAmount;
    }

    public Long getCommissionDeveloperAmount() {
        return commissionDeveloperAmount;
    }

    public void setCommissionDeveloperAmount(Long commissionDeveloperAmount) {
        this.commissionDeveloperAmount = commissionDeveloperAmount;
    }

    public String getCommissionCustAmountFormat() {
        return commissionCustAmountFormat;
    }

    public void setCommissionCustAmountFormat(String commissionCustAmountFormat) {
        this.commissionCustAmountFormat = commissionCustAmountFormat;
    }

    public String getCommissionDeveloperAmountFormat() {
        return commissionDeveloperAmountFormat;
    }

    public void setCommissionDeveloperAmountFormat(String commissionDeveloperAmountFormat) {
        this.commissionDeveloperAmountFormat = commissionDeveloperAmountFormat;
    }

    public Long getCashbackTotalAmount() {
        return cashbackTotalAmount;
    }

    public void setCashbackTotalAmount(Long cashbackTotalAmount) {
        this.cashbackTotalAmount = cashbackTotalAmount;
    }

    public Long getProjectDealAwardAmount() {
        return projectDealAwardAmount;
    }

    public void setProjectDealAwardAmount(Long projectDealAwardAmount) {
        this.projectDealAwardAmount = projectDealAwardAmount;
    }

    public String getProjectDealAwardAmountFormat() {
        return projectDealAwardAmountFormat;
    }

    public void setProjectDealAwardAmountFormat(String projectDealAwardAmountFormat) {
        this.projectDealAwardAmountFormat = projectDealAwardAmountFormat;
    }
}
