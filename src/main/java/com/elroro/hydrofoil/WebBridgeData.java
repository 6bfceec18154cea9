/*
 * A plain holder with public fields and no checks. params stays null until it is assigned.
 */
package com.elroro.hydrofoil;

import java.util.Map;

/**
 * A jsInvokeNative request from H5: its type code and parameters.
 */
public class WebBridgeData {
    public int type;
    public Map<String, Object> params;
}
