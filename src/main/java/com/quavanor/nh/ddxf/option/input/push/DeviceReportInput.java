/*
 * Reports a client id together with an OS type held as a boxed Byte, so either field may stay null
 * when unset.
 */
package com.quavanor.nh.ddxf.option.input.push;

import java.io.Serializable;

public class DeviceReportInput implements Serializable {
    private String clientId;
    private Byte osType;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Byte getOsType() {
        return osType;
    }

    public void setOsType(Byte osType) {
        this.osType = osType;
    }
}
