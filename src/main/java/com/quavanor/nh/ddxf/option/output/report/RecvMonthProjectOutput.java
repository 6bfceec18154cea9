/*
 * Serializable row that pairs an estate name with a receivable total. The total is a Long, so it
 * is null when unset. ReceivableSummaryOutput keeps a list of these rows.
 */
package com.quavanor.nh.ddxf.option.output.report;

import java.io.Serializable;

public class RecvMonthProjectOutput implements Serializable {
    private String estateName;
    private Long receivableTotalAmount;

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public Long getReceivableTotalAmount() {
        return receivableTotalAmount;
    }

    public void setReceivableTotalAmount(Long receivableTotalAmount) {
        this.receivableTotalAmount = receivableTotalAmount;
    }
}
