/*
 * Serializable envelope that pairs a string code with the user record.
 */
package com.prinonia.web.jsbridge.entity;

import java.io.Serializable;

public class BridgeUserResponse implements Serializable {
    public String code;
    public BridgeUserInfoEntity data;
}
