/*
 * Picks the IM app id for a server environment type from three settable static values.
 */
package com.prinonia.tim;

/**
 * SDK app ids of the IM accounts per server environment (GraySpUtil's type: 1 test, 3
 * pre-release, any other production). The values are this installation's settings.
 */
public class GenerateTIMUserSig {
    public static int SDK_APP_ID_TEST = 1;
    public static int SDK_APP_ID_PREPARE = 3;
    public static int SDK_APP_ID_PRODUCTION = 2;

    /**
     * 1 gives the test id, 3 the pre-release id, and every other value, including 0 or negative
     * ones, the production id.
     */
    public static int getEvnAppID(int evn) {
        switch (evn) {
            case 1:
                return SDK_APP_ID_TEST;
            case 3:
                return SDK_APP_ID_PREPARE;
            default:
                return SDK_APP_ID_PRODUCTION;
        }
    }
}
