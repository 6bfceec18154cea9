/*
 * Hosts a BridgeWebView page whose URL comes from the "url" extra, with a JavaScript bridge to
 * native code. onCreate reads the extra and sets the layout, and onPostCreate builds the view. It
 * creates a WebConfig, configures the web view with the user agent, installs a logging default
 * handler, and registers the doShare, user and jsInvokeNative handlers that delegate to the
 * WebConfig, and only then loads the URL. Lifecycle and back-key events are forwarded to the web
 * view, and subclasses can swap the bridge view, configuration and user agent through the
 * protected hooks.
 */
package com.qualenor.main.webx5;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.quavanor.mobile.base.BaseTitleBarActivity;
import com.prinonia.web.jsbridge.BridgeHandler;
import com.prinonia.web.jsbridge.BridgeWebView;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.prinonia.web.jsbridge.ConfigWebView;
import com.elroro.hydrofoil.DefaultConfigWebView;
import com.elroro.hydrofoil.R;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * 查看H5交互
 */

public class WebActivity extends BaseTitleBarActivity implements QbSdk.PreInitCallback, ValueCallback<String>,
        BridgeWebView.CustomizeDoUpdateVisitedHistoryInterface {
    protected BridgeWebView bridgeWebView;
    private BaseWebConfig mWebConfig;
    private ConfigWebView mDefaultConfigWebView;
    String mUrl;
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initExtras runs before setContentView so mUrl is set before any view work; a
        // non-positive layout id skips setContentView.
        initExtras();
        if (getViewById() > 0) {
            setContentView(getViewById());
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate and onStart, so the layout set there is in place when
        // initViews looks up the bridge view.
        initViews();
    }

    @Override
    public void initExtras() {
        mUrl = getIntent().getStringExtra("url");
    }

    protected BridgeWebView getBridgeWebView() {
        return findViewById(R.id.bridgeWebView);
    }

    @Override
    public int getViewById() {
        return com.quavanor.mobile.R.layout.activity_fdd_web_jsbridge;
    }

    protected ConfigWebView getConfigWebView() {
        return new DefaultConfigWebView(bridgeWebView, this);
    }

    @Override
    public void initViews() {
        mWebConfig = getWebConfig();
        bridgeWebView = getBridgeWebView();
        // Without the bridge view in the layout, nothing is configured or loaded.
        if (bridgeWebView != null) {
            // JS 与原生的交换类
            mDefaultConfigWebView = getConfigWebView();
            mDefaultConfigWebView.settingWebView(getUserAgent());
            initJsBridge();
            initHandler();
            // Handlers are registered before loadUrl so that calls from the page's first scripts
            // find them; an empty URL leaves the view blank.
            if (!TextUtils.isEmpty(mUrl)) {
                bridgeWebView.loadUrl(mUrl);
            }
        }
    }

    private BaseWebConfig getWebConfig() {
        return new WebConfig(this);
    }

    @Override
    public void onCoreInitFinished() {

    }

    @Override
    public void onViewInitFinished(boolean b) {

    }

    @Override
    public void onReceiveValue(String s) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bridgeWebView != null) {
            bridgeWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bridgeWebView != null) {
            // With isRefresh set, the page reloads instead of pausing; the field starts false and
            // this class never changes it.
            if (isRefresh) {
                bridgeWebView.reload();
            } else {
                bridgeWebView.onPause();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web view's history and leaves the activity only when there is none.
        if (bridgeWebView != null && bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 初始化jsbridge；
     */
    private void initJsBridge() {
        // 初始化bridge；
        bridgeWebView.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Messages from the page that name no registered handler are only logged.
                Log.e("h5event", data);
            }
        });
    }

    protected void callHandler(String method, String orderId, CallBackFunction callBackFunction) {
        // Calls into the page only for method names that the WebConfig reports as existing; other
        // names are dropped without invoking the callback.
        if (mWebConfig != null && mWebConfig.isMethodExist(method)) {
            bridgeWebView.callHandler(method, orderId, callBackFunction);
        }
    }

    /**
     * 设置getUserAgent
     */
    protected String getUserAgent() {
        // Subclasses override this to change the user agent passed to settingWebView.
        return "userAgent/";
    }

    /**
     * 初始化bridgeWeb
     */
    protected void initHandler() {
        bridgeWebView.registerHandler("doShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (mWebConfig != null) {
                    mWebConfig.handleShare(data);
                }
            }
        });

        bridgeWebView.registerHandler("user", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (mWebConfig != null) {
                    // Answers the page through its callback with the WebConfig's user info; with
                    // no config, the callback is never called.
                    function.onCallBack(mWebConfig.getUserInfo());
                }
            }
        });

        bridgeWebView.registerHandler("jsInvokeNative", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Any exception from the native handler is caught here, so it cannot escape into
                // the bridge.
                try {
                    if (mWebConfig != null) {
                        mWebConfig.handleJsInvokeNative(data, function);
                    }
                } catch (Exception e) {
                } finally {
                }
            }
        });
    }

    /**
     * 处理事件
     */
    private void handlerEvent(String eventName, CallBackFunction callBackFunction) {
        switch (eventName) {
            case "background":
                //APP从前台切到后台
                break;
            case "foreground":
                //APP从后台切到前台
                break;
            case "netchange":
                //APP网络状态发生变化
                break;
        }
    }
    @Override
    public void customizeDoUpdateVisitedHistory() {

    }
}
