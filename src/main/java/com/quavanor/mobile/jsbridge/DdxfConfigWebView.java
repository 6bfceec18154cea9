package com.quavanor.mobile.jsbridge;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.quavanor.mobile.base.BaseActivity;
import com.quavanor.mobile.dialog.ChooseItemDialog;
import com.quavanor.mobile.event.H5RefreshNativePage;
import com.quavanor.mobile.event.H5SaveRefresh;
import com.quavanor.mobile.event.KeyValue;
import com.quavanor.mobile.event.ManageSubTableRefresh;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.TitleBar;
import com.quavanor.mobile.widget.imagepicker.ImagePickerHelper;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.prinonia.web.jsbridge.BridgeWebViewClient;
import com.prinonia.web.jsbridge.ConfigWebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class DdxfConfigWebView extends ConfigWebView {
    public BaseActivity activity;
    BridgeWebView bridgeWebView;
    /**
     * When StringUtils.isNull treats this as empty, onReceivedTitle copies each page title into
     * mTitleBar; nothing in this class assigns it, so setting it from outside keeps the title bar
     * fixed.
     */
    String title;

    public ProgressBar mProgress;
    public TitleBar mTitleBar;
    /**
     * Callback from the single-Uri openFileChooser overloads; uploadFiles below holds the
     * Uri-array callback from onShowFileChooser.
     */
    public ValueCallback<Uri> uploadFile;
    public ValueCallback<Uri[]> uploadFiles;

    /**
     * Created lazily on the first navigation request that finds two or more map apps, then reused;
     * its title and item list are set only at creation, so later calls keep the first list.
     */
    private ChooseItemDialog mChooseSortItemDialog = null;

    public DdxfConfigWebView(final BridgeWebView bridgeWebView, BaseActivity activity) {
        super(bridgeWebView);
        this.bridgeWebView = bridgeWebView;
        this.activity = activity;
        // The numeric user id is turned into text by concatenating with an empty string, and the
        // same value is also used as the UUID.
        setUserId("" + UserSpManager.getInstance().getUserId());
        setDeviceId(AndroidUtils.getDeviceId(activity));
        setUUId("" + UserSpManager.getInstance().getUserId());
        setAppChannel("quavanor");
        setAppVersion(com.quavanor.analysis.AndroidUtils.getAppVersion(activity));
        setDeviceName(Build.MODEL);
        setDeviceVersion(com.quavanor.analysis.AndroidUtils.getDeviceVersion(activity));
        setMacAddrOrCellID(com.quavanor.analysis.AndroidUtils.getIp(activity));
        setMacAddrOrCellID(com.quavanor.analysis.AndroidUtils.getMacAddrOrCellID(activity));
        setNetworkOperator(com.quavanor.analysis.AndroidUtils.getNetworkOperator(activity));
        setNetworkType(com.quavanor.analysis.AndroidUtils.getNetworkState(activity));
        setScreenSize(com.quavanor.analysis.AndroidUtils.getScreenSize(activity));
    }

    /**
     * Applies only the base settings with the " fddZqb/" plus app version name string, without
     * installing the chrome or web view clients that settingWebView adds.
     */
    public void settingWebJs() {
        super.settingWebView(" fddZqb/" + AndroidUtils.getCurrentAppVersionName(activity));
    }

    public void settingWebView() {
        super.settingWebView(" fddZqb/" + AndroidUtils.getCurrentAppVersionName(activity));
        // The chrome client feeds page titles to mTitleBar, load progress to mProgress, and file
        // requests to openFileChooseProcess.
        bridgeWebView.setWebChromeClient(new MyWebChromeClient());

        bridgeWebView.setCustomWebViewClient(new BridgeWebViewClient(bridgeWebView) {

            @Override
            public void doUpdateVisitedHistory(WebView webView, String url, boolean isReDirect) {
                super.doUpdateVisitedHistory(webView, url, isReDirect);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                // Zoom support is switched off as soon as a page finishes, then switched back on
                // through the activity's runOnUiThreadSafety, so it toggles once per finished
                // page.
                view.getSettings().setSupportZoom(false);
                activity.runOnUiThreadSafety(new Runnable() {
                    @Override
                    public void run() {
                        view.getSettings().setSupportZoom(true);
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // True means filterUrl already handled the link natively, so the web view does not
                // load it.
                if (filterUrl(webView, url)) {
                    Log.e("yyyytrue","=========="+url);
                    return true;
                }
                Log.e("yyyyfalse","=========="+url);
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Do not load pages whose certificate failed validation
                sslErrorHandler.cancel();
            }
        });
    }

    /**
     * Inner (non-static) class, so it reads and writes the outer title, mTitleBar, mProgress,
     * upload callbacks and activity directly.
     */
    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (StringUtils.isNull(DdxfConfigWebView.this.title) && DdxfConfigWebView.this.mTitleBar != null) {
                DdxfConfigWebView.this.mTitleBar.setTitleText(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setProgressValue(newProgress);
        }


        /**
         * The single-file paths store the callback in uploadFile and route by accept type; the
         * overload without a type passes an empty string, which opens the all-types chooser.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            Log.i("openFileChooser", "openFileChooser 1");
            uploadFile = valueCallback;
            openFileChooseProcess(acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            Log.i("openFileChooser", "openFileChooser 2");
            uploadFile = valueCallback;
            openFileChooseProcess("");
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            Log.i("openFileChooser", "openFileChooser 3");
            uploadFile = valueCallback;
            openFileChooseProcess(acceptType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallbacks, FileChooserParams fileChooserParams) {
            Log.i("openFileChooser", "openFileChooser 4:" + valueCallbacks.toString());
            uploadFiles = valueCallbacks;
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null
                    && fileChooserParams.getAcceptTypes().length > 0) {
                openFileChooseProcess(fileChooserParams.getAcceptTypes()[0]);
            } else {
                openFileChooseProcess("");
            }
            return true;
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            return super.onJsAlert(webView, url, message, jsResult);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size FrameLayout, so nothing visible is shown while a video loads; the
            // custom-view hooks below likewise do nothing.
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onHideCustomView() {
        }

        @Override
        public void onShowCustomView(View view, final IX5WebChromeClient.CustomViewCallback customViewCallback) {
        }
    }

    /**
     * 设置进度条值
     *
     * @param progress
     */
    private void setProgressValue(int progress) {
        // No-op without a progress bar. At 100 or above the bar is hidden and reset to 0 so the
        // next load starts empty; e.g. 45 shows the bar at 45, 100 hides it.
        if (mProgress != null) {
            mProgress.setProgress(progress);
            if (progress >= 100) {
                mProgress.setVisibility(View.GONE);
                mProgress.setProgress(0);
            } else {
                mProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 文件选择处理
     *
     * @param acceptType
     */
    private void openFileChooseProcess(String acceptType) {

        if (!StringUtils.isNull(acceptType) && acceptType.startsWith("image")) {
            onClickImageAdd(10);
        } else {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            if (StringUtils.isNull(acceptType)) {
                i.setType("*/*");
            } else {
                i.setType(acceptType);
            }
            activity.startActivityForResult(Intent.createChooser(i, "文件选择"), 0);
        }
    }

    /**
     * 添加图片
     */
    private void onClickImageAdd(int num) {
        // When the activity has no picker helper, nothing opens and the stored upload callback
        // stays pending until cancelFilePathCallback.
        ImagePickerHelper imagePickerHelper = activity.getImagePickerHelper();
        if (imagePickerHelper != null) {
            imagePickerHelper.startMultiChoiceImage(activity, num, true);
        }
    }

    /**
     * 过滤转化后的fdd协议url
     *
     * @param webView
     * @param url
     * @return
     */
    private boolean filterUrl(WebView webView, String url) {
        if (url.startsWith("fdd-zqb://")) {
            Uri uri = Uri.parse(url);
            String path = uri.getPath();

            if ("/open_map_navigation".equals(path)) {
                // The map coordinates and address come straight from the query; any exception
                // while building the map choice is swallowed and the URL still counts as handled.
                try {
                    //打开地图导航
                    showSortDialog(uri.getQueryParameter("lat"), uri.getQueryParameter("lng"), uri.getQueryParameter("endAddress"));
                } catch (Exception e) {

                }
            } else if ("/close_current_page".equals(path)) {
                //关闭当前页
                EventBus.getDefault().post(new H5SaveRefresh());
                // H5SaveRefresh is posted first, then the hosting activity finishes.
                activity.finish();
            } else if ("/refresh_project_indicator_list".equals(path)) {
                //刷新报表
                EventBus.getDefault().post(new ManageSubTableRefresh(2));
            } else if ("/refresh_approve_list".equals(path)) {
                // 刷新流程申请单列表
                EventBus.getDefault().post(new H5RefreshNativePage());
            } else if (uri.getQuery() != null && uri.getQuery().startsWith("url=")) {
                //处理路由协议
                String routerUrl = uri.getQuery().substring(uri.getQuery().indexOf("url=") + 4, uri.getQuery().length());
                // startsWith guarantees "url=" sits at index 0, so routerUrl is everything after
                // it, later parameters included: "url=a&b=c" gives "a&b=c". getQuery returns the
                // decoded query.
                ARouterUtils.INSTANCE.filterRouter(activity, routerUrl);
            } else {
                ARouterUtils.INSTANCE.filterRouter(activity, url);
            }
            return true;
        } else if (url.startsWith("flutter://")) {
            String[] urls = url.split("\\?");
            String path = urls[0];
            Map<String, String> params = getUrlParams(url);
            ARouterUtils.INSTANCE.open(activity, path, params);
            return true;
        } else if (!url.startsWith("http:")
                && !url.startsWith("https:")) {
            if (url.startsWith("tel:")) {
                // The number is the text after the first colon, e.g. "tel:123" dials "123". Other
                // non-http(s) schemes return false and go to the base client.
                AndroidUtils.call(activity, url.split(":")[1]);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns an empty map for null. LinkedHashMap keeps query order, and each name is stored once
     * with getQueryParameter's first value, so "a=1&a=2" gives a=1. If anything throws, the catch
     * keeps the entries collected so far.
     */
    private Map<String, String> getUrlParams(String url) {
        Uri uri = null;
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return params;
        }
        try {
            uri = Uri.parse(url);
            for (String key : uri.getQueryParameterNames()) {
                params.put(key, Objects.requireNonNull(uri.getQueryParameter(key)));
            }
        } catch (Exception e) {
        }
        return params;
    }

    /**
     * 打开第三方地图navi
     *
     * @param lati
     * @param longi
     * @param endAddress
     */
    private void showSortDialog(final String lati, final String longi, final String endAddress) {
        // Each installed map app adds a KeyValue whose value (1, 2 or 3) is handed to
        // AndroidUtils.openMapApp to pick the app.
        List<KeyValue> listdata = new ArrayList<>();
        //第三方地图是否安装
        //百度地图
        if (AndroidUtils.isInstallByread("com.baidu.BaiduMap")) {
            listdata.add(new KeyValue("百度地图", 1, true));
        }
        //高德地图
        if (AndroidUtils.isInstallByread("com.autonavi.minimap")) {
            listdata.add(new KeyValue("高德地图", 2, true));
        }
        //腾讯地图
        if (AndroidUtils.isInstallByread("com.tencent.map")) {
            listdata.add(new KeyValue("腾讯地图", 3, true));
        }

        // Two or more apps show the choice dialog; exactly one opens directly; none shows a toast.
        if (listdata.size() > 1) {
            if (mChooseSortItemDialog == null) {
                mChooseSortItemDialog = new ChooseItemDialog();
                mChooseSortItemDialog.setTitle("打开地图选择");
                mChooseSortItemDialog.setKeyValues(listdata);
            }
            // The listener is replaced on every call so a reused dialog opens the newest
            // coordinates, not those of the first request.
            mChooseSortItemDialog.setOnItemClickListener(new ChooseItemDialog.OnDialogItemClickListener() {
                @Override
                public void onItemSelect(@NotNull KeyValue item) {
                    AndroidUtils.openMapApp(activity, lati, longi, endAddress, item.getValue());
                }
            });
            mChooseSortItemDialog.show(activity.getSupportFragmentManager(), "map_loction");
        } else if (listdata.size() > 0) {
            AndroidUtils.openMapApp(activity, lati, longi, endAddress, listdata.get(0).getValue());
        } else {
            activity.toShowToast("您的手机未安装地图相关App");
        }
    }

    /**
     * 清空上传文件
     */
    public void cancelFilePathCallback() {
        // Only one callback is answered per call; if both are set, uploadFiles wins and uploadFile
        // stays pending.
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        } else if (uploadFile != null) {
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }
    }

}
