/*
 * Carries a role id and name as public fields with no accessors.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class RoleInfo implements Serializable {
    public Long roleId;
    public String roleName;
}
