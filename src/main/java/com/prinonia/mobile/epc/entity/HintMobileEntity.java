/*
 * Serializable holder for a phone-number hint text and its hidden-format pattern string.
 */
package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

/**
 * desc: 手机号提示信息实体
 */
public class HintMobileEntity implements Serializable {

    public String desc;
    public String hiddenFormat;
}
