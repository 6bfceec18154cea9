/*
 * Serializable set of five estate counts for an expansion progress view.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

/**
 * Each count is an Integer that may be null, so unboxing without a check throws.
 */
public class ExpandEstateProgressEntity implements Serializable{


    /**
     * 渠道开通楼盘数
     */
    public Integer channelOpenedEstateNum;
    /**
     * 独家楼盘数
     */
    public Integer exclusiveSignedEstateNum;
    /**
     * 自售楼盘数量
     */
    public Integer ownerEstateNum;
    /**
     * 已签楼盘数
     */
    public Integer signedEstateNum;
    /**
     * top30楼盘拓展进度
     */
    public Integer top30EstateNum;

}
