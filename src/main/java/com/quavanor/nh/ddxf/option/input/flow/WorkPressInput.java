/*
 * Pairs a business type code with a business id; both are primitives, so unset values read as 0
 * rather than null.
 */
package com.quavanor.nh.ddxf.option.input.flow;

import java.io.Serializable;

public class WorkPressInput implements Serializable {
    private int businessType;
    private long businessId;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }
}
