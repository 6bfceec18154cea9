/*
 * Maps integer call codes to constants. findByType scans every constant and returns null for an
 * unknown code, so callers must check the result.
 */
package com.elroro.hydrofoil;

/**
 * Types of "flutterInvokeNative" calls; clipboard and custom calls use the H5 bridge's codes.
 */
public enum MethodType {
    WIFI(1), BATTERY(2), COPY_TEXT(7002), PASTE_TEXT(7001), CUSTOM(9001);

    private final int type;

    MethodType(int type) {
        this.type = type;
    }

    public static MethodType findByType(int type) {
        for (MethodType methodType : values()) {
            if (methodType.type == type) {
                return methodType;
            }
        }
        return null;
    }
}
