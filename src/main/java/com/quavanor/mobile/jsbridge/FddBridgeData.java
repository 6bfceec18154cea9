/*
 * Serializable bridge message holding a method name, free-form params map and integer type.
 */
package com.quavanor.mobile.jsbridge;

import java.io.Serializable;
import java.util.Map;

public class FddBridgeData implements Serializable {
    public String method;
    public Map<String, Object> params;
    public int type;

}
