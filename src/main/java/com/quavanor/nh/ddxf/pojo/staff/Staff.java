/*
 * Identifies a staff member by a nullable Long id and a mobile string; CustomerDynamic holds one
 * next to an Agent of the same shape.
 */
package com.quavanor.nh.ddxf.pojo.staff;

import java.io.Serializable;

public class Staff implements Serializable {
    private Long staffId;
    private String staffMobile;

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public String getStaffMobile() {
        return staffMobile;
    }

    public void setStaffMobile(String staffMobile) {
        this.staffMobile = staffMobile;
    }
}
