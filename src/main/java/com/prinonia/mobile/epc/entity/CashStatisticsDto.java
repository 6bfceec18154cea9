package com.prinonia.mobile.epc.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 圈客宝首页-代金券统计卡片
 */
public class CashStatisticsDto implements Serializable {

	/**
	 * 待提现套数
	 */
	public long waitingWithdrawalSets;

	/**
	 * 已提现套数
	 */
	public long alreadyWithdrawalSets;

	/**
	 * 实际成交量
	 */
	public long actualDealNum;

	/**
	 * 目标成交量
	 */
	public long targetDealNum;

	/**
	 * 成交量达成比例
	 */
	public BigDecimal dealNumRate;

	/**
	 * 待兑换金额
	 */
	public long waitingRedemption;

}
