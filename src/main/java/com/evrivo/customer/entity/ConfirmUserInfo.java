package com.evrivo.customer.entity;

import java.io.Serializable;

/**
 * A serializable pair of user name and mobile, with plain accessors and no validation. Both fields
 * are null until set.
 */
public class ConfirmUserInfo implements Serializable {

    private String userName;
    private String mobile;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
