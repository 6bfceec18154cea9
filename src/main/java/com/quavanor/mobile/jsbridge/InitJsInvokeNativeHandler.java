/*
 * Serves calls from a web page hosted in a BridgeWebView. initHandler parses each JSON call into a
 * numeric type and a params map, then acts on it: navigating, changing the title bar, holding
 * cross-page events, using the clipboard, reading location or opening the camera. Calls it does
 * not match go to the base handler. Pages subscribe to events through a static map that all
 * instances share, keyed by event name and then by each handler's uniqueId. Image and video
 * uploads answer later through the callback that the most recent initHandler call stored. The web
 * view and title bar must be set before calls that use them.
 */
package com.quavanor.mobile.jsbridge;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavanor.mobile.base.BaseActivity;
import com.quavanor.mobile.dialog.ChooseItemDialog;
import com.quavanor.mobile.dialog.share.ShareH5Dialog;
import com.quavanor.mobile.entities.ShareConfigInfo;
import com.quavanor.mobile.event.KeyValue;
import com.quavanor.mobile.event.SelectVideoEvent;
import com.quavanor.mobile.permission.Acp;
import com.quavanor.mobile.permission.AcpListener;
import com.quavanor.mobile.permission.AcpOptions;
import com.quavanor.mobile.upload.UploadImageInfo;
import com.quavanor.mobile.upload.UploadPictureUtil;
import com.quavanor.mobile.upload.UploadVideoUtil;
import com.quavanor.mobile.upload.VideoUploadCallBack;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.FlutterShareH5Dialog;
import com.quavanor.mobile.widget.TitleBar;
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper;
import com.prinonia.mobile.epc.entity.WechatShareConfigEntity;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.LocHelper;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.prinonia.web.jsbridge.InitJsInvokeNativeBaseHandler;
import com.prinonia.web.jsbridge.entity.BridgeData;
import com.prinonia.web.jsbridge.entity.GalleryPickEntity;
import com.prinonia.web.jsbridge.entity.ParamsInfo;
import com.elroro.hydrofoil.EventListener;
import com.elroro.hydrofoil.Hydrofoil;
import com.elroro.hydrofoil.RouteMethodChannel;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class InitJsInvokeNativeHandler extends InitJsInvokeNativeBaseHandler implements VideoUploadCallBack {
    /**
     * Host screen used for dialogs, permission requests, routing, toasts and finishing the page,
     * so it must be non-null before any bridge call arrives.
     */
    public BaseActivity activity;
    private UploadPictureUtil uploadHelper;
    /**
     * Created on the first video upload and then reused, so the loading flag given with later
     * uploads has no effect.
     */
    UploadVideoUtil mUploadVideoUtil;
    /**
     * videoUpload reads its size and duration, and onUploadVideoSuccess reads its path, so it must
     * be non-null before a video upload starts or its result arrives.
     */
    public SelectVideoEvent event;
    /**
     * Maps an event name to (uniqueId → web view) for every handler instance. The weak references
     * let a closed page's web view be collected; such entries are skipped during dispatch but stay
     * in the map until a 3003 call removes them.
     */
    protected static final Map<String, Map<String, WeakReference<BridgeWebView>>> eventMap = new HashMap<>();
    // One listener for all pages: it holds no page, and the event's listener set keeps it once.
    private static final EventListener webEventListener = (event, params) -> dispatchEvent(event, new Gson().toJson(params));
    /**
     * Title-bar calls 2001 and 2002 and the clearHeaderBunch method use this field without a null
     * check; only titleBarCenter checks it.
     */
    public TitleBar mTitleBar;//页面标题栏
    BridgeWebView bridgeWebView;
    /**
     * Creation time in milliseconds, used as this page's key inside eventMap and returned to the
     * page by call 3001 so the page can later pass it to 3003 to unsubscribe.
     */
    public String uniqueId;
    /**
     * Copied into CommonConstant.WEB_TMP_PROJECT_ID and passed to the router on each 1001
     * navigation.
     */
    public long projectId;

    public InitJsInvokeNativeHandler(BaseActivity activity) {
        this.activity = activity;
        uniqueId = System.currentTimeMillis() + "";
    }

    public BridgeWebView getBridgeWebView() {
        return bridgeWebView;
    }

    public void setBridgeWebView(BridgeWebView bridgeWebView) {
        this.bridgeWebView = bridgeWebView;
    }

    class WebEvent {
        public WeakReference<BridgeWebView> bridgeWebView;
        public String uniqueId;

        public WebEvent(BridgeWebView bridgeWebView, String uniqueId) {
            this.bridgeWebView = new WeakReference<>(bridgeWebView);
            this.uniqueId = uniqueId;
        }
    }

    /**
     * Splits the still-encoded query on "&" and then "=", and decodes afterwards, so an encoded
     * "%3D" or "%26" inside a value survives intact. Pairs that do not split into exactly two
     * parts are dropped. For example "a=1&b&c=x=y" yields only {a=1}. A repeated key keeps its
     * last value, an empty query gives an empty map, and the one-argument URLDecoder.decode also
     * turns "+" into a space.
     */
    private HashMap<String, String> getUriParams(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        String pqs = uri.getEncodedQuery();
        if (!TextUtils.isEmpty(pqs)) {
            String[] pqsArr = pqs.split("&");
            for (String param : pqsArr) {
                String[] p = param.split("=");
                if (p != null && p.length == 2) {
                    params.put(URLDecoder.decode(p[0]), URLDecoder.decode(p[1]));
                }
            }
        }
        return params;
    }

    /**
     * Stores the reply callback first, so later upload results go to the page that made the most
     * recent call. Most cases reply at once. 7011 replies later from the location callback, and
     * 5001 does not reply here when the camera opens. Any exception thrown while parsing or
     * handling is logged and answered with an empty string.
     */
    @Override
    protected void initHandler(String data, CallBackFunction function) {
        try {
            mInitJsInvokeCallback = function;
            System.out.println("-------------------data:" + data.toString());
            // Gson fills the untyped params map with plain JSON types, so every JSON number
            // arrives as a Double.
            FddBridgeData bridgeData = new Gson().fromJson(data, FddBridgeData.class);
            Map<String, Object> params = bridgeData.params;
            System.out.println("-------------------bridgeData.type:" + bridgeData.type);
            System.out.println("-------------------params:" + params);
            switch (bridgeData.type) {
                case 9001:
                    // Type 9001 replies with an empty string at once, whatever the named method
                    // later does.
                    handlerCustomMethod(bridgeData.method, params);
                    function.onCallBack("");
                    break;
                case 1001://原创界面跳转
                    if (params != null && params.get("url") != null) {
                        try {
                            String urlStr = params.get("url").toString();
                            urlStr = urlStr.replace("//", "/");
                            Uri uri = Uri.parse(urlStr);
                            //转换微信分享
                            if ("/share_visiting_card".equals(uri.getPath())) {
                                try {
                                    // Any failure while building or showing the share dialog is
                                    // reported to the user with a toast instead of reaching the
                                    // outer catch.
                                    HashMap<String, String> uriParams = getUriParams(uri);
                                    ShareH5Dialog shareDialog = new ShareH5Dialog();
                                    shareDialog.share(null, uriParams.get("title"), uriParams.get("descr"), uriParams.get("webpageUrl"), uriParams.get("thumImageUrl"));
                                    shareDialog.setTitle(uriParams.get("shareTitle"));
                                    shareDialog.setShareTypeSms(false);
                                    shareDialog.show(activity.getSupportFragmentManager(), "share_dialog");
                                } catch (Exception e) {
                                    activity.toShowToast("分享内容有误");
                                }
                            } else {
                                // Routing uses the original "url" value, not the rewritten one.
                                // That key is removed first, so the remaining params travel to the
                                // target page as extras.
                                CommonConstant.WEB_TMP_PROJECT_ID = projectId;
                                String projectPath = params.get("url").toString();
                                params.remove("url");
                                ARouterUtils.INSTANCE.openWithProject(activity, projectPath, projectId, null, params);
                            }
                        } catch (Exception e) {
                            LogUtils.logException(e);
                        }
                    }
                    // Replies whether or not a url was given and whichever branch ran.
                    function.onCallBack("");
                    break;
                case 1002://回退上一页
                    // The reply is sent after finish, to a page that is already closing.
                    activity.finish();
                    function.onCallBack("");
                    break;
                case 2001://更新标题右按钮
                    // Type 2001 shows an icon-font glyph at size 20 when "iconfont" is non-empty,
                    // and otherwise text. A missing params map or a non-string value throws, which
                    // the outer catch answers with an empty reply.
                    String imgKey = (String) params.get("iconfont");
                    if (!TextUtils.isEmpty(imgKey)) {
                        titleBarRight(imgKey, 20, (String) params.get("iconColor"));
                    } else {
                        titleBarRightText((String) params.get("text"), (String) params.get("textColor"));
                    }
                    // Records which page event the right button raises, replacing any earlier
                    // value even when "event" is absent.
                    rightListenEvent = (String) params.get("event");
                    function.onCallBack("");
                    break;
                case 2002://更新页面标题
                    Gson gson = new Gson();
                    // Parses the same payload a second time into WebBridgeData so that the content
                    // items are typed objects instead of raw maps.
                    WebBridgeData webBridgeData = gson.fromJson(data, WebBridgeData.class);
                    if (webBridgeData.params.content != null && webBridgeData.params.content.size() > 0) {
                        //layout：middle 设置中间标题
                        if ("middle".equals(webBridgeData.params.layout)) {
                            titleBarCenter(webBridgeData.params.content.get(0));
                            centListenEvent = webBridgeData.params.content.get(0).getEvent();
                        } else {
                            titleBarRight(null);//先隐藏右侧按钮
                            titleBarSecondRight(null);
                            titleBarRight(webBridgeData.params.content.get(0));
                            rightListenEvent = webBridgeData.params.content.get(0).getEvent();
                            if (webBridgeData.params.content.size() > 1) {
                                titleBarSecondRight(webBridgeData.params.content.get(1));
                                rightSecondaryListenEvent = webBridgeData.params.content.get(1).getEvent();
                            }
                        }
                    }
                    function.onCallBack("");
                    break;
                case 3001://监听广播事件
                    String event = (String) params.get("event");
                    // These four names are handled by the base class. Any other name registers
                    // this page in eventMap and in Hydrofoil, and replies with uniqueId.
                    if ("resume".equals(event) || "selectProject".equals(event) || "vrShare".equals(event) || "groupIm".equals(event)) {
                        super.initHandler(data, function);
                    } else {
                        addWebEvent(event);
                        Hydrofoil.getInstance().addEventListener(event, webEventListener);
                        function.onCallBack(uniqueId);
                    }
                    break;
                case 3002://发送通知事件
                    String senName = (String) params.get("event");
                    // Type 3002 delivers in two ways: directly to every live subscribed page, and
                    // through Hydrofoil's sendEvent. When "params" is absent, Gson serializes the
                    // payload as "null".
                    dispatchEvent(senName, new Gson().toJson(params.get("params")));
                    Hydrofoil.getInstance().sendEvent(senName, (Map) params.get("params"));
                    function.onCallBack("");
                    break;
                case 3003://清除通知事件
                    String clearId = (String) params.get("id");
                    // Type 3003 removes a subscription by the uniqueId that 3001 returned.
                    clearWebEvent(clearId);
                    function.onCallBack("");
                    break;
                case 5001://拍照框权限判断
                    String filter = (String) params.get("filter");
                    // Only the "camera" filter is handled here. When a picker exists it opens the
                    // camera without replying at this point; when there is none it replies empty.
                    // Other filters go to the base class.
                    if ("camera".equals(filter)) {// 打开相机
                        ImagePickerHelper imagePickerHelper = activity.getImagePickerHelper();
                        if (imagePickerHelper != null) {
                            imagePickerHelper.startCamera(activity);
                        } else {
                            function.onCallBack("");
                        }
                    } else {
                        super.initHandler(data, function);
                    }
                    break;
                case 7001:
                    //获取剪贴板内容
                    String value = AndroidUtils.getCopyText(activity);
                    // Replies with the clipboard text as returned by AndroidUtils.getCopyText.
                    function.onCallBack(value);
                    break;
                case 7002:
                    //复制到剪贴板
                    AndroidUtils.copyFromText(activity, (String) params.get("value"));
                    function.onCallBack("");
                    break;
                case 7011: //地址信息
                    // Requests both location permissions and replies only from the callbacks. On
                    // success the reply is hand-built JSON, for example
                    // {"data":{"latitude":31.2,"longitude":121.5,"address":"A","city":"C"}}; on a
                    // location error it is {"error":"..."}. The log line omits the city.
                    Acp.getInstance(activity).request(new AcpOptions.Builder()
                            .setPermissions("android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                            )
                            .build(), new AcpListener() {
                        @Override
                        public void onGranted() {
                            LocHelper.getInstance().getLocation((latitude, longitude, city, address, error) -> {
                                if (!TextUtils.isEmpty(error)) {
                                    Log.d("loc", "{\"error\":\"" + error + "\"}");
                                    function.onCallBack("{\"error\":\"" + error + "\"}");
                                } else {
                                    Log.d("loc", "{\"data\":{\"latitude\":" + latitude + ",\"longitude\":" + longitude + ",\"address\":\"" + address + "\"}}");
                                    function.onCallBack("{\"data\":{\"latitude\":" + latitude + ",\"longitude\":" + longitude + ",\"address\":\"" + address + "\",\"city\":\"" + city + "\"}}");
                                }
                            });
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            // On denial the page gets an error object in place of coordinates.
                            function.onCallBack("{\"error\":\"无定位权限\"}");
                        }
                    });

                    break;
                default:
                    super.initHandler(data, function);
                    break;
            }
        } catch (Exception e) {
            // Sends an empty reply so the page is still answered when handling fails.
            LogUtils.logException(e);
            function.onCallBack("");
        }
    }


    /**
     * First looks for a method handler registered with Hydrofoil under this name. If one exists it
     * receives the params and a Result whose callbacks are empty, so nothing it returns reaches
     * the page. Otherwise a few built-in names are handled and any other name does nothing. A null
     * method makes the string switch throw, which initHandler's catch answers.
     */
    private void handlerCustomMethod(String method, Map<String, Object> params) {
        RouteMethodChannel.MethodCallHandler methodCallHandler = Hydrofoil.getInstance().getMethodCallHandler(method);
        if (methodCallHandler != null) {
            methodCallHandler.onMethodCall(params, new RouteMethodChannel.Result() {
                @Override
                public void success(Object result) {

                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {

                }

                @Override
                public void notImplemented() {

                }
            });
        } else {
            switch (method) {
                case "shareWechatWithNote":
                    try {
                        ShareH5Dialog shareDialog = new ShareH5Dialog();
                        // A non-empty originalId switches the share to one that carries a
                        // WechatShareConfigEntity built from the params; without it a plain
                        // web-page share is shown.
                        if (params.get("originalId") != null && !StringUtils.isNull((String) params.get("originalId"))) {
                            ShareConfigInfo shareConfigInfo = new ShareConfigInfo();
                            shareConfigInfo.setImageUrl((String) params.get("imageUrl"));
                            shareConfigInfo.setWebPageUrl((String) params.get("shareUrl"));
                            shareConfigInfo.setTitle((String) params.get("mainTitle"));
                            shareConfigInfo.shareChannel = 1;

                            WechatShareConfigEntity wechatShareConfig = new WechatShareConfigEntity();
                            wechatShareConfig.setOriginalId((String) params.get("originalId"));
                            wechatShareConfig.setPageUrl((String) params.get("pageUrl"));
                            if (params.get("miniProgramType") != null) {
                                // Because Gson delivers JSON numbers as Double, the value is cast
                                // to Double and truncated, so 2 arrives as 2.0 and is set as 2.
                                wechatShareConfig.setMiniProgramType(((Double) params.get("miniProgramType")).intValue());
                            }
                            shareConfigInfo.setWechatShareConfig(wechatShareConfig);
                            shareDialog.share("通过以下方式将笔记转发出去", (String) params.get("mainTitle"), (String) params.get("subTitle"),
                                    (String) params.get("shareUrl"), (String) params.get("imageUrl"), shareConfigInfo);
                        } else {
                            shareDialog.share("通过以下方式将笔记转发出去", (String) params.get("mainTitle"), (String) params.get("subTitle"),
                                    (String) params.get("shareUrl"), (String) params.get("imageUrl"));
                        }
                        shareDialog.setTitle("分享");
                        shareDialog.setShareCopy(false);
                        shareDialog.show(activity.getSupportFragmentManager(), "share_dialog");
                    } catch (Exception e) {
                        activity.toShowToast("分享内容有误");
                    }
                    break;
                case "locationAuthorization":
                    // Only asks for the location permissions. Both callbacks are empty, so the
                    // page learns nothing of the outcome.
                    Acp.getInstance(activity).request(new AcpOptions.Builder()
                            .setPermissions("android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                            )
                            .build(), new AcpListener() {
                        @Override
                        public void onGranted() {

                        }

                        @Override
                        public void onDenied(List<String> permissions) {

                        }
                    });
                    break;
                case "shareWechatMethodName":
                    // Without a shareUrl the user sees a message and no dialog opens; the other
                    // fields may be null.
                    if (params.get("shareUrl") == null) {
                        AndroidUtils.showMsg(activity, "分享内容为空");
                        return;
                    }
                    new FlutterShareH5Dialog.Builder(activity)
                            .setImageUrl((String) params.get("imageUrl"))
                            .setShareUrl((String) params.get("shareUrl"))
                            .setShareTitle((String) params.get("mainTitle"))
                            .setShareContent((String) params.get("subTitle"))
                            .setTitle((String) params.get("shareTitle"))
                            .setSubTitle((String) params.get("shareDetail"))
                            .showCopy(false)
                            .create().show();
                    break;
                case "clearHeaderBunch":
                    // Hides the whole title bar, not just its buttons.
                    mTitleBar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Sends data to every page subscribed to this event by calling the JavaScript handler that has
     * the event's name. References whose web view has been collected are skipped, not removed.
     * Each page's reply is only written to the log.
     */
    private static void dispatchEvent(String event, String data) {
        Map<String, WeakReference<BridgeWebView>> uniqueIdAndBridgeWeb = eventMap.get(event);
        if (uniqueIdAndBridgeWeb == null) {
            return;
        }
        Collection<WeakReference<BridgeWebView>> webViews = uniqueIdAndBridgeWeb.values();
        for (WeakReference<BridgeWebView> weakReferenceBridge : webViews) {
            if (weakReferenceBridge != null && weakReferenceBridge.get() != null) {
                weakReferenceBridge.get().callHandler(event, data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        Log.e("BridgeWebView", data);
                    }
                });
            }
        }
    }

    /**
     * Creates the event's inner map on first use and adds this page only if its uniqueId is not
     * already present. A repeat subscription therefore keeps the first web view stored, even if
     * setBridgeWebView changed it since.
     */
    private void addWebEvent(String event) {
        Map<String, WeakReference<BridgeWebView>> uniqueIdAndBridgeWeb = eventMap.get(event);
        if (uniqueIdAndBridgeWeb == null) {
            uniqueIdAndBridgeWeb = new HashMap<>();
        }
        if (uniqueIdAndBridgeWeb.get(uniqueId) == null) {
            uniqueIdAndBridgeWeb.put(uniqueId, new WeakReference<>(bridgeWebView));
        }
        eventMap.put(event, uniqueIdAndBridgeWeb);
    }

    /**
     * Removes the id from the first event map that contains it, then stops. A page subscribed to
     * several events loses only one subscription per call, chosen by HashMap iteration order. Maps
     * left empty stay in eventMap.
     */
    private void clearWebEvent(String id) {
        Collection<Map<String, WeakReference<BridgeWebView>>> webEvents = eventMap.values();
        for (Map<String, WeakReference<BridgeWebView>> webEvent : webEvents) {
            if (webEvent != null && webEvent.get(id) != null) {
                webEvent.remove(id);
                break;
            }
        }
    }

    /**
     * TitleBar右按钮，图片文字设置
     *
     * @param icon iconfont Icon文件
     */
    protected void titleBarRight(String icon, float iconSize, String iconColor) {
        // A positive iconSize treats icon as an icon-font glyph and applies the optional color.
        // Zero or a negative size shows icon as plain text. Call 2001 always passes 20.
        if (iconSize > 0.0F) {
            mTitleBar.showTextViewIcon(mTitleBar.mTvRight, icon, iconSize);//如果icon是iconfont图标
            if (iconColor != null) {
                mTitleBar.mTvRight.setTextColor(StringUtils.StringToColor(iconColor));
            }
        } else {
            mTitleBar.setRightText(icon);//如果icon是单纯定义的文字--“...”
        }
    }

    /**
     * TitleBar右按钮，图片文字设置
     *
     * @param content 按钮内容管理类，content.icon   iconfont Icon文件；content.text  按钮文字
     */
    protected void titleBarRight(FddContentEntity content) {
        // A null content hides the right button; call 2002 uses this to clear it. A non-empty icon
        // takes precedence over text, and a color is applied only when one is given.
        if (content == null) {
            mTitleBar.hideRightTv();
        } else {
            mTitleBar.showRightTv();
            if (!TextUtils.isEmpty(content.getIcon())) {
                mTitleBar.showTextViewIcon(mTitleBar.mTvRight, content.getIcon(), 20);//如果icon是iconfont图标
                if (content.getIconColor() != null) {
                    mTitleBar.mTvRight.setTextColor(StringUtils.StringToColor(content.getIconColor()));
                }
            } else {
                mTitleBar.setRightText(content.getText());//如果icon是单纯定义的文字--“...”
                if (content.getTextColor() != null) {
                    mTitleBar.mTvRight.setTextColor(StringUtils.StringToColor(content.getTextColor()));
                }
            }
        }
    }

    /**
     * TitleBar右按钮，文字设置
     */
    protected void titleBarRightText(String text, String textColor) {
        // With no color given, setTextColor is not called, so the button keeps whatever color it
        // had before.
        mTitleBar.setRightText(text);//如果icon是单纯定义的文字--“...”
        if (textColor != null) {
            mTitleBar.mTvRight.setTextColor(StringUtils.StringToColor(textColor));
        }
    }

    /**
     * TitleBar2个右按钮设置/切换
     *
     * @param content 文字内容和事件
     */
    protected void titleBarSecondRight(FddContentEntity content) {
        // Works like the one-item titleBarRight, but on the secondary view, and sets text directly
        // on that view instead of through TitleBar.setRightText.
        if (content == null) {
            mTitleBar.hideRightSecondaryTv();
        } else {
            mTitleBar.showRightSecondaryTv();
            if (!TextUtils.isEmpty(content.getIcon())) {
                mTitleBar.showTextViewIcon(mTitleBar.mTvRightSecondary, content.getIcon(), 20);//如果icon是iconfont图标
                if (content.getIconColor() != null) {
                    mTitleBar.mTvRightSecondary.setTextColor(StringUtils.StringToColor(content.getIconColor()));
                }
            } else {
                mTitleBar.mTvRightSecondary.setText(content.getText());//如果icon是单纯定义的文字--“...”
                if (content.getTextColor() != null) {
                    mTitleBar.mTvRightSecondary.setTextColor(StringUtils.StringToColor(content.getTextColor()));
                }
            }
        }
    }

    /**
     * TitleBar标题设置
     *
     * @param content 文字内容和事件
     */
    protected void titleBarCenter(FddContentEntity content) {
        // Does nothing if the title bar or its title view is missing. The render list, when it has
        // at least two entries, takes priority over icon, and icon over text. Both render entries
        // are cast to String, so a non-string entry throws and reaches initHandler's catch.
        if (mTitleBar != null && mTitleBar.mTvTitle != null) {
            if (content.getRender() != null && content.getRender().size() > 1) {
                String renderTxt = (String) content.getRender().get(0);
                String firstTxt = (String) content.getRender().get(1);
                if (renderTxt.contains("&")) {
                    // When the first render entry contains "&", the icon-font view is passed
                    // first; the last branch passes the same two views in the opposite order.
                    mTitleBar.showTextViewIcon(mTitleBar.tbIconfont, mTitleBar.mTvTitle, renderTxt, firstTxt, content.getIconColor(), content.getIconSize());
                } else if (!TextUtils.isEmpty(firstTxt) && firstTxt.contains("\n")) {
                    //用于增加标题二个type
                    mTitleBar.setTitleText(renderTxt);
                    // A second render entry containing a newline is shown as a secondary title
                    // under the first entry.
                    mTitleBar.setSecondaryTitleText(firstTxt);
                } else {
                    mTitleBar.showTextViewIcon(mTitleBar.mTvTitle, mTitleBar.tbIconfont, renderTxt, firstTxt, content.getIconColor(), content.getIconSize());
                }
            } else if (!StringUtils.isNull(content.getIcon())) {
                mTitleBar.showTextViewIcon(mTitleBar.mTvTitle, content.getIcon(), content.getIconColor(), content.getIconSize());//如果icon是iconfont图标
            } else {
                mTitleBar.showTextViewIconFont(mTitleBar.mTvTitle, content.getText());//普通字体
                if (content.getTextColor() != null) {
                    mTitleBar.mTvTitle.setTextColor(StringUtils.StringToColor(content.getTextColor()));
                }
            }
            // The listener reads centListenEvent at click time, so a later 2002 call changes which
            // page handler a click triggers without rebinding.
            mTitleBar.mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bridgeWebView != null) {
                        bridgeWebView.callHandler(centListenEvent, "", null);
                    }
                }
            });
        }
    }

    @Override
    protected void selectProject() {
        // Opens the project chooser; its result comes back through the activity, not through this
        // method.
        ARouterUtils.INSTANCE.chooseProject(activity, 4002, true);
    }

    @Override
    protected void shareContent(String params) {
        // Parse failures are ignored, so a malformed payload neither shows a dialog nor reaches
        // the page.
        try {
            Gson gson = new Gson();
            ShareConfigInfo shareConfigInfo = gson.fromJson(params, ShareConfigInfo.class);
            showVrShareDialog(shareConfigInfo);
        } catch (Exception e) {
        }
    }

    @Override
    protected void videoOrImgUpload(BridgeData bridgeData) {
        // Collects image entries, but the first video entry starts a video upload and ends the
        // loop. For [image A, video V, image B], A is uploaded as an image, V is transcoded, and B
        // is never collected. Null data starts nothing and sends no reply.
        if (bridgeData.getParams().getData() != null) {
            List<UploadImageInfo> uploadList = new ArrayList<>();
            for (GalleryPickEntity entity : bridgeData.getParams().getData()) {
                if ("image".equals(entity.getType())) {
                    UploadImageInfo uploadImageInfo = new UploadImageInfo(entity.getKey());
                    uploadList.add(uploadImageInfo);
                } else if ("video".equals(entity.getType())) {
                    videoUpload(entity.getKey(), bridgeData.getParams().isLoadding());
                    break;
                }
            }
            if (uploadList.size() > 0) {
                imgMediaUpload(uploadList, bridgeData.getParams().isLoadding(), bridgeData.getParams().getPolicy());
            }
        }
    }

    @Override
    protected void onClickImageAdd(int maximum) {
        // Without an image picker nothing opens and no reply is sent.
        ImagePickerHelper imagePickerHelper = activity.getImagePickerHelper();
        if (imagePickerHelper != null) {
            imagePickerHelper.startMultiChoiceImage(activity, maximum, true);
        }
    }

    @Override
    protected void onClickMediaAdd(int maxSize, int minDuration, int maxDuration, String filterTitle) {
        // The int limits are widened to long extras for the select-video page, which is opened for
        // a result.
        ARouter.getInstance()
                .build("/project/page/select_video")
                .withLong("extra_max_size", maxSize)
                .withLong("extra_min_duration", minDuration)
                .withLong("extra_max_duration", maxDuration)
                .withString("extra_filter_title", filterTitle)
                .navigation(activity, 10001);
    }

    /**
     * Holds only the most recently shown image-or-video choice dialog.
     */
    private ChooseItemDialog mChooseImgVideoItemDialog = null;

    /**
     * The loading flag and the callback to onUploadVideoSuccess are set only when the utility is
     * first created.
     */
    private void videoUpload(String path, boolean loadding) {
        if (mUploadVideoUtil == null) {
            mUploadVideoUtil = new UploadVideoUtil(activity);
            mUploadVideoUtil.setCallback(this);
            mUploadVideoUtil.setLoading(loadding);
        }
        mUploadVideoUtil.videoTranscoder(path, event.size, event.duration);
    }

    @Override
    protected void showImgVideoDialog(ParamsInfo params) {
        // The item with value 1 opens the image picker; any other value opens the video selector.
        List<KeyValue> keyValues = new ArrayList<>();
        KeyValue keyValue = new KeyValue("图片", 1, true);
        keyValues.add(keyValue);
        keyValue = new KeyValue("视频", 2, true);
        keyValues.add(keyValue);
        mChooseImgVideoItemDialog = new ChooseItemDialog();
        mChooseImgVideoItemDialog.setTitle("选择图片或视频");
        mChooseImgVideoItemDialog.setKeyValues(keyValues);
        mChooseImgVideoItemDialog.setOnItemClickListener(new ChooseItemDialog.OnDialogItemClickListener() {
            @Override
            public void onItemSelect(@NotNull KeyValue keyValue) {
                if (keyValue.getValue() == 1) {
                    if (params.getSelected() != null) {
                        // Asks only for the remaining slots. For example, a maximum of 9 with 3
                        // already selected lets the picker choose 6.
                        onClickImageAdd(params.getMaximum() - params.getSelected().size());
                    } else {
                        onClickImageAdd(params.getMaximum());
                    }
                } else {
                    onClickMediaAdd(params.getMaxSize(), params.getMinDuration(), params.getMaxDuration(), params.getFilterTitle());
                }
            }
        });
        mChooseImgVideoItemDialog.show(activity.getSupportFragmentManager(), "map_imgVideo");
    }

    @Override
    public void onUploadVideoSuccess(boolean isSuccess, String url) {
        if (isSuccess) {
            if (mInitJsInvokeCallback != null) {
                List<GalleryPickEntity> galleryPickEntityList = new ArrayList<>();
                GalleryPickEntity galleryPickEntity = new GalleryPickEntity();
                galleryPickEntity.setUrl(url);
                galleryPickEntity.setType("video");
                galleryPickEntity.setKey(event.path);
                galleryPickEntityList.add(galleryPickEntity);
                mInitJsInvokeCallback.onCallBack(new Gson().toJson(galleryPickEntityList));
            }
        } else {
            activity.toShowToast(url);
        }
    }

    /**
     * Reuses one UploadPictureUtil across calls and replaces its data, policy and callback each
     * time. A policy of zero or less falls back to 10001.
     */
    protected void imgMediaUpload(List<UploadImageInfo> fileInfos, final boolean loadding, int policy) {
        if (loadding) {
            activity.toShowProgressMsg("正在上传图片...");
        }
        if (uploadHelper == null) {
            uploadHelper = new UploadPictureUtil(fileInfos, true);
        } else {
            uploadHelper.setData(fileInfos);
        }
        if (policy > 0) {
            uploadHelper.setPolicy(policy);
        } else {
            uploadHelper.setPolicy(10001);
        }
        uploadHelper.setCallback(new UploadPictureUtil.Callback() {
            @Override
            public void uploadResult(boolean result, List<UploadImageInfo> list) {
                if (loadding) {
                    activity.toCloseProgressMsg();
                }
                List<GalleryPickEntity> galleryPickEntityList = new ArrayList<>();
                if (result) {
                    if (mInitJsInvokeCallback != null) {
                        for (UploadImageInfo info : list) {
                            GalleryPickEntity galleryPickEntity = new GalleryPickEntity();
                            galleryPickEntity.setUrl(info.getResultPath());
                            galleryPickEntity.setType("image");
                            galleryPickEntity.setCode(1);
                            galleryPickEntity.setKey(info.getOriginPath());
                            galleryPickEntityList.add(galleryPickEntity);
                        }
                        mInitJsInvokeCallback.onCallBack(new Gson().toJson(galleryPickEntityList));
                    }
                } else { //上传失败回调
                    if (mInitJsInvokeCallback != null) {
                        GalleryPickEntity galleryPickEntity = new GalleryPickEntity();
                        galleryPickEntity.setUrl("");
                        galleryPickEntity.setType("image");
                        galleryPickEntity.setCode(2);
                        galleryPickEntity.setKey("");
                        galleryPickEntityList.add(galleryPickEntity);
                        mInitJsInvokeCallback.onCallBack(new Gson().toJson(galleryPickEntityList));
                    }
                }
            }

            @Override
            public void updateTotalProgress(int totalProgress) {

            }

            @Override
            public void updateCurrentProgress(int progress, int currentCount) {

            }
        });
        uploadHelper.startUpload();
    }


    /**
     * Copies only top-level keys, so nested objects and arrays stay as JSONObject or JSONArray
     * values. A JSONException ends the copy and returns the keys read up to that point.
     */
    private Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> data = new HashMap<>();
        Iterator<String> keys = json.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                data.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    private void showVrShareDialog(ShareConfigInfo shareConfigInfo) {
    }
}
