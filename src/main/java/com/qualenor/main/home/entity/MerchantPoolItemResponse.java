/*
 * One pool indicator as three strings, each defaulting to the text "0", so unset fields read as
 * "0" rather than null.
 */
package com.qualenor.main.home.entity;

import java.io.Serializable;

public class MerchantPoolItemResponse implements Serializable {

    /**
     * dataChanges : 1
     * itemActionUrl : 1
     * itemValue : 1
     */

    // 变化数量：+3
    public String dataChanges = "0";
    // 商户池指标路径
    public String itemActionUrl = "0";
    // 商户池值：40
    public String itemValue = "0";
}
