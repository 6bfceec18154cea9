/*
 * Holds a login attempt: a loginType code, an account name, a password and an auth code, each set
 * and read through its own accessor.
 */
package com.quavanor.nh.ddxf.option.input.user;

import java.io.Serializable;

public class LoginInput implements Serializable {
    /**
     * A primitive int, so an unset login type reads as 0; no code here chooses between password
     * and authCode by it.
     */
    private int loginType;
    private String accountName;
    private String password;
    private String authCode;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
