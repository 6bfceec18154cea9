/*
 * Pool summary holding a total as a string, four item entries split by activated or not and by all
 * or mine, and a tip with its action name and url. Unlike the fields inside each item, these
 * references have no defaults and stay null when absent.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class MerchantPoolResponse implements Serializable {
    /**
     * merchantPoolNum : 3
     * allActivated : {"dataChanges":"1","itemActionUrl":"1","itemValue":"1"}
     * allNotActive : {"dataChanges":"1","itemActionUrl":"1","itemValue":"1"}
     * myActivated : {"dataChanges":"1","itemActionUrl":"1","itemValue":"1"}
     * myNotActive : {"dataChanges":"1","itemActionUrl":"1","itemValue":"1"}
     */

    public String merchantPoolNum;

    public MerchantPoolItemResponse allActivated;

    public MerchantPoolItemResponse allNotActive;

    public MerchantPoolItemResponse myActivated;

    public MerchantPoolItemResponse myNotActive;

    // 商户池提示语
    public String tips;
    // 商户池跳转页面名字
    public String tipsActionName;
    // 商户池跳转页面路径
    public String tipsActionUrl;
}
