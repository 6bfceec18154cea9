/*
 * Carries one follow-up entry for a customer: the customer id and mobile, a free-text remark and a
 * follow time, all held as plain fields with matching getters and setters.
 */
package com.quavanor.nh.ddxf.option.input.customer;

import java.io.Serializable;

public class CustomerFollowInput implements Serializable {
    private Long customerId;
    private String customerMobile;
    private String remark;
    /**
     * Boxed Long, so a follow time that was never set reads as null rather than zero.
     */
    private Long followTime;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getFollowTime() {
        return followTime;
    }

    public void setFollowTime(Long followTime) {
        this.followTime = followTime;
    }
}
