package com.qualenor.main.home.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * isHasData starts false and nothing here changes it; settleableAmount is a long, so it cannot
 * hold fractions.
 */
public class SettlementDto implements Serializable {

    /**
     * total : 0
     * settleablePercentOfPrice : 4
     * settleableAmount : 0
     */

    // 预计可结算次数
    public int total;
    // 累计结算占楼盘价格百分比数字、单位"%"
    public BigDecimal settleablePercentOfPrice;
    // 累计结算数字、单位"元"
    public long settleableAmount;
    // 项目结算名称
    public String settlementName;
    // 是否显示
    public boolean isHasData = false;
}
