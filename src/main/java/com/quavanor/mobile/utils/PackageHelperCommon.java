/*
 * Formats a fee made of a percentage and a fixed amount in cents as one display string.
 */
package com.quavanor.mobile.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PackageHelperCommon {

    /**
     * "5% + 1000元" from a percent and an amount in cents; either part is left out when null,
     * "--" when both are.
     */
    public String getPercentAndAmountStr(BigDecimal percent, Long amount) {
        // stripTrailingZeros drops padding, so 5.50 prints "5.5%"; toPlainString keeps 10,
        // stripped to 1E+1, printing as "10".
        String percentStr = percent == null ? null : percent.stripTrailingZeros().toPlainString() + "%";
        // Cents become yuan with two decimals: 100000 gives "1000.00元", and 5 gives "0.05元".
        String amountStr = amount == null ? null : new DecimalFormat("##0.00").format(amount / 100.0) + "元";
        if (percentStr != null && amountStr != null) {
            return percentStr + " + " + amountStr;
        }
        if (percentStr != null) {
            return percentStr;
        }
        return amountStr != null ? amountStr : "--";
    }
}
