/*
 * Wraps a list of per-coupon statistics together with the boxed mainPushCouponType code.
 */
package com.evrivo.project.entity.output;

import java.io.Serializable;
import java.util.List;

public class MarketCenterStatisticsDataResp implements Serializable {
    public List<MarketCenterStatisticsResp> couponStatisticsList;
    /** 主推券类型, null when none is set */
    public Integer mainPushCouponType;
}
