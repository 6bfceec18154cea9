/*
 * Serializable record of one user: id, full name, perType code and assigned flag.
 */
package com.prinonia.mobile.epc.entity;

import java.io.Serializable;

public class UserDirectResourceResponse implements Serializable {
    public long userId;
    public String fullName;
    public int perType;
    public boolean assigned;
}
