/*
 * Same shape as FddBridgeData, but params is typed as WebParams.
 */
package com.quavanor.mobile.jsbridge;

import java.io.Serializable;

public class WebBridgeData implements Serializable {
    public int type;
    public String method;
    public WebParams params;
}
