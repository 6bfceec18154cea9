/*
 * Serializable holder for one resource: numeric id, code, name, type, app type and URL.
 */
package com.quavanor.nh.ddxf.option.output.user;

import java.io.Serializable;

public class UserControlResource implements Serializable {
    public int resourceId;
    public String resourceCode;
    public String resourceName;
    public int resourceType;
    public int appType;
    public String resourceUrl;
}
