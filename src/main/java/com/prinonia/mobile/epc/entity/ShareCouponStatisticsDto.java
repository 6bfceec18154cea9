/*
 * Serializable set of coupon-sharing counters, all longs that default to 0: coupons issued and
 * claimed, claiming users, users and amounts waiting for or past verification, plus routUrl.
 */
package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

public class ShareCouponStatisticsDto implements Serializable {
  public String routUrl;
  //发出优惠券
  public long couponCount;
  //成功领取优惠券
  public long gainedQuantities;
  //领取代金券用户量
  public long gainedUserQuantities;
  //实勘用户量
  public long gainCustomerCount;
  //待核验用户
  public long waitingExchangeUserQuantities;
  //待核验金额
  public long waitingExchangeAmount;
  //已核验用户
  public long exchangedUserQuantities;
  //已核验金额
  public long exchangedMoneyAmount;
  //有效优惠券
  public long validCouponCount;
}
