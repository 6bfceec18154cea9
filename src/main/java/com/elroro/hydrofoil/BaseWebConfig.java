/*
 * Connects a BridgeWebView to native features for H5 pages. attachWeb stores the view and its
 * context and registers three JS handlers. The jsInvokeNative handler parses a JSON request and
 * switches on its numeric type to do one of these: open or close pages, set title bar buttons,
 * manage cross-page events, pick or upload media, use the clipboard, or run a custom method added
 * with addMethodCallHandler. The event registry is static and shared by all instances. It is keyed
 * by event name and then by page uniqueId, and holds weak references to the views. Subclasses do
 * the UI, user and upload work through the abstract methods.
 */
package com.elroro.hydrofoil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prinonia.web.jsbridge.BridgeHandler;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.prinonia.web.jsbridge.entity.ContentEntity;
import com.prinonia.web.jsbridge.entity.GalleryPickEntity;
import com.prinonia.web.jsbridge.entity.ParamsInfo;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 配置Web的相关属性
 * 处理JSBridge的接口
 */
public abstract class BaseWebConfig {
    /**
     * 事件名 -> (页面 uniqueId -> 注册该事件的 WebView)
     */
    protected static final Map<String, Map<String, WeakReference<BridgeWebView>>> eventMap = new HashMap<>();
    public BridgeWebView bridgeWebView;
    public Context context;
    // 给H5 回调参数
    public CallBackFunction mCallbackFunction;
    /**
     * Identifies this page in eventMap and is the reply to an event registration. It is not
     * assigned in this class, and an unset id stores registrations under the null key, which all
     * such pages share.
     */
    public String uniqueId;

    /**
     * Maps a custom method name to its handler. It is filled by addMethodCallHandler and read by
     * type 9001 requests.
     */
    Map<String, RouteMethodChannel.MethodCallHandler> mMethodHandlerMap = new HashMap<>();

    /**
     * Holds the event names H5 attached to title bar buttons, under the keys rightEvent,
     * centerEvent and rightSecondaryEvent. A later request overwrites the earlier name.
     */
    public Map<String, String> commonEvent = new HashMap<>();

    /**
     * Must be called before any request arrives, because every handler reads bridgeWebView.
     */
    public void attachWeb(BridgeWebView bridgeWebView) {
        this.bridgeWebView = bridgeWebView;
        this.context = bridgeWebView.getContext();
//        添加JSBridge的接口
        initHandler();
    }



    private void initHandler() {
        //js 端调用分享事件
        bridgeWebView.registerHandler("doShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                handleShare(data);
            }
        });

        //获取登录信息
        bridgeWebView.registerHandler("user", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(getUserInfo());
            }
        });

        //自定义给Js提供功能
        bridgeWebView.registerHandler("jsInvokeNative", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    handleJsInvokeNative(data, function);
                } catch (Exception e) {

                }
            }
        });

    }

    //释放 WebView 与 Context 的引用
    public void detach() {
        bridgeWebView = null;
        context = null;
    }

    //处理 H5 调用原生的请求，按 type 分发
    public void handleJsInvokeNative(String data, CallBackFunction function) {
        // Kept so that doCallback can answer this request later. Each new request replaces it, so
        // only the latest request can be answered that way.
        mCallbackFunction = function;
        try {
            // The same JSON is parsed twice. Gson fills type and params, and the JSONObject is
            // used only to read the top-level method field for custom calls.
            JSONObject jsonObject = new JSONObject(data);
            WebBridgeData webBridgeData = new Gson().fromJson(data, WebBridgeData.class);
            Map<String, Object> params = webBridgeData.params;
            // Types are grouped by thousands: 1xxx pages, 2xxx title bar, 3xxx events, 5xxx media,
            // 7xxx clipboard and 9001 custom methods. An unknown type does nothing and sends no
            // reply.
            switch (webBridgeData.type) {
                case 1001: // 打开页面
                    // params is passed on whole, so the url key travels along with the other page
                    // params. A missing url becomes the string null through String.valueOf.
                    Hydrofoil.getInstance().open(bridgeWebView.getContext(), String.valueOf(params.get("url")), params);
                    function.onCallBack("");
                    break;
                case 1002: // 关闭页面
                    Context context = bridgeWebView.getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    function.onCallBack("");
                    break;
                case 2001: // 标题栏右侧按钮
                    // With an icon font the button gets icon size 20 and iconColor. Without one it
                    // gets size 0 and textColor. For example, text Save with textColor #333 calls
                    // titleBarRight(Save, empty, 0, #333).
                    String iconfont = params.get("iconfont") == null ? "" : String.valueOf(params.get("iconfont"));
                    if (!TextUtils.isEmpty(iconfont)){
                        titleBarRight(String.valueOf(params.get("text")), iconfont, 20, String.valueOf(params.get("iconColor")));
                    } else {
                        titleBarRight(String.valueOf(params.get("text")), iconfont, 0, String.valueOf(params.get("textColor")));
                    }

                    commonEvent.put("rightEvent", String.valueOf(params.get("event")));
                    function.onCallBack("");
                    break;
                case 2002: // 标题栏
                    Gson gson = new Gson();
                    // Params are turned back into JSON and parsed as ParamsInfo to get typed
                    // content entries. Only layout middle uses the centre slot. Any other layout
                    // fills the right button, plus a second right button when there are two or
                    // more entries.
                    ParamsInfo paramsInfo = gson.fromJson(gson.toJson(params),ParamsInfo.class);
                    if (paramsInfo.getContent()!=null&&paramsInfo.getContent().size()>0){
                        if ("middle".equals(paramsInfo.getLayout())){
                            titleBarCenter(paramsInfo.getContent().get(0));
                            commonEvent.put("centerEvent", paramsInfo.getContent().get(0).getEvent());
                        } else {
                            ContentEntity contentEntity = paramsInfo.getContent().get(0);
                            titleBarRight(contentEntity.getText(), contentEntity.getIcon(), contentEntity.getIconSize(), contentEntity.getIconColor());
                            commonEvent.put("rightEvent", paramsInfo.getContent().get(0).getEvent());
                            if (paramsInfo.getContent().size()>1){
                                ContentEntity secondContentEntity = paramsInfo.getContent().get(1);
                                titleBarSecondRight(secondContentEntity.getText(), secondContentEntity.getIcon(), secondContentEntity.getIconSize(), secondContentEntity.getIconColor());
                                commonEvent.put("rightSecondaryEvent", paramsInfo.getContent().get(1).getEvent());
                            }
                        }
                    }
                    function.onCallBack("");
                    break;
                case 3001: // 注册事件监听
                    // Registers this page's view under the event and replies with uniqueId, which
                    // H5 can later pass as id to type 3003.
                    addWebEvent((String) params.get("event"));
                    function.onCallBack(uniqueId);
                    break;
                case 3002:{ // 向监听者发送事件
                    // The event params are sent on as a JSON string. Each listening view's reply
                    // is forwarded through this same callback, and an empty reply is sent here as
                    // well.
                    dispatchEvent((String) params.get("event"), new Gson().toJson(params.get("params")), function);
                    function.onCallBack("");
                    break;
                }
                case 3003:{ // 取消事件监听
                    // Removes the given id from every event, so one call drops all of that page's
                    // registrations.
                    clearWebEvent((String) params.get("id"));
                    function.onCallBack("");
                    break;
                }
                case 5001:{ // 选择媒体
                    Gson gson1 = new Gson();
                    ParamsInfo info = gson1.fromJson(gson1.toJson(params),ParamsInfo.class);
                    // Without a filter nothing happens. For images, the request is for maximum
                    // minus the number already selected: maximum 9 with 3 selected asks for 6.
                    // Video passes the size and duration limits, and any other filter shows the
                    // choice dialog. No reply is sent in this branch.
                    if (null!=params.get("filter")){
                        String filter = params.get("filter").toString();
                        //图片选择
                        if ("image".equals(filter)){
                            List<String> selected = info.getSelected();
                            if (selected!=null){
                                onClickImageAdd(info.getMaximum()-selected.size());
                            } else {
                                onClickImageAdd(info.getMaximum());
                            }

                        } else if ("video".equals(filter)){ //视频添加
                            onClickMediaAdd(info.getMaxSize(), info.getMinDuration(), info.getMaxDuration(), info.getFilterTitle());
                        } else if ("camera".equals(filter)){     //调取系统相机
                            startCamera();
                        } else {
                            showImgVideoDialog(info);
                        }
                    }
                    break;
                }
                case 5002:{ // 上传
                    if (params.get("data")!=null){
                        Gson gson2 = new Gson();
                        videoOrImgUpload(gson2.fromJson(gson2.toJson(params), ParamsInfo.class));
                    }
                    break;
                }
                case 7001:{ // 读取剪贴板
                    String copyText = AndroidCommonUtils.getCopyText(bridgeWebView.getContext());
                    // getCopyText already returns an empty string instead of null.
                    function.onCallBack(copyText+"");
                    break;
                }
                case 7002:{ // 写入剪贴板
                    if (null!=params.get("value")){
                        AndroidCommonUtils.copyFromText(bridgeWebView.getContext(),params.get("value").toString());
                    }
                    function.onCallBack("");
                    break;
                }
                case 9001:{ // 自定义方法
                    // The method name comes from the top level of the request, not from params.
                    handlerCustomMethod(jsonObject.getString("method"), params, function);
                    break;
                }

            }
        } catch (Exception e) {

        }
    }

    void videoOrImgUpload(ParamsInfo params){
        if (params.getData()!=null){
            List<String> imgUrlList = new ArrayList<>();
            // Image keys are collected in order, and the first video entry is uploaded alone and
            // ends the loop. For data image a, video b, image c, only a is sent as an image and b
            // as a video.
            for (GalleryPickEntity entity :params.getData()){
                if ("image".equals(entity.getType())){
                    imgUrlList.add(entity.getKey());
                } else if ("video".equals(entity.getType())){
                    videoUpload(entity.getKey(),params.isLoadding());
                    break;
                }
            }
            if (imgUrlList.size()>0){
                imgMediaUpload(imgUrlList,params.isLoadding(),params.getPolicy());
            }
        }
    }

    public void addMethodCallHandler(String method, RouteMethodChannel.MethodCallHandler handler) {
        mMethodHandlerMap.put(method, handler);
    }

    protected void removeMethodCallHandler(String method) {
        if (mMethodHandlerMap.get(method) != null) {
            mMethodHandlerMap.remove(method);
        }
    }

    /**
     * webView 所处于的容器进行回调
     */
    public void doCallback(String response) {
        if (null != mCallbackFunction) {
            mCallbackFunction.onCallBack(response);
        }
    }

    protected boolean isEventExist(String event) {
        return eventMap.containsKey(event);
    }

    /**
     * 交给已注册的自定义方法处理，成功结果回传给 H5
     */
    protected void handlerCustomMethod(String method, Map<String, Object> data, CallBackFunction function) {
        if (null != method) {
            if (mMethodHandlerMap.containsKey(method)) {
                // Only success answers H5, with response.toString(). error and notImplemented send
                // nothing back.
                Objects.requireNonNull(mMethodHandlerMap.get(method)).onMethodCall(data, new RouteMethodChannel.Result() {
                    @Override
                    public void success(Object response) {
                        function.onCallBack(response.toString());
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                    }

                    @Override
                    public void notImplemented() {
                    }
                });

            }
        }
    }

    /**
     * An unknown event uses an empty map, so nothing is called, and views that were already
     * collected are skipped. With two pages registered, the callback receives two replies.
     */
    public void dispatchEvent(String event, String data, CallBackFunction function) {
        Map<String, WeakReference<BridgeWebView>> webReferenceMap = eventMap.get(event);
        if (webReferenceMap == null) {
            webReferenceMap = new HashMap<>();
        }
        Collection<WeakReference<BridgeWebView>> webReferences = webReferenceMap.values();
        //分发事件给页面的WebView 即使只有一个页面
        for (WeakReference<BridgeWebView> webViewWeakReference : webReferences) {
            if (webViewWeakReference != null && webViewWeakReference.get() != null) {
                webViewWeakReference.get().callHandler(event, data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("BridgeWebView", data);
                        function.onCallBack(data);
                    }
                });
            }
        }
    }

    private void addWebEvent(String event) {
        Map<String, WeakReference<BridgeWebView>> webReferenceMap = eventMap.get(event);
        if (webReferenceMap == null) {
            webReferenceMap = new HashMap<>();
        }
        // A page that registers the same event twice keeps its first view reference.
        if (webReferenceMap.get(uniqueId) == null) {
            webReferenceMap.put(uniqueId, new WeakReference<>(bridgeWebView));
        }
        // Needed because a map created above for a new event is not yet in eventMap.
        eventMap.put(event, webReferenceMap);
    }

    private void clearWebEvent(String uniqueId) {
        // Event keys stay in eventMap even when their inner map becomes empty, so isEventExist
        // still reports true for them.
        for (Map<String, WeakReference<BridgeWebView>> map : eventMap.values()) {
            if (map != null) {
                if (map.get(uniqueId) != null) {
                    map.remove(uniqueId);
                }
            }
        }
    }

    public abstract void handleShare(String data);

    public abstract String getUserInfo();

    public abstract void startCamera();

    /**
     * num is the remaining image count from type 5001. It can be zero or negative when more images
     * are selected than the maximum allows.
     */
    public abstract void onClickImageAdd(int num);

    public abstract void onClickMediaAdd(int maxSize,int minDuration,int maxDuration,String filterTitle);

    public abstract void showImgVideoDialog(ParamsInfo info);

    protected abstract void imgMediaUpload(List<String> imgUrlList,boolean isLoading,int policy);

    protected abstract void videoUpload(String url,boolean isLoading);

    public abstract void titleBarRight(String text, String icon ,float iconSize, String iconColor);

    public abstract void titleBarCenter(ContentEntity entity);

    public abstract void titleBarSecondRight(String text, String icon ,int iconSize, String iconColor);

}
