/*
 * Holds the string constants for the network layer: three families of base URLs, each with a
 * production, prepare and debug form, and the names of the request headers. HttpManager picks one
 * BASE_URL_*_V2 value by environment, maps it onto the matching H5_URL_* value, and fills its
 * header maps under these names.
 */
package com.prinonia.mobile.epc.manager;

/**
 * HttpManager.getH5BaseUrl compares against the V2 base URLs as exact strings, so the three V2
 * values must stay distinct. A match on the debug value gives H5_URL_DEBUG, a match on the prepare
 * value gives H5_URL_PREPARE, and anything else gives H5_URL_PRODUCTION.
 */
public class HttpConstants {

    /**
     * 生产环境,域名
     */
    public static final String BASE_URL_PRODUCTION_V2 = "https://api.production.example";

    /**
     * 预发环境,域名
     */
    public static final String BASE_URL_PREPARE_V2 = "https://api.prepare.example";

    /**
     * 测试环境,域名
     */
    public static final String BASE_URL_DEBUG_V2 = "https://api.debug.example";

    /**
     * 生产环境,域名
     */
    public static final String H5_E_URL_PRODUCTION = "https://e.production.example";

    /**
     * 预发环境,域名
     */
    public static final String H5_E_URL_PREPARE = "https://e.prepare.example";

    /**
     * 测试环境,域名
     */
    public static final String H5_E_URL_DEBUG = "https://e.debug.example";

    /**
     * 生产环境,H5 域名
     */
    public static final String H5_URL_PRODUCTION = "https://cloud.production.example/h5";

    /**
     * 预发环境,域名
     */
    public static final String H5_URL_PREPARE = "https://cloud.prepare.example/h5";

    /**
     * 测试环境,域名
     */
    public static final String H5_URL_DEBUG = "https://cloud.debug.example/h5";

    public static final String HEADER_CITY_ID = "City-Id";
    public static final String HEADER_USER_ID = "User-Id";
    /**
     * HttpManager adds this header only when the stored login token is non-empty.
     */
    public static final String HEADER_TOKEN = "Token";
    public static final String HEADER_DEVICE_TOKEN = "Device-Token";//手机推送token
    public static final String HEADER_PLATFORM = "Platform";//平台类型,android
    public static final String HEADER_PLATFORM_VERSION = "Platform-Version";//设备系统版本号
    /**
     * The key reads Platform-Device, but the value HttpManager puts under it is Build.MODEL.
     */
    public static final String HEADER_PLATFORM_OS = "Platform-Device";//设备型号
    public static final String HEADER_DEVICE_ID = "Device-Id";//设备ID
    public static final String HEADER_APP_VERSION_CODE = "App-Version-Code";//app版本code
    public static final String HEADER_APP_VERSION_NAME = "Version";//app版本号
    public static final String HEADER_SIGN_ENCODE = "Sign_Encode";//加密算法
    public static final String HEADER_LAT = "Lat";
    public static final String HEADER_LNG = "Lng";
    /**
     * 经纪人渠道号
     */
    public static final String HEADER_CARRIER_ID = "Carrier-Id";
    /**
     * 登录员工的姓名
     */
    public static final String HEADER_USER_NAME = "User-Name";

}
