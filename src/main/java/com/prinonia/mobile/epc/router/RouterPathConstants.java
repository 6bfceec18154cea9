/*
 * Shared route path pieces; PageUrl joins them to build the logout provider path.
 */
package com.prinonia.mobile.epc.router;

public class RouterPathConstants {
    public static final String PAGE = "/page";
    public static final String COMMON_PATH_HOST = "/common";
    public static final String SERVICE = "/service";
}
