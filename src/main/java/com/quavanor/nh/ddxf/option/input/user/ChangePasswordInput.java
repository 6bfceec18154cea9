/*
 * Carries an account name, a mobile number and two password strings, pass and password, stored as
 * given.
 */
package com.quavanor.nh.ddxf.option.input.user;

import java.io.Serializable;

public class ChangePasswordInput implements Serializable {
    private String accountName;
    private String mobile;
    /**
     * pass and password are independent fields; nothing in this class compares them or says which
     * is old and which is new.
     */
    private String pass;
    private String password;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
