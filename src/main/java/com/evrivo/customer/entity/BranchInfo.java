package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable wrapper around a single company name string, which is null until set.
 */
public class BranchInfo implements Serializable {

    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
