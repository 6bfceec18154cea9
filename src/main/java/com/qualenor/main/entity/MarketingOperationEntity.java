/*
 * Operation counts as nullable Integers, with income and profit kept as Strings.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

public class MarketingOperationEntity implements Serializable {
    public Integer guideNum;
    public Integer dealNum;
    public Integer recordNum;
    public String realIncome;
    public String realProfit;
}
