/*
 * Reflection and conversion helpers that turn objects into string maps and parse or format amounts
 * kept in hundredths. ConvertObj2Map reads an object's fields through MapLooper. The String2*
 * parsers return 0 and log on bad input, while the Long2*, Int2String and handler* formatters
 * return "--" for null. handlerAmount and handlerAmountUnit share the 1000000 threshold, so a
 * number and unit taken from both match.
 */
package com.quavanor.mobile.utils;

import com.prinonia.mobile.epc.utils.LogUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

public class ObjectTansUtils {

    private ObjectTansUtils() {
    }


    /**
     * 对象转map
     *
     * @param obj
     * @return
     */
    public static HashMap<String, String> ConvertObj2Map(Object obj) {
        HashMap<String, String> map = new HashMap<>();
        // A null object gives null rather than an empty map.
        if (obj == null) {
            return null;
        }
        Class<?> info = obj.getClass();
        // Only fields declared by the runtime class itself are read, static ones included;
        // inherited fields are not.
        Field[] fields = info.getDeclaredFields();
        MapLooper(obj, map, fields);
        return map;
    }

    private static void MapLooper(Object obj, HashMap<String, String> map,
                                  Field[] fields) {
        // A SecurityException ends the whole loop and keeps what was collected so far; the other
        // failures skip only the one field.
        try {
            for (int i = 0; i < fields.length; i++) {
                try {
                    Field f = obj.getClass().getDeclaredField(
                            fields[i].getName());
                    // Lets private fields be read; null values are left out of the map.
                    f.setAccessible(true);
                    Object o = f.get(obj);
                    if (o != null) {
                        map.put(fields[i].getName(), o.toString());
                    }
                } catch (NoSuchFieldException e) {
                    LogUtils.logException(e);
                }
                catch (IllegalArgumentException e) {
                    LogUtils.logException(e);
                }
                catch (IllegalAccessException e) {
                    LogUtils.logException(e);
                }
            }
        } catch (SecurityException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * String类型转Long类型（乘100）
     *
     * @param string
     * @return
     */
    public static long String2Long(String string) {
        long amount = 0L;
        try {
            double d = Double.parseDouble(string);
            // BigDecimal.valueOf goes through the double's decimal text, so "0.29" gives 29. FLOOR
            // then drops any further digits: "12.349" gives 1234, and "-1.005" gives -101.
            amount = BigDecimal.valueOf(d).movePointRight(2).setScale(0, RoundingMode.FLOOR).longValue();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return amount;
    }

    /**
     * String类型转Long类型
     *
     * @param string
     * @return
     */
    public static long String2LongSingle(String string) {
        long amount = 0L;
        try {
            double d = Double.parseDouble(string);
            // Floors toward negative infinity: "3.9" gives 3 and "-3.1" gives -4. Null or
            // unparsable text gives 0.
            amount = (long) Math.floor(d);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return amount;
    }

    /**
     * String类型转Float类型（乘100后取整）
     *
     * @param string
     * @return
     */
    public static float String2Float(String string) {
        float area = 0;
        try {
            float f = Float.parseFloat(string);
            f = f * 100;
            // The int from Math.round is stored back as a float, so "1.5" gives 150.0.
            area = Math.round(f);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return area;
    }

    /**
     * 单位 分转元
     *
     * @param amount
     * @return
     */
    public static String Long2String(Long amount) {
        if (amount == null) {
            return "--";
        }
        BigDecimal result;
        BigDecimal paifen = new BigDecimal(amount);
        // A whole number divided by 100 is exact at two decimals, so 12345 gives "123.45" and 100
        // gives "1.00".
        result = paifen.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
        return result.toString();
    }

    /**
     * 单位 分转万
     *
     * @param amount
     * @return
     */
    public static String Long2BigString(Long amount) {
        if (amount == null) {
            return "--";
        }
        BigDecimal result;
        BigDecimal paifen = new BigDecimal(amount);
        // 1234567 gives "1.23", and 1235000 gives "1.24" under half-up rounding.
        result = paifen.divide(new BigDecimal("1000000"), 2, RoundingMode.HALF_UP);
        return result.toString();
    }

    /**
     * Integer类型转String类型
     *
     * @param b
     * @return
     */
    public static String Int2String(Integer b) {
        if (b == null) {
            return "--";
        }

        return b + "";
    }


    /**
     * 处理以分为为单位的金额，超过100W 以万为单位
     *
     * @param amount 金额 以分为单位
     * @return
     */
    public static String handlerAmount(Long amount) {
        if (amount == null) {
            return "--";
        }

        // 1000000 fen is 10000 yuan, the point where the amount switches to wan; keep this in step
        // with handlerAmountUnit.
        if (amount >= 1000000) {
            return ObjectTansUtils.Long2BigString(amount);
        }
        return ObjectTansUtils.Long2String(amount);
    }


    public static String handlerAmountUnit(Long proposePrice) {

        if (proposePrice == null) {
            return "";
        }

        if (proposePrice >= 1000000) {
            return "万";
        }
        return "元";
    }

    /**
     * 处理对象，为null时返回--
     *
     * @param code
     * @return
     */
    public static String handlerObject(Object code) {

        if (code == null) {
            return "--";
        }

        return String.valueOf(code);
    }

}
