/*
 * Pairs a mobile number with an auth code, both required by the only constructor and replaceable
 * through setters; neither is checked for null or format here.
 */
package com.quavanor.nh.ddxf.option.input.user;

import java.io.Serializable;

public class VerifyAuthCodeInput implements Serializable {
    private String mobile;
    private String authCode;

    public VerifyAuthCodeInput(String mobile, String authCode) {
        this.mobile = mobile;
        this.authCode = authCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
