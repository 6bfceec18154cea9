/*
 * Holds a customer's name, mobile, ID card text and note as four strings in a serializable bean.
 */
package com.quavanor.nh.ddxf.pojo.customer;

import java.io.Serializable;

public class CustomerEntity implements Serializable {
    /**
     * All four values start null and setters store input unchanged, with no trimming.
     */
    private String customerName;
    private String customerMobile;
    /**
     * Stored as text, so leading zeros and non-digit characters are kept exactly; setters perform
     * no format or length check.
     */
    private String customerIdCard;
    private String customerNote;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerIdCard() {
        return customerIdCard;
    }

    public void setCustomerIdCard(String customerIdCard) {
        this.customerIdCard = customerIdCard;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }
}
