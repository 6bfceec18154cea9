/*
 * Carries one string, maxRoleKey, in a serializable response; it stays null until set.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class UserRoleListOutput implements Serializable {
    private String maxRoleKey;

    public String getMaxRoleKey() {
        return maxRoleKey;
    }

    public void setMaxRoleKey(String maxRoleKey) {
        this.maxRoleKey = maxRoleKey;
    }
}
