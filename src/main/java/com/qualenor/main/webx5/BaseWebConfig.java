/*
 * Turns JSON messages sent from web page script into native actions on a host Activity and answers
 * through the bridge callback. handleJsInvokeNative reads an integer "type" and a "params" object.
 * It then does one of three things: acts directly (routing, closing the Activity), calls one of
 * the empty protected hooks that a subclass overrides for title bar and media work, or forwards to
 * a handler registered by name with addMethodCallHandler. Handlers live in mMethodHandlerMap, and
 * names requested while no handler was registered are collected in methodSet for isMethodExist. A
 * handler must be registered before the page sends its type 9001 message, or that message is only
 * recorded.
 */
package com.qualenor.main.webx5;

import android.app.Activity;
import android.text.TextUtils;

import com.quavanor.mobile.utils.ARouterUtils;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.elroro.hydrofoil.RouteMethodChannel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebConfig {
    /**
     * Holds names requested through type 9001 that had no handler at that moment; nothing in this
     * class removes entries.
     */
    private Set<String> methodSet = new HashSet<>();
    Map<String, RouteMethodChannel.MethodCallHandler> mMethodHandlerMap = new HashMap<>();
    protected Activity mContext = null;

    public BaseWebConfig(Activity context) {
        mContext = context;
    }

    /**
     * Any JSON failure lands in the catch and replies with an empty string, for example a missing
     * "type" or "params" key or a value of the wrong type. On their normal path, types 5001 and
     * 5002, type 9001 without a handler, and unknown types send no reply.
     */
    public void handleJsInvokeNative(String data, CallBackFunction function) {
        try {
            final JSONObject json = new JSONObject(data);
            int type = json.getInt("type");
            JSONObject params = json.getJSONObject("params");
            switch (type) {
                case 1001:
                    if (params != null && params.getString("url") != null && mContext != null) {
                        // The whole params object, url key included, is passed on as route
                        // arguments, with values kept as their parsed JSON types.
                        ARouterUtils.INSTANCE.open(mContext, Objects.requireNonNull(params.getString("url")), jsonToMap(params));
                    }
                    function.onCallBack("");
                    break;

                case 1002:
                    //关闭webview
                    if (mContext != null) {
                        mContext.finish();
                    }
                    function.onCallBack("");
                    break;
                case 2001:
                    //右上角点击动作
                    String icon = params.optString("iconfont");
                    // optString gives an empty string when "iconfont" is absent, so the button
                    // falls back to the "text" value, drawn with size 0 instead of 20.
                    if (!TextUtils.isEmpty(icon)) {
                        titleBarRight(icon, 20);
                    } else {
                        String text = params.getString("text");
                        titleBarRight(text, 0);
                    }
                    function.onCallBack("");
                    break;
                case 2002:
                    //标题按钮数组
                    JSONArray icons = params.getJSONArray("content");
                    // Layout "middle" hands the first item's full JSON text to the centre slot.
                    // Any other layout uses the "icon" of the first item, and of the second if
                    // present; items past the second are ignored.
                    if (icons != null && icons.length() > 0) {
                        String layout = params.getString("layout");
                        if ("middle".equals(layout)) {
                            titleBarCenter(icons.getJSONObject(0).toString());
                        } else {
                            titleBarRight(icons.getJSONObject(0).getString("icon"), 20);
                            if (icons.length() > 1) {
                                titleBarSecondRight(icons.getJSONObject(1).getString("icon"), 20);
                            }
                        }
                    }
                    function.onCallBack("");
                    break;
                case 3001:
                    function.onCallBack("");
                    break;
                // The callback is not passed to any of these hooks, so this branch sends no reply
                // itself.
                case 5001:
                    if ("image".equals(params.getString("filter"))) {
                        JSONArray selected = params.optJSONArray("selected");
                        if (selected != null) {
                            // The hook gets the remaining room: a maximum of 9 with 3 already
                            // selected gives 6. Without a "selected" array the full maximum is
                            // passed.
                            onClickImageAdd(params.getInt("maximum") - selected.length());
                        } else {
                            onClickImageAdd(params.getInt("maximum"));
                        }
                    } else if ("video".equals(params.getString("filter"))) {
                        int maxSize = params.getInt("maxSize");
                        int minDuration = params.getInt("minDuration");
                        int maxDuration = params.getInt("maxDuration");
                        String filterTitle = params.getString("filterTitle");
                        onClickMediaAdd(maxSize, minDuration, maxDuration, filterTitle);
                    } else if ("camera".equals(params.getString("filter"))) {
                        startCamera();
                    } else {
                        // Any other filter value reaches the dialog hook with the whole params
                        // object.
                        showImgVideoDialog(params);

                    }
                    break;
                case 5002:
                    // The upload hook runs only when "data" exists and is not JSON null.
                    if (!params.isNull("data")) {
                        videoOrImgUpload(params);
                    }
                    break;
                case 9001:
                    String method = params.getString("method");
                    if (method != null) {
                        // A name with no registered handler is added to methodSet and the message
                        // gets no reply.
                        if (mMethodHandlerMap.containsKey(method)) {
                            //存在该方法
                            RouteMethodChannel.MethodCallHandler handler = mMethodHandlerMap.get(method);
                            // The nested "params" object is flattened to string values before the
                            // call. Only success replies to the page, using result.toString();
                            // error and notImplemented send nothing.
                            Objects.requireNonNull(handler).onMethodCall(getJsonMap(params.getJSONObject("params")), new RouteMethodChannel.Result() {
                                @Override
                                public void success(Object result) {
                                    function.onCallBack(result.toString());

                                }

                                @Override
                                public void error(String errorCode, String errorMessage, Object errorDetails) {

                                }

                                @Override
                                public void notImplemented() {

                                }
                            });
                            // Returning here skips the break, so any reply comes only from the
                            // handler's success call.
                            return;
                        } else {
                            //不存在该方法
                            methodSet.add(method);
                        }

                    }
                    return;
                default:
                    break;
            }
        } catch (Exception e) {
            function.onCallBack("");
        }
    }


    protected void videoOrImgUpload(Object params) {

    }

    protected void showImgVideoDialog(Object params) {
    }

    /**
     * 开启摄像头
     */
    protected void startCamera() {
    }

    public void handleShare(String data) {

    }

    public String getUserInfo() {//TODO : 获取用户信息
        return "";
    }

    protected void titleBarRight(String text, float textSize) {

    }

    protected void titleBarSecondRight(String text, float textSize) {

    }

    protected void titleBarCenter(String text) {

    }

    protected void onClickImageAdd(int maximum) {
    }

    protected void onClickMediaAdd(int maxCount, int minDuration, int maxDuration, String prompt) {

    }

    /**
     * A later registration under the same name replaces the earlier handler. It does not remove
     * the name from methodSet.
     */
    public void addMethodCallHandler(String method, RouteMethodChannel.MethodCallHandler handler) {
        mMethodHandlerMap.put(method, handler);
    }

    /**
     * Removes the entry only when a non-null handler is mapped to the name.
     */
    protected void removeMethodCallHandler(String method) {
        if (mMethodHandlerMap.get(method) != null) {
            mMethodHandlerMap.remove(method);
        }
    }

    /**
     * True only for names that arrived through type 9001 while no handler was registered, not for
     * names registered with addMethodCallHandler.
     */
    protected boolean isMethodExist(String method) {
        return methodSet.contains(method);
    }

    /**
     * Every value becomes its toString text, so numbers, booleans and nested objects or arrays
     * arrive as strings. A JSONException returns the entries gathered before it.
     */
    private Map<String, Object> getJsonMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();

        Iterator<String> it = jsonObject.keys();
        String key = "";
        try {
            while (it.hasNext()) {
                key = it.next();
                map.put(key, jsonObject.get(key).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Unlike getJsonMap, values keep their parsed org.json types, such as Integer or JSONObject.
     */
    private Map<String, Object> jsonToMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();

        Iterator<String> it = jsonObject.keys();
        String key = "";
        try {
            while (it.hasNext()) {
                key = it.next();
                map.put(key, jsonObject.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
