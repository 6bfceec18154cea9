/*
 * Hosts a JS-bridge web page opened through an ARouter route with a title and URL, and connects
 * native title-bar buttons, lifecycle, back navigation and media pickers to JavaScript handlers.
 * initExtras injects the route extras and fills placeholders in the URL. initViews reads the URL
 * flags and resolves the project id. initViewsValue configures the web view, registers the "user",
 * "jsInvokeNative" and "doShare" handlers and loads the page. The page stores event names and a
 * callback in InitJsInvokeNativeHandler, and clicks, resume, picker results and EventBus events
 * later call back into JavaScript through them, so everything that reads that handler depends on
 * initViewsValue having already run.
 */
package com.qualenor.main.webx5;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.entity.WebPromptCallbackEntity;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.mobile.R;
import com.quavanor.mobile.base.BaseTitleBarActivity;
import com.quavanor.mobile.dialog.ConfirmDialog;
import com.quavanor.mobile.entities.ShareContentEntity;
import com.quavanor.mobile.event.GroupImEvent;
import com.quavanor.mobile.event.SelectVideoEvent;
import com.quavanor.mobile.event.VrShareEvent;
import com.quavanor.mobile.jsbridge.DdxfConfigWebView;
import com.quavanor.mobile.jsbridge.InitJsInvokeNativeHandler;
import com.quavanor.mobile.jsbridge.InitPageShareHandler;
import com.quavanor.mobile.jsbridge.UserInfoHandler;
import com.quavanor.mobile.utils.ImageToBase64;
import com.quavanor.mobile.utils.ImageUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper;
import com.quavanor.nh.ddxf.pojo.house.House;
import com.quavanor.nh.ddxf.pojo.project.NativeVideoVo;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.web.jsbridge.BridgeHandler;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.prinonia.web.jsbridge.entity.GalleryPickEntity;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * The X5 pre-init, value and visited-history callbacks all have empty bodies, so implementing them
 * only satisfies the interfaces passed to the web view.
 */
@RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
@Route(path = "/webview/page/webview")
public class FddWebActivity extends BaseTitleBarActivity implements QbSdk.PreInitCallback, ValueCallback<String>, BridgeWebView.CustomizeDoUpdateVisitedHistoryInterface {

    /**
     * Filled by ARouter inject in initExtras from the route extra "title"; when it is empty, the
     * title bar keeps its default text.
     */
    @Autowired(name = "title")
    String     title;
    /**
     * Filled from the route extra "url"; its query flags canShare=true, save=true and
     * needPrompt=true decide the share icon, the right-hand text button and the back prompt.
     */
    @Autowired(name = "url")
    String     mUrl;
    CookieSyncManager cookieSyncManager;
    CookieManager cookieManager;
    BridgeWebView bridgeWebView;
    private ProgressBar  mProgress;
    private DdxfConfigWebView mDdxfConfigWebView;
    private InitJsInvokeNativeHandler mInitJsInvokeNativeHandler;
    private InitPageShareHandler mInitPageShareHandler;

    private boolean isRefresh = false;
    /**
     * Resolved once in initViews and then handed to both UserInfoHandler and
     * InitJsInvokeNativeHandler, so it must be set before initJsBridge runs.
     */
    private long projectId = 0;

    @Override
    public void onCoreInitFinished() {

    }

    @Override
    public void onViewInitFinished(boolean b) {

    }

    @Override
    public void customizeDoUpdateVisitedHistory() {

    }

    @Override
    public int getViewById() {
        return R.layout.activity_fdd_web_jsbridge;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (!StringUtils.isNull(title)) {
            mTitleBar.setTitleText(title);
        }
        bridgeWebView = findViewById(R.id.bridgeWebView);
        bridgeWebView.setVisitedHistoryInterface(this);
        mDdxfConfigWebView = new DdxfConfigWebView(bridgeWebView, this);
        mProgress = findViewById(R.id.activity_web_progress);
        // This is a plain substring match, so the flag counts anywhere in the URL. onClickRightTv
        // checks the same flag again to decide whether to share.
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains("canShare=true")) {
            mTitleBar.setRightIcon(R.string.icon_share);
        }
        // The text button only does something if the page registered rightListenEvent, because
        // onClickRightTv falls through to sharing only when canShare=true.
        if (!TextUtils.isEmpty(mUrl) && mUrl.contains("save=true")) {
            mTitleBar.setRightText("保存");
        }
        // Consumes a one-shot temporary project id and resets it so the next page doesn't inherit
        // it, with 0 meaning unset. For example, a temporary id of 42 gives projectId 42 and
        // leaves the temporary id at 0, so a later page falls back to CommonConstant.PROJECT_ID.
        projectId = CommonConstant.WEB_TMP_PROJECT_ID;
        CommonConstant.WEB_TMP_PROJECT_ID = 0;
        if (projectId == 0) {
            projectId = CommonConstant.PROJECT_ID;
        }

        Log.d("FddWebActivity", mUrl);
    }

    @Override
    public void initViewsValue() {
        // Hands the progress bar and title bar to the shared web view configuration before
        // settingWebView runs.
        mDdxfConfigWebView.mProgress = mProgress;
        mDdxfConfigWebView.mTitleBar = mTitleBar;
        mDdxfConfigWebView.settingWebView();
        // Handlers are registered before loadUrl, so they already exist when the page starts
        // loading and calling into the bridge.
        initJsBridge();
        if (!TextUtils.isEmpty(mUrl)) {
            bridgeWebView.loadUrl(mUrl);
        }
    }


    @Override
    public void onClickRightSecondaryTv() {
        // Forwarded only when the page has registered an event name; it is sent an empty payload
        // and no callback.
        if (!StringUtils.isNull(mInitJsInvokeNativeHandler.rightSecondaryListenEvent)) {
            bridgeWebView.callHandler(mInitJsInvokeNativeHandler.rightSecondaryListenEvent, "", null);
        }
    }

    @Override
    public void onClickRightTv() {
        // A page-registered right-button event takes priority. Otherwise the button shares only
        // when the URL has canShare=true, and in any other case a click does nothing.
        if (!StringUtils.isNull(mInitJsInvokeNativeHandler.rightListenEvent)) {
            //如果指定了右上角按钮监听函数,优先调用rightEvent
            bridgeWebView.callHandler(mInitJsInvokeNativeHandler.rightListenEvent, "", null);
        } else if (!TextUtils.isEmpty(mUrl) && mUrl.contains("canShare=true")) {
            //如果没有配置,分享内容由shareData或客户端默认的title,description,linkUrl组成
            if (!TextUtils.isEmpty(mInitPageShareHandler.shareData)) {
                // Reuses share JSON already held by the share handler instead of building one from
                // the web view.
                mInitPageShareHandler.handleShare(mInitPageShareHandler.shareData);
            } else {
                // Builds the fallback share from the current web view state. The link and the
                // description both use the page's current URL, falling back to mUrl before the web
                // view reports one, and the title falls back to a fixed default string.
                ShareContentEntity shareContentEntity = new ShareContentEntity();
                shareContentEntity.setLink_url(TextUtils.isEmpty(bridgeWebView.getUrl()) ? mUrl : bridgeWebView.getUrl());
                shareContentEntity.setTitle(TextUtils.isEmpty(bridgeWebView.getTitle()) ? "多多新房" : bridgeWebView.getTitle());
                shareContentEntity.setDescription(TextUtils.isEmpty(bridgeWebView.getUrl()) ? mUrl : bridgeWebView.getUrl());
                String shareStr = new Gson().toJson(shareContentEntity);
                mInitPageShareHandler.handleShare(shareStr);
            }
        }
    }


    /**
     * Clears every stored cookie before enabling cookies. Before Lollipop it persists through
     * CookieSyncManager.sync, and on newer versions through CookieManager.flush.
     */
    private void configCookie() {
        //cookie 处理
        cookieSyncManager = CookieSyncManager.createInstance(this);
        cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            cookieSyncManager.sync();
        } else {
            cookieManager.flush();
        }
    }

    @Override
    public void initExtras() {
        // inject must come first because it assigns mUrl, which the placeholder replacement below
        // reads.
        ARouter.getInstance().inject(this);
        House house = (House) getIntent().getSerializableExtra("house");
        // Replaces the route placeholders with the passed house's ids. For example,
        // ".../estate/:estateId" with houseId 7 becomes ".../estate/7".
        if (house != null) {
            if (mUrl.contains(":estateId"))
                mUrl = mUrl.replace(":estateId", "" + house.getHouseId());
            if (mUrl.contains(":projectId"))
                mUrl = mUrl.replace(":projectId", "" + house.getProjectId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The web view is resumed before the page's resume event fires, so the page receives the
        // call while it is active again.
        bridgeWebView.onResume();

        if (!StringUtils.isNull(mInitJsInvokeNativeHandler.resumeEvent)) {
            bridgeWebView.callHandler(mInitJsInvokeNativeHandler.resumeEvent, "", null);
        }
        // Resume and pause analytics are sent here instead of by the base class, as
        // isAnalysisOnResumeOnPauseSelf returns true.
        analysisResumePause(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When isRefresh is set, the page reloads on pause instead of having its web view paused.
        if (isRefresh) {
            bridgeWebView.reload();
        } else {
            bridgeWebView.onPause();
        }
        analysisResumePause(false);
    }

    /**
     * Builds an event such as "FddWebActivity_display&url=<mUrl>" on resume or
     * "FddWebActivity_disappear&url=<mUrl>" on pause, and sends nothing when fddAnalytics is null.
     */
    private void analysisResumePause(boolean resume) {
        String tag = FddWebActivity.class.getSimpleName();
        String msg = resume ? tag + "_display&url=" + mUrl : tag + "_disappear&url=" + mUrl;
        if (fddAnalytics != null) {
            fddAnalytics.onEvent(msg);
        }
    }

    @Override
    protected boolean isAnalysisOnResumeOnPauseSelf() {
        return true;
    }

    @Override
    public void onBackPressed() {
        Log.e("url"  + "===h5", bridgeWebView.getUrl() + "====" + mUrl);

        // With needPrompt=true the back decision is asynchronous: the page's "checkBackNeedPrompt"
        // handler answers through the callback, and no navigation happens until it replies.
        if (mUrl.contains("needPrompt=true")) {
            bridgeWebView.callHandler("checkBackNeedPrompt", null, new CallBackFunction() {

                @Override
                public void onCallBack(String data) {
                    try {
                        // Null or malformed data makes this parse or the needPrompt read throw,
                        // and the catch then performs normal back navigation. For example, Gson
                        // returns null for null input, so reading needPrompt throws.
                        WebPromptCallbackEntity webPromptCallbackEntity = new Gson().fromJson(data, WebPromptCallbackEntity.class);
                        if (webPromptCallbackEntity.needPrompt) {
                            // Only type "alert" offers a way to leave, through the dialog's
                            // confirm button. Any other prompt type just shows the message and
                            // keeps the user on the page.
                            if ("alert".equals(webPromptCallbackEntity.type)) {
                                new ConfirmDialog.Builder(getActivity())
                                        .setTitle(webPromptCallbackEntity.title)
                                        .setSubmitText(webPromptCallbackEntity.okTitle)
                                        .setCancelText(webPromptCallbackEntity.cancelTitle)
                                        .setContent(webPromptCallbackEntity.message)
                                        .setOnConfirmListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Walks back through the web history first and
                                                // finishes only when there is none. The qualified
                                                // FddWebActivity.super call skips this override, so
                                                // the prompt is not asked a second time.
                                                if (bridgeWebView.canGoBack()) {
                                                    bridgeWebView.goBack();
                                                } else {
                                                    FddWebActivity.super.onBackPressed();
                                                }
                                            }
                                        })
                                        .create().show(getSupportFragmentManager(), "webPrompt");
                            } else {
                                showToast(webPromptCallbackEntity.message);
                            }
                        } else {
                            if (bridgeWebView.canGoBack()) {
                                bridgeWebView.goBack();
                            } else {
                                FddWebActivity.super.onBackPressed();
                            }
                        }
                    } catch (Exception e) {
                        if (bridgeWebView.canGoBack()) {
                            bridgeWebView.goBack();
                        } else {
                            FddWebActivity.super.onBackPressed();
                        }
                    }
                }
            });
        } else {
            if (bridgeWebView.canGoBack()) {
                bridgeWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClickLeftTv() {
        // The title bar's left button goes through the same back logic, including the page prompt.
        onBackPressed();
    }

    @Override
    protected boolean isEventBusEnable() {
        // Enabling EventBus is what lets the @Subscribe methods at the end of this class receive
        // events.
        return true;
    }

    private void initJsBridge() {
        // Messages with no registered handler name land here and are ignored, so their callback
        // never fires.
        bridgeWebView.setDefaultHandler(new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });
        bridgeWebView.registerHandler("user", new UserInfoHandler(projectId));
        // Kept as a field because click, lifecycle, picker and event code later reads the page's
        // event names and mInitJsInvokeCallback from this instance.
        mInitJsInvokeNativeHandler = new InitJsInvokeNativeHandler(this);
        mInitJsInvokeNativeHandler.mTitleBar = mTitleBar;
        mInitJsInvokeNativeHandler.projectId = projectId;
        mInitJsInvokeNativeHandler.setBridgeWebView(bridgeWebView);
        bridgeWebView.registerHandler("jsInvokeNative", mInitJsInvokeNativeHandler);
        //分享监听
        mInitPageShareHandler = new InitPageShareHandler(this);
        bridgeWebView.registerHandler("doShare", mInitPageShareHandler);
    }

    @Override
    public void onReceiveValue(String s) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public ImagePickerHelper initImagePickerHelper() {
        // Picked images can go to one of three consumers. The JS callback gets them only when no
        // file-chooser callback is pending. Otherwise the pending chooser callbacks each get the
        // first image's path as a Uri and are cleared, so each fires only once.
        return new ImagePickerHelper(17763, new ImagePickerHelper.OnMediaCompleteListener() {
            @Override
            public void onMediaPickComplete(@NotNull ArrayList<ImageMedia> imageMediaArrayList) {
                // An empty or null pick does nothing, which leaves any pending chooser callback
                // waiting.
                if (null != imageMediaArrayList && imageMediaArrayList.size() > 0) {
                    //可能有三个类型的回调：一个处理JS的，一个到旧的JAVA的，一个到webview自己的拍照上传
                    //如果是JS的回调
                    if (mDdxfConfigWebView.uploadFile == null && mDdxfConfigWebView.uploadFiles == null && mInitJsInvokeNativeHandler.mInitJsInvokeCallback != null) {
                        // Conversion to base64 is asynchronous, and the page receives the JSON
                        // list of GalleryPickEntity objects produced by callBack.
                        ImageUtils.imageToBase64(imageMediaArrayList, false, new ImageToBase64() {
                                    @Override
                                    public void callBack(List<GalleryPickEntity> imagePath) {
                                        mInitJsInvokeNativeHandler.mInitJsInvokeCallback.onCallBack(new Gson().toJson(imagePath));
                                    }

                                    @Override
                                    public void callBackVoid(String preview) {

                                    }
                                }
                        );
                        // Returns early so the JS result is not also sent to a chooser callback.
                        return;
                    }
                    if (null != mDdxfConfigWebView.uploadFile) {
                        //如果旧版的JAVA的回调
                        Uri mUri = Uri.parse(imageMediaArrayList.get(0).path);
                        mDdxfConfigWebView.uploadFile.onReceiveValue(mUri);
                        mDdxfConfigWebView.uploadFile = null;
                    }
                    if (null != mDdxfConfigWebView.uploadFiles) {
                        //如果webview自己的拍照上传的回调
                        Uri mUri = Uri.parse(imageMediaArrayList.get(0).path);
                        mDdxfConfigWebView.uploadFiles.onReceiveValue(new Uri[]{mUri});
                        mDdxfConfigWebView.uploadFiles = null;
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 is treated as the video-selection result, as the existing comment
        // marks.
        if (requestCode == 10001 && RESULT_OK == resultCode) {
            //选择视频的回调
            if (data != null) {
                try {
                    // The thumbnail is generated from the video path, and the page receives a
                    // one-element list typed "video" with the preview and with the path as key.
                    NativeVideoVo videoLocalInfo = (NativeVideoVo) data.getSerializableExtra("extra_video");
                    //根据路径生成缩略图
                    ImageUtils.imageToBase64(videoLocalInfo.path, true,
                            new ImageToBase64() {
                                @Override
                                public void callBackVoid(String preview) {
                                    if (mInitJsInvokeNativeHandler.mInitJsInvokeCallback != null) {
                                        List<GalleryPickEntity> list = new ArrayList<>();
                                        GalleryPickEntity entity = new GalleryPickEntity();
                                        entity.setPreview(preview);
                                        entity.setType("video");
                                        entity.setKey(videoLocalInfo.path);
                                        list.add(entity);
                                        mInitJsInvokeNativeHandler.mInitJsInvokeCallback.onCallBack(new Gson().toJson(list));
                                    }
                                }

                                @Override
                                public void callBack(List<GalleryPickEntity> imagePath) {

                                }
                            });

                } catch (Exception e) {

                }


            }
        } else {
            // A successful request 0 is the web view's file chooser. The single-file callback gets
            // the returned Uri, and the multi-file callback gets it wrapped in a one-element
            // array.
            if (resultCode == RESULT_OK) {
                if (requestCode == 0) {
                    if (mDdxfConfigWebView.uploadFile != null) {
                        Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                        mDdxfConfigWebView.uploadFile.onReceiveValue(result);
                        mDdxfConfigWebView.uploadFile = null;
                    }
                    if (mDdxfConfigWebView.uploadFiles != null) {
                        Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
                        mDdxfConfigWebView.uploadFiles.onReceiveValue(new Uri[]{result});
                        mDdxfConfigWebView.uploadFiles = null;
                    }
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A cancelled result releases the pending chooser callback, so the page's file
                // input is not left waiting.
                mDdxfConfigWebView.cancelFilePathCallback();
            } else if (requestCode == 4002) {
                if (null != data) {
                    // The selected house is sent as JSON to the page's selectProjectEvent, and the
                    // stored mInitJsInvokeCallback is passed as the reply callback.
                    House house = (House) data.getSerializableExtra("house");
                    if (!StringUtils.isNull(mInitJsInvokeNativeHandler.selectProjectEvent)) {
                        String shareStr = new Gson().toJson(house);
                        Log.i(FddWebActivity.class.getSimpleName(), shareStr);
                        bridgeWebView.callHandler(mInitJsInvokeNativeHandler.selectProjectEvent, shareStr, mInitJsInvokeNativeHandler.mInitJsInvokeCallback);
                    }
                }
            } else {
                // Every other result also releases the pending chooser callback.
                mDdxfConfigWebView.cancelFilePathCallback();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initSelectVideoEvent(SelectVideoEvent event) {
        // Only stores the latest video-selection event on the handler for its own later use,
        // without calling the page.
        mInitJsInvokeNativeHandler.event = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initVrShareEvent(VrShareEvent event) {
        // VR share events are dropped unless the page registered an event name for them.
        if (StringUtils.isEmpty(mInitJsInvokeNativeHandler.vrShareEvent)) {
            return;
        }


        bridgeWebView.callHandler(mInitJsInvokeNativeHandler.vrShareEvent, "", mInitJsInvokeNativeHandler.mInitJsInvokeCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initGroupImEvent(GroupImEvent event) {
        // Group IM events reach the page only when it registered groupImEvent, and the stored JS
        // callback is reused as the reply callback.
        if (StringUtils.isEmpty(mInitJsInvokeNativeHandler.groupImEvent)) {
            return;
        }


        bridgeWebView.callHandler(mInitJsInvokeNativeHandler.groupImEvent, "", mInitJsInvokeNativeHandler.mInitJsInvokeCallback);
    }

}
