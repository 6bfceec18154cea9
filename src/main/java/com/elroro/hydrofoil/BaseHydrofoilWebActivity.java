/*
 * Base activity for an H5 page shown in a BridgeWebView. onCreate reads the url and title extras
 * and sets the subclass layout. onPostCreate runs once the views exist: it takes the web config
 * and the bridge view from the subclass, applies the view settings with the user agent, loads the
 * url and attaches the config, which registers the JS handlers. Resume, pause and back presses are
 * forwarded to the web view when one is present.
 */
package com.elroro.hydrofoil;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.prinonia.web.jsbridge.BridgeWebView;
import com.prinonia.web.jsbridge.CallBackFunction;
import com.prinonia.web.jsbridge.ConfigWebView;

/**
 * 混合开发的h5容器的活动基类-原生提供的
 *
 * 在 Activity 的 onPostCreate() 里面进行 web配置的初始化,一般这个时候 view 已经初始化完成了
 */
@RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
public abstract class BaseHydrofoilWebActivity extends AppCompatActivity {
    /**
     * 桥 WebView
     */
    protected BridgeWebView bridgeWebView;

    protected String mUrl;
    protected String title;

    /**
     * 不同业务的 Web 配置
     */
    private BaseWebConfig mWebConfig;
    private ConfigWebView mConfigWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initExtras();
        // A layout id of 0 or less skips setContentView and leaves the content to the subclass.
        if (getViewById() > 0) {
            setContentView(getViewById());
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViews();
    }

    private void initExtras() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }

    /**
     * 初始化 web 配置，在特定业务内进行重写。可以不重写，默认取 Hydrofoil 的 web 配置
     */
    protected  BaseWebConfig initWebConfig(){
        return Hydrofoil.getInstance().getWebConfig();
    }

    /**
     * 初始化 web 配置，重写改变 web 的基础属性配置
     */
    protected  ConfigWebView getConfigWebView(){
        return new DefaultConfigWebView(bridgeWebView, this);
    }

    /**
     * WebView 在初始化完成的时候进行设置
     */
    private void initViews(){
        mWebConfig = initWebConfig();
        // This must run after setContentView so the subclass can find the view. A null view skips
        // all web setup, including loading the url.
        bridgeWebView = getBridgeWebView();
        if (bridgeWebView != null){
            // getConfigWebView is called only after bridgeWebView is assigned, because the default
            // config is built from that field.
            mConfigWebView = getConfigWebView();
            mConfigWebView.settingWebView(getUserAgent());
            if (!TextUtils.isEmpty(mUrl)){
                bridgeWebView.loadUrl(mUrl);
            }
            if (mWebConfig != null){
                mWebConfig.attachWeb(bridgeWebView);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bridgeWebView != null){
            // WebView 控件的重启
            bridgeWebView.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bridgeWebView != null){
            //H5页面的生命周期方法的暂定
            bridgeWebView.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web history, and the activity closes only when there is no page to
        // go back to.
        if (bridgeWebView != null && bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 返回页面的布局 id
     */
    protected abstract int getViewById();

    /**
     * 返回 wbView 的控件对象
     */
    protected abstract BridgeWebView getBridgeWebView();


    protected String getUserAgent() {
        return "userAgent/";
    }

    /**
     * 暴露给子类调用的执行 h5 方法
     */
    protected void callHandler(String action, String url, CallBackFunction function){
        // An action that some page registered in the shared event map is sent to every listening
        // web view. Any other action goes straight to this page's bridge.
        if (mWebConfig != null && mWebConfig.isEventExist(action)){
            mWebConfig.dispatchEvent(action, url, function);
        } else {
            bridgeWebView.callHandler(action, url, function);
        }
    }

}
