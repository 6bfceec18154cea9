/*
 * Serializable breakdown of receivable amounts: a total, customer and developer parts, developer
 * base and increment parts, an award, a month fee, an underwriting premium and other. Each is a
 * Long with a plain getter and setter.
 */
package com.quavanor.nh.ddxf.option.output.report;

import java.io.Serializable;

public class RecvMonthTotalOutput implements Serializable {
    /**
     * No method computes recvTotalAmount from the other fields. Setting recvDevAmount, for
     * example, leaves recvTotalAmount as it was, so a caller who needs the two to agree must
     * update the total itself.
     */
    private Long recvTotalAmount;
    /**
     * Every amount is a boxed Long, so an unset part is null. Adding them with unboxing arithmetic
     * throws NullPointerException at the first null.
     */
    private Long recvCustAmount;
    private Long recvDevAmount;
    private Long recvDevBaseAmount;
    private Long recvIncrementAmount;
    private Long awardAmount;
    private Long monthFeeAmount;
    private Long underwritingPremiumAmount;
    private Long other;

    public Long getRecvTotalAmount() {
        return recvTotalAmount;
    }

    public void setRecvTotalAmount(Long recvTotalAmount) {
        this.recvTotalAmount = recvTotalAmount;
    }

    public Long getRecvCustAmount() {
        return recvCustAmount;
    }

    public void setRecvCustAmount(Long recvCustAmount) {
        this.recvCustAmount = recvCustAmount;
    }

    public Long getRecvDevAmount() {
        return recvDevAmount;
    }

    public void setRecvDevAmount(Long recvDevAmount) {
        this.recvDevAmount = recvDevAmount;
    }

    public Long getRecvDevBaseAmount() {
        return recvDevBaseAmount;
    }

    public void setRecvDevBaseAmount(Long recvDevBaseAmount) {
        this.recvDevBaseAmount = recvDevBaseAmount;
    }

    public Long getRecvIncrementAmount() {
        return recvIncrementAmount;
    }

    public void setRecvIncrementAmount(Long recvIncrementAmount) {
        this.recvIncrementAmount = recvIncrementAmount;
    }

    public Long getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(Long awardAmount) {
        this.awardAmount = awardAmount;
    }

    public Long getMonthFeeAmount() {
        return monthFeeAmount;
    }

    public void setMonthFeeAmount(Long monthFeeAmount) {
        this.monthFeeAmount = monthFeeAmount;
    }

    public Long getUnderwritingPremiumAmount() {
        return underwritingPremiumAmount;
    }

    public void setUnderwritingPremiumAmount(Long underwritingPremiumAmount) {
        this.underwritingPremiumAmount = underwritingPremiumAmount;
    }

    public Long getOther() {
        return other;
    }

    public void setOther(Long other) {
        this.other = other;
    }
}
