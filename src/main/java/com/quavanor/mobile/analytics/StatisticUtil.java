/*
 * Collects analytics events from anywhere in the app and hands them to FddAnalysis. init sets
 * upload timing, seeds the user trace and picks the log mode from the server URL. onEvent merges
 * stored and caller parameters, and parseMap keeps the keys listed in localParams at top level and
 * folds the rest into a JSON "type" value. Page URLs from a BaseAnalyticsActivity are then added
 * before sending. eventFromUriToJson and onAppEvent build their own parameter maps, from a URI and
 * from time elapsed since startTime, and share the static maps, startTime and the session uuid.
 */
package com.quavanor.mobile.analytics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.quavanor.analysis.FddAnalysis;
import com.quavanor.mobile.base.BaseAnalyticsActivity;
import com.quavanor.mobile.utils.StringUtils;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 支持对Activity，Service，任意位置的事件进行统计
 */
public class StatisticUtil {
    /**
     * Set when the class is first initialized unless reassigned; onAppEvent measures session
     * length from it.
     */
    public static Long startTime = System.currentTimeMillis();


    private static final String TAG = "StatisticUtil";
    /**
     * Both maps are static and shared by every caller; onEvent copies them into each event first,
     * so caller parameters with the same key win.
     */
    private static HashMap<String, String> baseParamMap = new HashMap<String, String>();
    private static HashMap<String, String> dynamicParamMap = new HashMap<String, String>();

    /**
     * The flag is passed negated, so setDebugMode(true) calls FddAnalysis.setLogPrintout(false).
     */
    public static void setDebugMode(boolean newDebugMode) {
        System.out.println("-------------------1234-" + newDebugMode);
        FddAnalysis.setLogPrintout(!newDebugMode);
    }

    private StatisticUtil() {

    }

    /**
     * Steps run in order: upload settings, user trace, base parameters, then log mode. Only
     * NullPointerException is caught, and one thrown midway skips every later step.
     */
    public static void init(Context context, String appKey, String signalKey, String channel) {
        // 设置上传时间间隔（毫秒）
        try {
            //上传时间隔
            FddAnalysis.addUploadTimeGap(1*60*1000L,3*60*1000L,6*60*1000L,9*60*1000L);
            //设置最大上传个数
            FddAnalysis.setScheduleNumber(100);
            FddAnalysis.setAppPauseUploadEnable(true);

            // A positive user id is sent as its decimal text, for example 42 gives "42". Zero or a
            // negative id gives "".
            setData("user_trace", UserSpManager.getInstance(context).getUserId()>0?String.valueOf(UserSpManager.getInstance(context).getUserId()):"",null,null,null);

            initBaseParam(context);

            //打印出当前的url
            System.out.println("--------------------"+ CommonConstant.getInstance().getUrl());
            // Any URL containing ".net" or ".cn" anywhere selects setDebugMode(true), and every
            // other URL selects false. A null URL throws at the println above, which is caught
            // below, so no mode is set.
            if(CommonConstant.getInstance().getUrl().contains(".net") || CommonConstant.getInstance().getUrl().contains(".cn")){
                setDebugMode(true);
                System.out.println("-------------------1234-");
            } else{
                setDebugMode(false);
            }
        } catch (NullPointerException e) {
            Log.d(TAG, "init: " + e.getMessage());
        }
    }

    /**
     * Repeats the user-trace step of init so it can be refreshed when the stored user id changes.
     */
    public static void initUserId(Context context){
        setData("user_trace", UserSpManager.getInstance(context).getUserId()>0?String.valueOf(UserSpManager.getInstance(context).getUserId()):"",null,null,null);
    }

    /**
     * Goes through onEvent, so for a BaseAnalyticsActivity context with both pages set, prePageUrl
     * is replaced by the activity's last page, while currPageUrl keeps the value given here.
     */
    public static void analytics(Context context, String lastUrl, String currentUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("currPageUrl",currentUrl);
        params.put("prePageUrl",lastUrl);
        params.put("bizType", "1");
        StatisticUtil.onEvent(context, "xf_page_tag", params);
    }

    public static void setData(String oldEventId, String oldEventValue, String newEventId, String newEventValue, String oldActivityName) {
        FddAnalysis.setData(oldEventId, oldEventValue, newEventId, newEventValue, oldActivityName);
    }

    /**
     * Sends the same all-null setData call that onEvent makes before each event.
     */
    public static void onResume(Activity activity) {
        setData(null, null, null, null, null);
    }

    public static void onPause(Activity activity) {
        setData(null, null, null, null, null);
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    /**
     * Arguments are read as key, value pairs only when their count is even and above zero.
     * Otherwise the event is sent with no extra parameters. Pairs with a null key or value are
     * dropped, and a repeated key keeps its first value. For example ("a","1","b",null,"a","2")
     * gives {a=1}.
     */
    public static void onEventParams(Context context, String eventId, String... values) {
        HashMap<String, String> s = new HashMap<>();
        if (values.length % 2 == 0 && values.length > 0) {
            for (int i = 0; i < values.length; i += 2) {
                if (values[i + 1] == null || values[i] == null || s.containsKey(values[i])) {
                } else {
                    s.put(values[i], values[i + 1]);
                }
            }
        }
        // Any exception from onEvent is discarded, so the caller never sees a failure.
        try {
            onEvent(context, eventId, s);
        } catch (Exception e) {
        }
    }

    /**
     * Parameters are merged base, then dynamic, then caller, and each later map wins on a shared
     * key. An eventId that StringUtils.hasText rejects returns before anything is sent.
     */
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, eventId);
        if (!StringUtils.hasText(eventId)) {
            return;
        }
        StatisticUtil.setData(null, null, null, null, null);
        Map<String, String> allMap = new HashMap<>();
        // Re-reads city and carrier values from UserSpManager on every event, so each event
        // carries the current values.
        initDynamicParam(context);
        allMap.putAll(baseParamMap);
        allMap.putAll(dynamicParamMap);
        if (map != null) {
            allMap.putAll(map);
        }
        Map<String,String> params = parseMap(eventId, allMap);
        String event = params.get("event");
        // An id starting with "1012" that has at least three underscore parts gets currPageUrl set
        // to its first two parts. "1012_home_btn" gives "1012_home", and "1012_home" is left
        // unchanged. This replaces any caller value and also blocks the activity value below.
        if(event.startsWith("1012")){
            String[] eventNum = event.split("_");
            if(eventNum.length>2){
                params.put("currPageUrl",eventNum[0]+"_"+eventNum[1]);
            }
        }

        try {
            // Activity page URLs are used only when both are non-empty. currPageUrl is filled only
            // if it is still missing, but prePageUrl is always replaced. A failure here is logged
            // and the event is still sent.
            if (context instanceof BaseAnalyticsActivity) {
                String currentUrl = ((BaseAnalyticsActivity)context).getCurrent();
                String lastPage = ((BaseAnalyticsActivity)context).getLastPage();
                if(!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(lastPage)){
                    if(!params.containsKey("currPageUrl"))
                        params.put("currPageUrl", ((BaseAnalyticsActivity)context).getCurrent());
                    params.put("prePageUrl", ((BaseAnalyticsActivity)context).getLastPage());
                }

            }
        } catch (Exception e) {
            Log.e("Exception",e.getMessage(),e);
        }
        // These are added after parseMap, so they stay top-level even though "appchannel" (lower
        // case) is not in localParams, and they override any caller value.
        params.put("bizType", "1");
        params.put("appchannel", " ddxf_android");
        FddAnalysis.onEvent(event, params);
    }

    public static void eventFromUriToJson(Context context, String originUri) {
        if (!StringUtils.hasText(originUri)) {
            return ;
        }
        Map<String, String> params = new HashMap<String, String>();
        String pageUrl = originUri;
        try {
            Uri uri = Uri.parse(originUri);
            if (uri != null && StringUtils.hasText(uri.getPath())) {
                pageUrl = uri.getPath();

                Set<String> queryList = uri.getQueryParameterNames();

                if (queryList != null && !queryList.isEmpty()) {
                    JSONObject jsonObject = new JSONObject();
                    Iterator<String> iterator = queryList.iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // getQueryParameter returns only the first value of a repeated key, so
                        // "?a=1&a=2" records a as "1".
                        String value = uri.getQueryParameter(key);
                        jsonObject.put(key, value);
                    }
                    if (jsonObject.length() > 0) {
                        params.put("type", jsonObject.toString());
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure is only logged, and the event is still sent with whatever pageUrl
            // and params hold by then.
            LogUtils.logException(e);
        }
        try {
            // A context that is not an Activity throws ClassCastException, which is caught below,
            // so the event goes out without page URLs.
            Activity activity = (Activity) context;
            if (activity instanceof BaseAnalyticsActivity) {
                String currentUrl = ((BaseAnalyticsActivity)activity).getCurrent();
                String lastPage = ((BaseAnalyticsActivity)activity).getLastPage();
                if(!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(lastPage)){
                    params.put("currPageUrl", ((BaseAnalyticsActivity)activity).getCurrent());
                    params.put("prePageUrl", ((BaseAnalyticsActivity)activity).getLastPage());
                }

            }
        } catch (Exception e) {
            Log.e("Exception",e.getMessage(),e);
        }
        params.put("bizType", "1");
        params.put("appchannel", " ddxf_android");
        onEvent(context,pageUrl,params);
    }

    /**
     * Sends straight to FddAnalysis and bypasses parseMap and the dynamic parameters, so no keys
     * are folded into "type". closeTime is whole seconds since startTime, for example 125 400 ms
     * gives "125". Nothing is sent when the elapsed time is zero or less, or above 3 600 000 ms
     * (one hour).
     */
    public static void onAppEvent(Context context, String eventId) {

        if((System.currentTimeMillis()-startTime) > 0){
            Map<String, String> map = new HashMap<>();
            // The session id is created here even when the one-hour check below then drops the
            // event.
            map.put("sessionId", getUUID());
            if((System.currentTimeMillis()-startTime)>3600000) {
                return;
            }

            map.put("closeTime",""+((System.currentTimeMillis()-startTime)/1000));
            try {
                if (context instanceof BaseAnalyticsActivity) {
                    String currentUrl = ((BaseAnalyticsActivity)context).getCurrent();
                    String lastPage = ((BaseAnalyticsActivity)context).getLastPage();
                    if(!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(lastPage)){
                        map.put("currPageUrl", ((BaseAnalyticsActivity)context).getCurrent());
                        map.put("prePageUrl", ((BaseAnalyticsActivity)context).getLastPage());
                    }

                }
            } catch (Exception e) {
                Log.e("Exception",e.getMessage(),e);
            }
            map.put("bizType", "1");
            map.put("appchannel", " ddxf_android");
            FddAnalysis.onEvent(eventId, map);
        }
    }

    private static String uuid;

    /**
     * Created on first use as 32 hex characters (a random UUID without hyphens) and reused by
     * every later call in the process.
     */
    private static String getUUID(){
        if (uuid == null){
            uuid = UUID.randomUUID().toString().replace("-","");
        }
        return uuid;
    }

    private static void initDynamicParam(Context context) {
        dynamicParamMap.put("cityId", String.valueOf(UserSpManager.getInstance(context).getAgentCityID()));
        dynamicParamMap.put("carrierId", String.valueOf(UserSpManager.getInstance(context).getCarrierId()));
        dynamicParamMap.put("carrierType", String.valueOf(UserSpManager.getInstance(context).getCarrierType()));
    }

    private static void initBaseParam(Context context) {
    }

    /**
     * Keys that parseMap keeps at top level. Matching is exact and case-sensitive, which is why
     * both "agentId" and "agentid" are listed.
     */
    private static String[] localParams = new String[]{
            "actionTime",
            "UUId",
            "gaId",
            "deviceType",
            "deviceName",
            "deviceVersion",
            "appVersion",
            "appChannel",
            "sourceId",
            "userId",
            "networkType",
            "macAddrOrCellID",
            "networkOperator",
            "screenSize",
            "ip",
            "cityId",
            "longitude",
            "latitude",
            "houseId",
            "targetUrl",
            "event",
            "prePageName",
            "idfa",
            "curPageName",
            "chosenCityId",
            "cellName",
            "title",
            "position",
            "template",
            "type",
            "subTitle",
            "prePageUrl",
            "currPageUrl",
            "OS",
            "browser",
            "language",
            "screenColor",
            "flashVersion",
            "ifSupportJava",
            "ifSupportCookie",
            "browserSize",
            "utmMedium",
            "utmCampaign",
            "utmTerm",
            "utmSource",
            "utmAdgroup",
            "module",
            "userAgent",
            "utmContent",
            "filterlist",
            "fa",
            "cookies",
            "groupid",
            "postid",
            "cellid",
            "messageid",
            "requestId",
            "houseIndex",
            "bizType",
            "sessionId",
            "openTime",
            "closeTime",
            "flatId",
            "agentId",
            "agentid",
            "houseprojectid"

    };

    /**
     * Linear scan. A null or empty key never matches, so such keys end up inside "type".
     */
    private static boolean isLocalParamContain(String key) {
        for (String localKey : localParams) {
            if (!TextUtils.isEmpty(key) && localKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keys not in localParams are folded into "type" as JSON, together with the keys of any JSON
     * "type" already there, whose values win. For example, {cityId=5, foo=1} gives {cityId=5,
     * type={"foo":"1"}, event=id}. carrierId and carrierType are not listed, so they always end up
     * inside "type". "event" is written last and overrides any caller value.
     */
    private static Map<String, String> parseMap(String eventId, Map<String, String> map) {
        HashMap<String, String> result = new HashMap<String, String>();
        HashMap<String, String> typeParams = new HashMap<String, String>();
        if (map == null) {
            result.put("event", eventId);
            return result;
        }
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (isLocalParamContain(key)) {
                result.put(key, map.get(key));
            } else {
                typeParams.put(key, map.get(key));
            }
        }

        if (typeParams.size() > 0) {
            Gson gson = new Gson();
            if (result.containsKey("type")) {
                // Gson reads the existing "type" into an untyped map, so JSON numbers come back as
                // doubles, for example 7 is written again as 7.0. Text that is not a JSON object
                // makes Gson throw, and onEvent does not catch it.
                typeParams.putAll(gson.fromJson(result.get("type"), HashMap.class));
            }
            result.put("type", gson.toJson(typeParams));
        }
        result.put("event", eventId);
        return result;
    }

    public static void onCreate() {

    }

    public static void onDestroy() {

    }
}
