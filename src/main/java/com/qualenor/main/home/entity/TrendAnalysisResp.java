/*
 * Serializable point of a trend series: a start and end time, plus a count, an amount and a rate.
 * amount is the only field that can be null, because the primitive fields default to zero.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One point of a trend report: a period and its count, amount or rate.
 */
public class TrendAnalysisResp implements Serializable {
    private long startTime;
    private long endTime;
    private int count;
    private BigDecimal amount;
    private float rate;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getCount() {
        return count;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public float getRate() {
        return rate;
    }
}
