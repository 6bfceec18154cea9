/*
 * Carries receipt statistics for a project as a plain serializable bean: counts and amounts held
 * as Long values, most amounts paired with a String field for a display form. Nothing here
 * computes anything. A caller fills each field through its setter and a reader gets the same value
 * back through the getter, so a Long and its String form agree only if whoever fills the bean sets
 * both. Fields initialised to 0L read as zero until set, while the rest read as null, so readers
 * of that second group must handle null.
 */
package com.quavanor.nh.trade.api.resp;

import java.io.Serializable;

/**
 * Java serialization covers the whole bean because every field is a Long, String or Integer, all
 * of which are serializable. No serialVersionUID is declared, so the JVM derives one from the
 * class shape, and adding, removing or retyping a field changes it for already-serialized data.
 */
public class ProjectReceiptStatisticsResp implements Serializable{
     //采购量
    private Long purchaseNum =0L;
    // 计划量
    private Long receivableAmount = 0L;
    /**
     * Display text for receivableAmount. It is a separate stored value, not derived from the Long,
     * and stays null until its setter runs.
     */
    private String receivableAmountFormat;
    //客户应收款
    private Long receivableCustAmount = 0L;
    private String receivableCustAmountFormat;
    //开发商侧应收款
    private Long receivableDevelAmount = 0L;
    private String receivableDevelAmountFormat;

    //已审核应收款金额
    private Long receivableConfirmedAmount = 0L;
   //待审核应收款金额
    private Long receivableWaitingConfirmAmount = 0L;

    private String receivableConfirmedAmountFormat;
    private String receivableWaitingConfirmAmountFormat;

     //客户已收款
    private Long confirmedAmount;
    private String  confirmedAmountFormat;

    //客户未收款
    private Long unConfirmedAmount;
    private String  unConfirmedAmountFormat;

    //开发商侧已收款金额
    private Long advanceReceiptDevelAmount;
    private String advanceReceiptDevelAmountFormat;

    //开发商侧垫资金额
    private Long unAdvanceReceiptDevelAmount;
    private String unAdvanceReceiptDevelAmountFormat;

    //开发商侧未到资金额
    private Long unReceiptDevelAmount;
    private String unReceiptDevelAmountFormat;

    //收款数--客户侧已收款
    private Long receiptCustAmount = 0L;
    private String receiptCustAmountFormat;
   //收款数--客户侧未收款
    private Long unReceiptCustAmount = 0L;
    private String unReceiptCustAmountFormat;
   //开发商开票已开
    private Long invoiceDevelAmount;
    private String invoiceDevelAmountFormat;
    //开发商开票未开
    private Long unInvoiceDevelAmount;
    private String unInvoiceDevelAmountFormat;
    //开发商收款已收
    private Long receiptDevelAmount;
    private String receiptDevelAmountFormat;


    /**
     * Order counts start at 0L and, like purchaseNum, have no String form beside them.
     */
    private Long confirmedOrderNum = 0L;
    private Long unConfirmedOrderNum = 0L;


    //应收已驳回数

    private Integer receivableConfirmRejectNum;



       /**
        * Returns 0 on a fresh bean because of the 0L initialiser, but returns null if a caller has
        * passed null to the setter.
        */
       public Long getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(Long purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public Long getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(Long receivableAmount) {
        this.receivableAmount = receivableAmount;
    }
     /**
      * Returns only what setReceivableAmountFormat stored. Changing receivableAmount does not
      * update it.
      */
     public String getReceivableAmountFormat() {
        return receivableAmountFormat;
    }

    public void setReceivableAmountFormat(String receivableAmountFormat) {
        this.receivableAmountFormat = receivableAmountFormat;
    }

    /**
     * Reads as 0 until set, like receivableAmount and receivableDevelAmount.
     */
    public Long getReceivableCustAmount() {
        return receivableCustAmount;
    }

    public void setReceivableCustAmount(Long receivableCustAmount) {
        this.receivableCustAmount = receivableCustAmount;
    }

    public String getReceivableCustAmountFormat() {
        return receivableCustAmountFormat;
    }

    public void setReceivableCustAmountFormat(String receivableCustAmountFormat) {
        this.receivableCustAmountFormat = receivableCustAmountFormat;
    }

    public Long getReceivableDevelAmount() {
        return receivableDevelAmount;
    }

    public void setReceivableDevelAmount(Long receivableDevelAmount) {
        this.receivableDevelAmount = receivableDevelAmount;
    }

    public String getReceivableDevelAmountFormat() {
        return receivableDevelAmountFormat;
    }

    public void setReceivableDevelAmountFormat(String receivableDevelAmountFormat) {
        this.receivableDevelAmountFormat = receivableDevelAmountFormat;
    }

    /**
     * Returns null on a fresh bean, since confirmedAmount has no initialiser, unlike the
     * receivable amounts.
     */
    public Long getConfirmedAmount() {
        return confirmedAmount;
    }

    public void setConfirmedAmount(Long confirmedAmount) {
        this.confirmedAmount = confirmedAmount;
    }


    /**
     * Returns only what setReceivableConfirmedAmountFormat stored. It is not recomputed when
     * setReceivableConfirmedAmount changes the amount.
     */
    public String getReceivableConfirmedAmountFormat() {
        return receivableConfirmedAmountFormat;
    }

    public void setReceivableConfirmedAmountFormat(String receivableConfirmedAmountFormat) {
        this.receivableConfirmedAmountFormat = receivableConfirmedAmountFormat;
    }


     /**
      * Reads as 0 on a fresh bean, unlike the developer-side amounts that follow.
      */
     public Long getReceiptCustAmount() {
        return receiptCustAmount;
    }

    public void setReceiptCustAmount(Long receiptCustAmount) {
        this.receiptCustAmount = receiptCustAmount;
    }

    public String getReceiptCustAmountFormat() {
        return receiptCustAmountFormat;
    }

    public void setReceiptCustAmountFormat(String receiptCustAmountFormat) {
        this.receiptCustAmountFormat = receiptCustAmountFormat;
    }

    public Long getUnReceiptCustAmount() {
        return unReceiptCustAmount;
    }

    public void setUnReceiptCustAmount(Long unReceiptCustAmount) {
        this.unReceiptCustAmount = unReceiptCustAmount;
    }

    public String getUnReceiptCustAmountFormat() {
        return unReceiptCustAmountFormat;
    }

    public void setUnReceiptCustAmountFormat(String unReceiptCustAmountFormat) {
        this.unReceiptCustAmountFormat = unReceiptCustAmountFormat;
    }

    /**
     * Returns null until setInvoiceDevelAmount is called, because the field has no initialiser.
     */
    public Long getInvoiceDevelAmount() {
        return invoiceDevelAmount;
    }

    public void setInvoiceDevelAmount(Long invoiceDevelAmount) {
        this.invoiceDevelAmount = invoiceDevelAmount;
    }

    public String getInvoiceDevelAmountFormat() {
        return invoiceDevelAmountFormat;
    }

    public void setInvoiceDevelAmountFormat(String invoiceDevelAmountFormat) {
        this.invoiceDevelAmountFormat = invoiceDevelAmountFormat;
    }

    public Long getUnInvoiceDevelAmount() {
        return unInvoiceDevelAmount;
    }

    public void setUnInvoiceDevelAmount(Long unInvoiceDevelAmount) {
        this.unInvoiceDevelAmount = unInvoiceDevelAmount;
    }

    public String getUnInvoiceDevelAmountFormat() {
        return unInvoiceDevelAmountFormat;
    }

    public void setUnInvoiceDevelAmountFormat(String unInvoiceDevelAmountFormat) {
        this.unInvoiceDevelAmountFormat = unInvoiceDevelAmountFormat;
    }

    /**
     * Returns null until set. Nothing here links it to advanceReceiptDevelAmount or
     * unReceiptDevelAmount.
     */
    public Long getReceiptDevelAmount() {
        return receiptDevelAmount;
    }

    public void setReceiptDevelAmount(Long receiptDevelAmount) {
        this.receiptDevelAmount = receiptDevelAmount;
    }

    public String getReceiptDevelAmountFormat() {
        return receiptDevelAmountFormat;
    }

    public void setReceiptDevelAmountFormat(String receiptDevelAmountFormat) {
        this.receiptDevelAmountFormat = receiptDevelAmountFormat;
    }

    /**
     * Setter for the unReceiptDevelAmount display string. Its getter appears further down after
     * setUnReceiptDevelAmount, and the pair works like the other Format fields.
     */
    public void setUnReceiptDevelAmountFormat(String unReceiptDevelAmountFormat) {this.unReceiptDevelAmountFormat = unReceiptDevelAmountFormat;}

    public Long getReceivableConfirmedAmount() {
        return receivableConfirmedAmount;
    }

    /**
     * Accepts null, which overrides the 0L default for all later reads.
     */
    public void setReceivableConfirmedAmount(Long receivableConfirmedAmount) {
        this.receivableConfirmedAmount = receivableConfirmedAmount;
    }

    public Long getReceivableWaitingConfirmAmount() {
        return receivableWaitingConfirmAmount;
    }

    public void setReceivableWaitingConfirmAmount(Long receivableWaitingConfirmAmount) {
        this.receivableWaitingConfirmAmount = receivableWaitingConfirmAmount;
    }

    /**
     * Stays null until its setter runs, even when the waiting amount itself is non-zero.
     */
    public String getReceivableWaitingConfirmAmountFormat() {
        return receivableWaitingConfirmAmountFormat;
    }

    public void setReceivableWaitingConfirmAmountFormat(String receivableWaitingConfirmAmountFormat) {
        this.receivableWaitingConfirmAmountFormat = receivableWaitingConfirmAmountFormat;
    }

    public String getConfirmedAmountFormat() {
        return confirmedAmountFormat;
    }

    public void setConfirmedAmountFormat(String confirmedAmountFormat) {
        this.confirmedAmountFormat = confirmedAmountFormat;
    }

    /**
     * May return null, since unConfirmedAmount has no initialiser.
     */
    public Long getUnConfirmedAmount() {
        return unConfirmedAmount;
    }

    public void setUnConfirmedAmount(Long unConfirmedAmount) {
        this.unConfirmedAmount = unConfirmedAmount;
    }

    public String getUnConfirmedAmountFormat() {
        return unConfirmedAmountFormat;
    }

    public void setUnConfirmedAmountFormat(String unConfirmedAmountFormat) {
        this.unConfirmedAmountFormat = unConfirmedAmountFormat;
    }

    public Long getAdvanceReceiptDevelAmount() {
        return advanceReceiptDevelAmount;
    }

    public void setAdvanceReceiptDevelAmount(Long advanceReceiptDevelAmount) {
        this.advanceReceiptDevelAmount = advanceReceiptDevelAmount;
    }

    public String getAdvanceReceiptDevelAmountFormat() {
        return advanceReceiptDevelAmountFormat;
    }

    public void setAdvanceReceiptDevelAmountFormat(String advanceReceiptDevelAmountFormat) {
        this.advanceReceiptDevelAmountFormat = advanceReceiptDevelAmountFormat;
    }

    /**
     * May return null until set, like the other developer-side amounts.
     */
    public Long getUnAdvanceReceiptDevelAmount() {
        return unAdvanceReceiptDevelAmount;
    }

    public void setUnAdvanceReceiptDevelAmount(Long unAdvanceReceiptDevelAmount) {
        this.unAdvanceReceiptDevelAmount = unAdvanceReceiptDevelAmount;
    }

    public String getUnAdvanceReceiptDevelAmountFormat() {
        return unAdvanceReceiptDevelAmountFormat;
    }

    public void setUnAdvanceReceiptDevelAmountFormat(String unAdvanceReceiptDevelAmountFormat) {
        this.unAdvanceReceiptDevelAmountFormat = unAdvanceReceiptDevelAmountFormat;
    }

    public Long getUnReceiptDevelAmount() {
        return unReceiptDevelAmount;
    }

    public void setUnReceiptDevelAmount(Long unReceiptDevelAmount) {
        this.unReceiptDevelAmount = unReceiptDevelAmount;
    }

    /**
     * Returns whatever setUnReceiptDevelAmountFormat stored, or null if it was never called.
     */
    public String getUnReceiptDevelAmountFormat() {
        return unReceiptDevelAmountFormat;
    }

    /**
     * Reads as 0 on a fresh bean because of the 0L initialiser.
     */
    public Long getConfirmedOrderNum() {
        return confirmedOrderNum;
    }

    public void setConfirmedOrderNum(Long confirmedOrderNum) {
        this.confirmedOrderNum = confirmedOrderNum;
    }

    public Long getUnConfirmedOrderNum() {
        return unConfirmedOrderNum;
    }

    public void setUnConfirmedOrderNum(Long unConfirmedOrderNum) {
        this.unConfirmedOrderNum = unConfirmedOrderNum;
    }

    /**
     * May return null, so callers comparing it to a number must check for null before unboxing.
     */
    public Integer getReceivableConfirmRejectNum() {
        return receivableConfirmRejectNum;
    }

    public void setReceivableConfirmRejectNum(Integer receivableConfirmRejectNum) {
        this.receivableConfirmRejectNum = receivableConfirmRejectNum;
    }
}
