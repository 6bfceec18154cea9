/*
 * Holds one target amount as a primitive long, so an unset target reads as 0.
 */
package com.quavanor.nh.ddxf.option.input.report;

import java.io.Serializable;

public class MonthTargetInput implements Serializable {
    private long targetAmount;

    public long getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(long targetAmount) {
        this.targetAmount = targetAmount;
    }
}
