/*
 * Compares two objects for equality, falling back to element-wise comparison when both are arrays
 * of the same kind.
 */
package com.quavanor.mobile.utils;

import java.util.Arrays;

/**
 * 对象工具类
 */
public class ObjectUtils {

    private ObjectUtils() {}


    /**
     * 判断两个对象是否相等，可以为null
     * @param lhs
     * @param rhs
     * @return
     */
    public static boolean nullSafeEquals(Object lhs, Object rhs) {
        // Either argument being null gives false, even when both are null.
        if (lhs == null || rhs == null) {
            return false;
        }

        if (lhs.equals(rhs)) {
            return true;
        }

        // This is reached only when equals has failed, which for arrays means different instances.
        // Matching primitive element types compare element by element. Object[] pairs use
        // Arrays.equals, which compares elements with equals, so nested arrays still compare by
        // identity.
        if (lhs.getClass().isArray() && rhs.getClass().isArray()) {
            if (lhs instanceof Object[] && rhs instanceof Object[]) {
                return Arrays.equals((Object[]) lhs, (Object[]) rhs);
            }
            if (lhs instanceof boolean[] && rhs instanceof boolean[]) {
                return Arrays.equals((boolean[]) lhs, (boolean[]) rhs);
            }
            if (lhs instanceof byte[] && rhs instanceof byte[]) {
                return Arrays.equals((byte[]) lhs, (byte[]) rhs);
            }
            if (lhs instanceof char[] && rhs instanceof char[]) {
                return Arrays.equals((char[]) lhs, (char[]) rhs);
            }
            if (lhs instanceof double[] && rhs instanceof double[]) {
                return Arrays.equals((double[]) lhs, (double[]) rhs);
            }
            if (lhs instanceof float[] && rhs instanceof float[]) {
                return Arrays.equals((float[]) lhs, (float[]) rhs);
            }
            if (lhs instanceof int[] && rhs instanceof int[]) {
                return Arrays.equals((int[]) lhs, (int[]) rhs);
            }
            if (lhs instanceof long[] && rhs instanceof long[]) {
                return Arrays.equals((long[]) lhs, (long[]) rhs);
            }
            if (lhs instanceof short[] && rhs instanceof short[]) {
                return Arrays.equals((short[]) lhs, (short[]) rhs);
            }
        }
        // Unequal non-arrays and mismatched array kinds, such as int[] against long[], end here.
        return false;
    }
}
