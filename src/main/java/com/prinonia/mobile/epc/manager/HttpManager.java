/*
 * Builds the request headers and chooses the server base URLs for the app's HTTP calls. The three
 * header builders share one pattern. Each fills a HashMap with fixed values, version data from
 * AndroidUtils, the OS level, Build.MODEL and the device id. getHeader and getHeaderV2 then add
 * the user id and token read from UserSpManager, and every value is passed through
 * getValidHeaderValue. getHttpBaseUrlV2 prefers an address stored in UserSpManager and otherwise
 * maps the gray environment type to a constant, and getH5BaseUrl derives its address from that
 * result, so both follow the same environment.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.quavanor.mobile.basecore.application.ApplicationDelegate;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.utils.AndroidUtils;
import com.prinonia.mobile.epc.utils.DeviceIdUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpManager {

    private static final String TAG = "HttpManager";
    /**
     * All three header builders send these as appVersion and appVersionCode, alongside the real
     * version under Version and App-Version-Code.
     */
    public static final String OLD_APP_VERSION_NAME = "20.0.0";
    public static final String OLD_VERSION_CODE = "100200";
    /**
     * WEB SOCKET app名
     */
    public static final String WEB_SOCKET_APP = "app_duoduomaifang";
    /**
     * 获得包含Token和user信息的header
     * @return
     */

    public static Map<String, String> getHeader() {
        // Everything is read on each call, so each new map reflects the login state at that
        // moment.
        Context context = ApplicationDelegate.getApplicationContext();
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        //platform
        header.put(HttpConstants.HEADER_APP_VERSION_CODE, String.valueOf(AndroidUtils.getCurrentAppVersionCode(context)));
        header.put(HttpConstants.HEADER_APP_VERSION_NAME, AndroidUtils.getCurrentAppVersionName(context));
        //OLD_APP_VERSION_NAME 默认传20.0.0
        header.put("appVersion", OLD_APP_VERSION_NAME);
        header.put("appVersionCode", OLD_VERSION_CODE);
        header.put(HttpConstants.HEADER_PLATFORM, "Android");
        header.put(HttpConstants.HEADER_PLATFORM_VERSION, "" + Build.VERSION.SDK_INT);
        header.put(HttpConstants.HEADER_SIGN_ENCODE, "Sign_Encode");


        // The device and user entries sit inside a try. An exception here leaves only the entries
        // added before it, and the map is still returned.
        try {
            header.put(HttpConstants.HEADER_PLATFORM_OS, Build.MODEL);
            String deviceId = DeviceIdUtil.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                header.put(HttpConstants.HEADER_DEVICE_ID, deviceId);
            }

            Long userId = UserSpManager.getInstance().getUserId();
            String userToken = UserSpManager.getInstance().getToken();
            // An id of 0 or below, such as the -1 that UserManager.clearCurrentUser stores, counts
            // as no logged-in user, so no User-Id header is added.
            if (userId > 0) {
                header.put(HttpConstants.HEADER_USER_ID, String.valueOf(userId));
            }

            if (!TextUtils.isEmpty(userToken)) {
                header.put(HttpConstants.HEADER_TOKEN, userToken);
            }

        } catch (Exception e) {
        }

        //校验
        for (Map.Entry<String, String> entry : header.entrySet()) {
            // Replacing the value of an existing key is not a structural change, so it is allowed
            // during this iteration. A null value, or one with a control or non-ASCII character,
            // becomes an empty string, but its key stays in the map, unlike in getHeaderV2.
            String handlerHeader = getValidHeaderValue(entry.getValue());
            header.put(entry.getKey(), handlerHeader);
        }

        return header;
    }

    /**
     * Unlike getHeader, nothing here is inside a try, so an exception from DeviceIdUtil or
     * UserSpManager reaches the caller. It also adds the signing, user-space and accepted-status
     * headers, the carrier id and the user name, and it drops any entry whose value fails the
     * check.
     */
    public static Map<String, String> getHeaderV2() {
        Context context = ApplicationDelegate.getApplicationContext();
        Map<String, String> header = new HashMap<>();

        header.put("Sign-Version", "2");
        header.put("User-Space", "ep");
        header.put("Content-Type", "application/json");
        header.put("X-Quavanor-Accept-Status", "200,301,400,404,500,503");

        //platform
        header.put(HttpConstants.HEADER_APP_VERSION_CODE, String.valueOf(AndroidUtils.getCurrentAppVersionCode(context)));
        header.put(HttpConstants.HEADER_APP_VERSION_NAME, AndroidUtils.getCurrentAppVersionName(context));
        header.put("appVersion", OLD_APP_VERSION_NAME);
        header.put("appVersionCode", OLD_VERSION_CODE);
        header.put(HttpConstants.HEADER_PLATFORM, "Android");
        header.put(HttpConstants.HEADER_PLATFORM_VERSION, "" + Build.VERSION.SDK_INT);
        header.put(HttpConstants.HEADER_SIGN_ENCODE, "Sign_Encode");

        header.put(HttpConstants.HEADER_PLATFORM_OS, Build.MODEL);
        String deviceId = DeviceIdUtil.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            header.put(HttpConstants.HEADER_DEVICE_ID, deviceId);
        }

        long userId = UserSpManager.getInstance().getUserId();
        String userToken = UserSpManager.getInstance().getToken();
        if (userId > 0) {
            header.put(HttpConstants.HEADER_USER_ID, String.valueOf(userId));
        }

        if (!TextUtils.isEmpty(userToken)) {
            header.put(HttpConstants.HEADER_TOKEN, userToken);
        }
        // This follows the same rule as the user id: 0, or the -1 stored on logout, leaves
        // Carrier-Id out.
        long carrierId = UserSpManager.getInstance().getCarrierId();
        if (carrierId > 0) {
            header.put(HttpConstants.HEADER_CARRIER_ID, String.valueOf(carrierId));
        }
        UserInfoOutput userInfo = ConfigData.getInstance().getUserInfo();
        // A name containing any non-ASCII character, such as Chinese text, is dropped by the check
        // below rather than encoded.
        if (userInfo != null && userInfo.getUserName() != null) {
            header.put(HttpConstants.HEADER_USER_NAME, userInfo.getUserName());
        }

        //校验
        Map<String, String> newMap = new HashMap<>();
        for (Map.Entry<String, String> entry : header.entrySet()) {
            String handlerHeader = getValidHeaderValue(entry.getValue());
            // Copying into a new map drops every key whose value failed the check, so the server
            // gets no header rather than an empty one. A value that was already an empty string is
            // dropped too.
            if (!TextUtils.isEmpty(handlerHeader))
                newMap.put(entry.getKey(), handlerHeader);
        }

        return newMap;
    }

    /**
     * 获得不含Token和user信息的header
     * @return
     */
    public static Map<String, String> getHeaderEventV2() {
        // Sends the same fixed and device headers as getHeaderV2 but no user id, token, carrier or
        // user name, so the result does not depend on who is logged in.
        Context context = ApplicationDelegate.getApplicationContext();
        Map<String, String> header = new HashMap<>();

        header.put("Sign-Version", "2");
        header.put("User-Space", "ep");
        header.put("Content-Type", "application/json");
        header.put("X-Quavanor-Accept-Status", "200,301,400,404,500,503");

        //platform
        header.put(HttpConstants.HEADER_APP_VERSION_CODE, String.valueOf(AndroidUtils.getCurrentAppVersionCode(context)));
        header.put(HttpConstants.HEADER_APP_VERSION_NAME, AndroidUtils.getCurrentAppVersionName(context));
        header.put("appVersion", OLD_APP_VERSION_NAME);
        header.put("appVersionCode", OLD_VERSION_CODE);
        header.put(HttpConstants.HEADER_PLATFORM, "Android");
        header.put(HttpConstants.HEADER_PLATFORM_VERSION, "" + Build.VERSION.SDK_INT);
        header.put(HttpConstants.HEADER_SIGN_ENCODE, "Sign_Encode");

        header.put(HttpConstants.HEADER_PLATFORM_OS, Build.MODEL);
        String deviceId = DeviceIdUtil.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            header.put(HttpConstants.HEADER_DEVICE_ID, deviceId);
        }

        //校验
        Map<String, String> newMap = new HashMap<>();
        for (Map.Entry<String, String> entry : header.entrySet()) {
            String handlerHeader = getValidHeaderValue(entry.getValue());
            if (!TextUtils.isEmpty(handlerHeader))
                newMap.put(entry.getKey(), handlerHeader);
        }

        return newMap;
    }


    public static String getHttpBaseUrlV2() {
        // An address set in SetIpDialog (or by Flutter's baseUrl) is stored as the IP and wins.
        UserSpManager userSpManager = UserSpManager.getInstance();
        // The contains check skips a key that was never written. An empty stored value also falls
        // through to the environment switch.
        if (userSpManager.getSp().contains(UserSpManager.SPF_IP) && !TextUtils.isEmpty(userSpManager.getIP())) {
            return userSpManager.getIP();
        }
        GraySpUtil graySpUtil = GraySpUtil.getInstance( MyContext.get());
        // 1: 测试环境, 3: 预发环境, 其他: 生产环境
        switch (graySpUtil.getIpAddressEnvironmentType()) {
            case 1:
                return HttpConstants.BASE_URL_DEBUG_V2;
            case 3:
                return HttpConstants.BASE_URL_PREPARE_V2;
            default:
                return HttpConstants.BASE_URL_PRODUCTION_V2;
        }
    }

    public static String getH5BaseUrl() {
        // getHttpBaseUrlV2 never returns null; a stored address takes the default branch.
        switch (HttpManager.getHttpBaseUrlV2()) {
            // Example: environment type 1 with no stored address gives BASE_URL_DEBUG_V2 above,
            // hence H5_URL_DEBUG here; type 3 gives H5_URL_PREPARE.
            case HttpConstants.BASE_URL_DEBUG_V2:
                return HttpConstants.H5_URL_DEBUG;
            case HttpConstants.BASE_URL_PREPARE_V2:
                return HttpConstants.H5_URL_PREPARE;
            default:
                return HttpConstants.H5_URL_PRODUCTION;
        }
    }

    /**
     * 拦截非ASCLL字符
     *
     * @param headerRaw
     * @return
     */
    public static String handlerHeaderValue(String headerRaw) {
        //要写的字符串是否是纯ASCII,如果是直接写
        boolean asciiString = true;
        if (headerRaw == null) {
            asciiString = false;
        } else {
            for (int i = 0; i < headerRaw.length(); i++) {
                char c = headerRaw.charAt(i);
                // Printable ASCII runs from 32 (space) to 126; a tab (9), DEL (127) or any
                // non-ASCII char fails the check.
                if (c < 32 || c >= 127) {
                    asciiString = false;
                    break;
                }
            }
        }
        //不是纯ASCLL的进行转码
        if (!asciiString) {
            try {

                // Unlike getValidHeaderValue, a failing value is percent-encoded in UTF-8 form
                // rather than blanked. A tab becomes %09, é becomes %C3%A9 and a space becomes +,
                // so "é x" comes back as "%C3%A9+x".
                return URLEncoder.encode(headerRaw, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every JVM is required to support UTF-8, so this branch is not expected to run.
                return "";
            }
        } else {
            return headerRaw;
        }
    }

    /**
     * 拦截非ASCLL字符
     *
     * @param headerRaw
     * @return
     */
    public static String getValidHeaderValue(String headerRaw) {
        //要写的字符串是否是纯ASCII,如果是直接写
        boolean asciiString = true;
        // A null value counts as invalid and comes back as an empty string, which getHeaderV2 and
        // getHeaderEventV2 then drop.
        if (headerRaw == null) {
            asciiString = false;
        } else {
            for (int i = 0; i < headerRaw.length(); i++) {
                char c = headerRaw.charAt(i);
                if (c < 32 || c >= 127) {
                    asciiString = false;
                    break;
                }
            }
        }
        //不是纯ASCLL的返回空字符串
        if (!asciiString) {
            // The whole value is blanked, not just the bad characters: "中文" and "a\tb" both give
            // "".
            return "";
        } else {
            return headerRaw;
        }
    }

    public static String getDeviceVersionNew() {
        try {
            // Produces, for example, "SDK:30;MAN:" followed by Build.MANUFACTURER. The catch
            // returns an empty string instead of throwing.
            return "SDK:" + android.os.Build.VERSION.SDK_INT + ";"
                    + "MAN:" + Build.MANUFACTURER;
        } catch (Exception e) {
            return "";
        }
    }
}
