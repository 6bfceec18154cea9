/*
 * Holds a mobile number and a WeChat account, plus a public flag for each.
 */
package com.quavanor.nh.ddxf.option.myminiprogram;

import java.io.Serializable;

public class ContactResp implements Serializable {
    private String mobile;
    private String wechatAccount;
    /**
     * mobilePublic and wechatPublic have getters but no setters, so this class alone never changes
     * them from false.
     */
    private boolean mobilePublic;
    private boolean wechatPublic;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public boolean isMobilePublic() {
        return mobilePublic;
    }

    public boolean isWechatPublic() {
        return wechatPublic;
    }
}
