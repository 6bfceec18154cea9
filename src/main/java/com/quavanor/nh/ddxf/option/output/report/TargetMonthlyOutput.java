/*
 * Serializable bean with one Long planMonth, null until set. The class does not define how the
 * value is encoded.
 */
package com.quavanor.nh.ddxf.option.output.report;

import java.io.Serializable;

public class TargetMonthlyOutput implements Serializable {
    private Long planMonth;

    public Long getPlanMonth() {
        return planMonth;
    }

    public void setPlanMonth(Long planMonth) {
        this.planMonth = planMonth;
    }
}
