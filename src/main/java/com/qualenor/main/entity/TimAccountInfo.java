/*
 * Serializable holder of fddRole, name and phone number. It exposes only getters, so all three
 * stay null unless something such as deserialization fills them.
 */
package com.qualenor.main.entity;

import java.io.Serializable;

/**
 * A contact of an IM conversation: role, name and phone number.
 */
public class TimAccountInfo implements Serializable {
    private String fddRole;
    private String name;
    private String phoneNumber;

    public String getFddRole() {
        return fddRole;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
