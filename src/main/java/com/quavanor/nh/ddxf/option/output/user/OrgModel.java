/*
 * Pairs an organisation id with its name in a serializable value; both are reference types, so
 * either may be null until set.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class OrgModel implements Serializable {
    private Long orgId;
    private String orgName;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
