package com.elroro.hydrofoil;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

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

import java.util.Map;

public class DefaultConfigWebView extends ConfigWebView {
    /**
     * Used to look up the version name, as the context for Hydrofoil.open, and to build the video
     * loading view.
     */
    public Activity activity;
    BridgeWebView bridgeWebView;

    public DefaultConfigWebView(BridgeWebView bridgeWebView, Activity activity) {
        super(bridgeWebView);
        this.bridgeWebView = bridgeWebView;
        this.activity = activity;
    }

    public void settingWebView() {
        // The version name is appended to the fixed suffix; if the package lookup fails it is
        // empty, so the suffix ends in "/V".
        super.settingWebView(" fddDdxf/V" + getCurrentAppVersionName(activity));
        bridgeWebView.setWebChromeClient(new MyWebChromeClient());
        bridgeWebView.setCustomWebViewClient(new BridgeWebViewClient(bridgeWebView) {

            @Override
            public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
                super.doUpdateVisitedHistory(webView, url, isReload);

            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Zoom is switched off after each finished page load, not once at setup.
                webView.getSettings().setSupportZoom(false);

            }

            // filterUrl runs first and, when it returns true, short-circuits the super call, so
            // the WebView does not load the link itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //原生路由拦截跳转
                return DefaultConfigWebView.this.filterUrl(url) || super.shouldOverrideUrlLoading(webView, url);

            }

            /**
             * https证书错误时取消加载
             */
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling instead of proceeding means a page with a certificate error is not
                // shown.
                sslErrorHandler.cancel();
            }
        });

    }

    /**
     * 路由拦截
     *
     * @param url 链接
     */
    protected boolean filterUrl(String url) {
        if (url.startsWith("flutter://") || url.startsWith("native://")) {
            Uri uri = Uri.parse(url);
            String path = uri.getPath();
            String query = uri.getQuery();
            Map _params = MapUrlParamsUtils.getUrlParams(query);
            Hydrofoil.getInstance().open(activity, path, _params);
            return true;
        } else {
            return false;
        }
    }


    /**
     * A NameNotFoundException is swallowed and the version falls back to an empty string.
     */
    private String getCurrentAppVersionName(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo != null) {
            return packageInfo.versionName;
        } else {
            return "";
        }
    }

    /**
     * The file chooser callbacks log which overload the WebView invoked.
     */
    public class MyWebChromeClient extends WebChromeClient {


        /**
         * 显示文件选择
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.i("openFileChooser", "openFileChooser 1");
        }

        /**
         * 显示文件选择
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.i("openFileChooser", "openFileChooser 2");
        }

        /**
         * 显示文件选择
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.i("openFileChooser", "openFileChooser 3");
        }

        /**
         * 显示文件选择
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.i("openFileChooser", "openFileChooser 4:" + filePathCallback.toString());
            return true;
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

        }

        @Override
        public void onHideCustomView() {
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {

        }


        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            return super.onJsAlert(webView, url, message, jsResult);
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty FrameLayout filling its parent stands in as the loading view while a video
            // buffers.
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout
                    .setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
            return frameLayout;
        }
    }
}
