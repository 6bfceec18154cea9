/*
 * Converts money amounts between fen, yuan and wan and formats them as strings. Fen are divided by
 * YUN_UNIT_PARAM (100) to get yuan, or by WAN_UNIT_PARAM (1000000) to get wan. The formatters fix
 * two decimals, while changeF2FitUnit returns plain BigDecimal text.
 */
package com.quavanor.mobile.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtil {

    public static long WAN_UNIT_PARAM = 1000000;

    public static long YUN_UNIT_PARAM = 100;


    /*
  * 保留2位小数
  */
    public static String multiplication(double data1, long data2) {
        double result = data1 * data2;
        return formatFloatNumber(result);
    }

    /*
     * 保留2位小数
     */
    public static String formatFloatNumber(Double value) {
        if (value != null) {
            // Zero is special-cased because this pattern has no required integer digit and would
            // print ".00"; for the same reason, 0.5 prints ".50".
            if (value != 0.00) {
                java.text.DecimalFormat df = new java.text.DecimalFormat(
                        "################.00");
                return df.format(value.doubleValue());
            } else {
                return "0.00";
            }
        } else {
            return "";
        }
    }

    //将元为单位的转换为分
    public static int changeY2F(double amount) {

        DecimalFormat df = new DecimalFormat("#.00");
        // Rounds to two decimals with DecimalFormat first, then scales and rounds again: 1.5
        // becomes "1.50" and then 150.
        double targetAmount = Math.round(Double.valueOf(df.format(amount)) * 100);

        int currency = (int) targetAmount;
        return currency;
    }

    //将分为单位的转换为元 （除100）
    public static String changeF2Y(long amount) {
        try {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(YUN_UNIT_PARAM)));
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 分 转 元|万
     *
     * @param amount 金额
     * @param isWan 是否转为万，反之为元
     * @return
     */
    public static String changeF2FitUnit(long amount, boolean isWan) {
        try {
            if (isWan) {
                // Dividing by 100 or 1000000 always terminates, so no rounding mode is needed: 150
                // fen gives "1.5", and 1000000 fen gives "1" in wan.
                return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(WAN_UNIT_PARAM)).toString();
            } else {
                return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(YUN_UNIT_PARAM)).toString();
            }
        } catch (Exception e) {
            return "";
        }
    }


    //将分为单位的转换为万 （除1000000）
    public static String changeF2W(long amount) {
        try {
            DecimalFormat df = new DecimalFormat("#0.00");
            // For example, 1234567 fen is 1.234567 wan, printed as "1.23".
            return df.format(BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(WAN_UNIT_PARAM)));
        } catch (Exception e) {
            return "";
        }
    }


}
