/*
 * Holds a coupon type code and its display name as public fields.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;

/**
 * Statistics of one coupon type in the marketing centre.
 */
public class MarketCenterStatisticsResp implements Serializable {
    public int couponType;
    public String couponName;
}
