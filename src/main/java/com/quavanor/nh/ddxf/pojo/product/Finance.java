/*
 * Describes a finance term for a partner: a type, a start and end time, a price given as a fixed
 * amount string, a percentage string or both, and a separate di price with its own type and
 * percent. Values are stored as set, with no parsing or checks. getAmountByType is the one piece
 * of logic: it turns priceType and the two price strings into display text.
 */
package com.quavanor.nh.ddxf.pojo.product;

import java.io.Serializable;

public class Finance implements Serializable {


	private static final long serialVersionUID = -7048149667695156386L;

	private int financeId;
	
	private int financeType;
	
	private long financeStartTime;
	
	private long financeEndTime;
	
	private int partnerId;
	
	private int priceType;
	
	private String financePriceStr;
	
	private String financePricePercentStr;
	
	private String diPrice;
	
	private int diPriceType;
	
	private long createTime;

	private long modifyTime;
	
	private String diPercent;

	public int getFinanceId() {
		return financeId;
	}

	public void setFinanceId(int financeId) {
		this.financeId = financeId;
	}

	public int getFinanceType() {
		return financeType;
	}

	public void setFinanceType(int financeType) {
		this.financeType = financeType;
	}

	public long getFinanceStartTime() {
		return financeStartTime;
	}

	public void setFinanceStartTime(long financeStartTime) {
		this.financeStartTime = financeStartTime;
	}

	public long getFinanceEndTime() {
		return financeEndTime;
	}

	public void setFinanceEndTime(long financeEndTime) {
		this.financeEndTime = financeEndTime;
	}

	public int getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(int partnerId) {
		this.partnerId = partnerId;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	public String getFinancePriceStr() {
		return financePriceStr;
	}

	public void setFinancePriceStr(String financePriceStr) {
		this.financePriceStr = financePriceStr;
	}

	public String getFinancePricePercentStr() {
		return financePricePercentStr;
	}

	public void setFinancePricePercentStr(String financePricePercentStr) {
		this.financePricePercentStr = financePricePercentStr;
	}

	public String getDiPrice() {
		return diPrice;
	}

	public void setDiPrice(String diPrice) {
		this.diPrice = diPrice;
	}

	public int getDiPriceType() {
		return diPriceType;
	}

	public void setDiPriceType(int diPriceType) {
		this.diPriceType = diPriceType;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(long modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getDiPercent() {
		return diPercent;
	}

	public void setDiPercent(String diPercent) {
		this.diPercent = diPercent;
	}

	/**
	 * Picks the display form by priceType: 1 is the amount in yuan, 2 the percentage, 3 percentage
	 * plus amount and 4 percentage minus amount; any other value, including the default 0, gives
	 * "--". For example, with priceType 3, financePricePercentStr "2" and financePriceStr "500"
	 * the result is "2% + 500元". The strings are concatenated as they are, so an unset one shows
	 * as null in the text.
	 */
	public String getAmountByType() {
		String amountByType = "";
		switch(priceType) {
		case 1:
			amountByType = financePriceStr+"元";
			break;
		case 2:
			amountByType = financePricePercentStr+"%";
			break;
		case 3:
			amountByType = financePricePercentStr+"% + "+financePriceStr+"元";
			break;
		case 4:
			amountByType = financePricePercentStr+"% - "+financePriceStr+"元";
			break;
		default:
			amountByType = "--";
		}
		return amountByType;
	}
}
