/*
 * Holds one carrier's id, name, type code, app-login flag and role as a serializable response
 * value with plain getters and setters.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class CarrierResponse implements Serializable {
    private Long carrierId;
    private String carrierName;
    /**
     * Byte wrapper, so the type code can be null when unset; the setter does no range check.
     */
    private Byte carrierType;
    /**
     * Boolean wrapper, so callers must handle null as well as true and false; unboxing a null here
     * throws NullPointerException.
     */
    private Boolean appCanLogin;
    private RoleInfo role;

    public Long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Long carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public Byte getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(Byte carrierType) {
        this.carrierType = carrierType;
    }

    public Boolean getAppCanLogin() {
        return appCanLogin;
    }

    public void setAppCanLogin(Boolean appCanLogin) {
        this.appCanLogin = appCanLogin;
    }

    public RoleInfo getRole() {
        return role;
    }

    public void setRole(RoleInfo role) {
        this.role = role;
    }
}
