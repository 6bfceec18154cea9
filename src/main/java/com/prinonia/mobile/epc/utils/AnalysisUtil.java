/*
 * Wraps the FddAnalysis SDK for event reporting. init configures the SDK once. Each onEvent and
 * onPageEvent variant builds a string map, calls setData with the current user id, attaches a
 * request id and forwards to FddAnalysis.onEvent. The request id is made lazily as the MD5 hex of
 * a timestamp, a platform tag and the app version, then reused for every later event, since
 * nothing resets it. getUrlParams turns query-style text into a map.
 */
package com.prinonia.mobile.epc.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quavanor.analysis.FddAnalysis;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.manager.HttpManager;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class AnalysisUtil {

    public static final String APP_SOURCE_ID = "1032";

    /**
     * Empty until the first event or an explicit generateRequestId call fills it.
     */
    private static String REQUEST_ID = "";

    private static final char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * A key=value split must yield at least this many parts to be stored.
     */
    static final int MIN_ARRAY_LEN = 2;

    public static void setData(String eventKey, String groupKey, String childKey, String extension) {
        // String concatenation turns the user id into text whatever its type.
        FddAnalysis.setData(eventKey, MyContext.getMyInstance().getUserId_2() + "", groupKey, childKey, extension);
    }

    public static void init(Context context, String appKey, String channel) {
        FddAnalysis.setLogPrintout(true);
        FddAnalysis.init(context, APP_SOURCE_ID,
                channel, DeviceIdUtil.getDeviceId(), MyContext.getMyInstance().getChannel(),
                HttpManager.getHttpBaseUrlV2(), HttpManager.getHeaderEventV2());
        FddAnalysis.addUploadTimeGap(10000L);
        FddAnalysis.setScheduleNumber(50);
        FddAnalysis.setLogPrintout(true);

        FddAnalysis.setAppPauseUploadEnable(true);
    }

    public static void onEvent(String event) {
        if (!StringUtils.isNull(event)) {
            // This resolves to the Map overload, which repeats the empty check and adds the
            // request id.
            onEvent(event, new HashMap<String, String>());
        }

    }
    /**
     * For "a=1&b=2" the result is {a=1, b=2}. A repeated key keeps its last value. A piece without
     * "=" is skipped, and so is one like "a=", because split drops the trailing empty string. Null
     * or empty input gives an empty map.
     */
    public static Map<String,String> getUrlParams(String param)
    {
        Map<String,String> map = new HashMap<String,String>();

        if (StringUtils.isNull(param)) {
            return map;
        }

        if (param.contains("&"))
        {
            String[] params = param.split("&");
            int pairs = params.length;
            for(int i=0; i<pairs; i++)
            {
                if(params.length>=MIN_ARRAY_LEN){
                    parseBasicParam(map, params[i]);
                }
            }
        }
        else
        {
            parseBasicParam(map, param);
        }

        return map;
    }

    private static void parseBasicParam(Map<String, String> map, String pair){
        String[] keyValue = pair.split("=");
        if (keyValue.length < MIN_ARRAY_LEN) {
            return;
        }
        // Text after a second "=" is dropped, so "a=1=2" stores a=1.
        map.put(keyValue[0],keyValue[1]);
    }

    /**
     * Arguments alternate key and value. If the count is odd or zero, only requestId is sent.
     * Exceptions from forwarding are swallowed here.
     */
    public static void onEvent(String event, String...  params) {
        Map<String, String> map = new HashMap<String, String>();
        if ((params.length % 2 == 0) && params.length>0) {
            for (int i = 0; i < params.length; i += 2) {
                map.put(params[i], params[i+1]);
            }
        }
        try {
            onEvent(event, map);
        }catch (Exception e){

        }
    }

    public static void onEvent(String event, Map<String, String> params) {
        if (event != null && event.length() > 0) {
            // Runs before each event, so the SDK gets the current user id at the time of the
            // event.
            setData("user_trace", null, null, null);
            if (params == null) {
                params = new HashMap<String, String>();
            }
            if (TextUtils.isEmpty(REQUEST_ID)) {
                generateRequestId();
            }
            // Overwrites any requestId the caller supplied. A non-null caller map is changed in
            // place.
            params.put("requestId", REQUEST_ID);
            FddAnalysis.onEvent(event, params);
        }

    }

    /**
     * Builds its own map like the varargs onEvent, but does not catch exceptions from the SDK.
     */
    public static void onPageEvent(String event, String... params) {
        Map<String, String> map = new HashMap<String, String>();
        if ((params.length % 2 == 0) && params.length>0) {
            for (int i = 0; i < params.length; i += 2) {
                map.put(params[i], params[i+1]);
            }
        }
        if (event != null && event.length() > 0) {
            setData("user_trace", null, null, null);
            if (TextUtils.isEmpty(REQUEST_ID)) {
                generateRequestId();
            }
            map.put("requestId", REQUEST_ID);
            FddAnalysis.onEvent(event, map);
        }
    }

    /**
     * 生成请求ID
     */
    public static String generateRequestId() {
        if (TextUtils.isEmpty(REQUEST_ID)) {
            long timeStamp = System.currentTimeMillis();
            String appCode = "(" + MyContext.getAppVersion() + ")"; // 版本号
            // The hashed text has the form "<millis>_Android_(<version>)". The result is null if
            // hashing fails.
            REQUEST_ID = hexdigest(timeStamp + "_Android_" + appCode);
        }
        return REQUEST_ID;
    }

    public static String hexdigest(String text) {
        String result = null;
        try {
            // Uses the platform default charset. Any exception yields null.
            byte[] btInput = text.getBytes();
            result = md5(btInput);
        } catch (Exception e) {
        }
        return result;
    }
    public static String md5(byte[] bytes) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            byte[] digestBytes = digest.digest();
            // The 16 MD5 bytes become 32 lowercase hex characters, high nibble first.
            char[] hexChars = new char[32];
            int i = 0;
            int j = 0;
            while (i < 16) {
                // The byte is sign-extended, but the shift binds tighter than &, so (k >>> 4) &
                // 0xF still picks bits 4 to 7. For example, byte 0xAB gives k = -85 and yields 'a'
                // then 'b'.
                int k = digestBytes[i];
                hexChars[(j++)] = hexDigits[(0xF & k >>> 4)];
                hexChars[(j++)] = hexDigits[(k & 0xF)];

                i += 1;
            }
            result = new String(hexChars);
        } catch (Exception e) {
        }
        return result;
    }
}
