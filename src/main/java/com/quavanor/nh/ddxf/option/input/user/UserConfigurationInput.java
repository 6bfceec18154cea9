/*
 * Holds one businessType code as a primitive int, which reads 0 when never set.
 */
package com.quavanor.nh.ddxf.option.input.user;

import java.io.Serializable;

public class UserConfigurationInput implements Serializable {
    private int businessType;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
