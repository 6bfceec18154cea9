/*
 * Holds a shared string constant that identifies a source.
 */
package com.quavanor.mobile.basecore.constant;

public class BaseConstants {
    /**
     * 大点来源
     */
    public static  final String DA_DIAN_SOURCE_ID="4";
}
