/*
 * Serializable bean that pairs a per-project list of RecvMonthProjectOutput rows with two
 * RecvMonthTotalOutput breakdowns, all set and read through plain accessors.
 */
package com.quavanor.nh.ddxf.option.output.report;

import java.io.Serializable;
import java.util.List;

public class ReceivableSummaryOutput implements Serializable {
    private List<RecvMonthProjectOutput> recvMonthProjectOutputs;
    /**
     * recvMonthOutput and recvMonthTotalOutput share one type, so the compiler cannot catch the
     * two being swapped. Nothing here derives either one from the project list or checks that they
     * agree.
     */
    private RecvMonthTotalOutput recvMonthOutput;
    private RecvMonthTotalOutput recvMonthTotalOutput;

    public List<RecvMonthProjectOutput> getRecvMonthProjectOutputs() {
        return recvMonthProjectOutputs;
    }

    public void setRecvMonthProjectOutputs(List<RecvMonthProjectOutput> recvMonthProjectOutputs) {
        this.recvMonthProjectOutputs = recvMonthProjectOutputs;
    }

    public RecvMonthTotalOutput getRecvMonthOutput() {
        return recvMonthOutput;
    }

    public void setRecvMonthOutput(RecvMonthTotalOutput recvMonthOutput) {
        this.recvMonthOutput = recvMonthOutput;
    }

    public RecvMonthTotalOutput getRecvMonthTotalOutput() {
        return recvMonthTotalOutput;
    }

    public void setRecvMonthTotalOutput(RecvMonthTotalOutput recvMonthTotalOutput) {
        this.recvMonthTotalOutput = recvMonthTotalOutput;
    }
}
