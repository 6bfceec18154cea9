/*
 * The public storeId picks the store, and the mobile and account values travel as strings.
 */
package com.evrivo.project.entity.input;

import java.io.Serializable;

/**
 * The contact shown in a store: mobile and WeChat account.
 */
public class ContactInfoEditReq implements Serializable {
    public long storeId;
    public String mobile;
    public String wechatAccount;
}
