/*
 * Returns a settlement total in two forms, a Long amount and a separate display string; each has
 * its own setter, so nothing keeps the text in step with the number and either may be null.
 */
package com.quavanor.nh.ddxf.pojo.order;

import java.io.Serializable;

public class CalculateReceivableSettleableResp implements Serializable {
	
	/**
	 * 总结算金额
	 */
	private Long totalSettlementAmount;
	
	/** 总结算金额页面展示 */
	private String totalSettlementAmountFormat;

	public Long getTotalSettlementAmount() {
		return totalSettlementAmount;
	}

	public void setTotalSettlementAmount(Long totalSettlementAmount) {
		this.totalSettlementAmount = totalSettlementAmount;
	}

	public String getTotalSettlementAmountFormat() {
		return totalSettlementAmountFormat;
	}

	public void setTotalSettlementAmountFormat(String totalSettlementAmountFormat) {
		this.totalSettlementAmountFormat = totalSettlementAmountFormat;
	}
	
	
}
