/*
 * Gson fills this type by reflection, which is why it has no setters; a missing type stays 0.
 */
package com.prinonia.web.jsbridge.entity;

import java.io.Serializable;

/**
 * A jsInvokeNative call: its type, optional method name and params.
 */
public class BridgeData implements Serializable {
    private int type;
    private String method;
    private ParamsInfo params;

    public int getType() {
        return type;
    }

    public String getMethod() {
        return method;
    }

    public ParamsInfo getParams() {
        return params;
    }
}
