/*
 * Lazily created process-wide router that keeps the HydrofoilConfig and fronts a route object.
 * init stores the config and starts FlutterBoost. When the engine starts, it registers
 * ChannelPlugin on the engine's messenger, installs a PageRouter, runs the common handler setup,
 * copies the route handler and then notifies the caller. open normalises a URL, merges parameters
 * and tries destinations in a fixed order: Flutter activity, Flutter fragment activity, web
 * activity, native handler, route handler. The event and method-handler calls delegate to route(),
 * which throws while no route is set.
 */
package com.elroro.hydrofoil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter管理类
 */
public class Hydrofoil {
    private static final String TAG = "FlutterManager";
    /**
     * Copied from the config only when the engine starts, so before then open skips this step even
     * if a handler was configured.
     */
    private IRouteHandler routeHandler;
    private boolean isDebug;
    private IFlutterRoute route;
    /**
     * Null until init; open checks it before each branch that reads the config.
     */
    private HydrofoilConfig builder;

    private static volatile Hydrofoil sInstance;

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a partly built
     * instance.
     */
    public static Hydrofoil getInstance() {
        if (sInstance == null) {
            synchronized (Hydrofoil.class) {
                if (sInstance == null) {
                    sInstance = new Hydrofoil();
                }
            }
        }
        return sInstance;
    }


    public void init(HydrofoilConfig builder) {
        init(builder, null);
    }

    public void init(HydrofoilConfig builder, FlutterSuccessCallBack callBack) {
        // The config is kept before the engine starts, so open's Flutter, web and native branches
        // can fire at once, while the route handler and route() calls wait for onStart.
        this.builder = builder;
        FBInitializer.init(builder.context, new FlutterInitCallBack() {
            @Override
            public void onStart(FlutterEngine engine) {
                Log.d("Hydrofoil", "init success");
                ChannelPlugin.registerWith(engine.getDartExecutor().getBinaryMessenger());
                // Replaces any route set earlier, including one set before init.
                setRoute(new PageRouter());
                if (builder.commonMethodCallHandler != null) {
                    // Runs after setRoute because CommonMethodHandler.addMethodHandler goes
                    // through route(), which would throw while the route is unset.
                    builder.commonMethodCallHandler.initCommonHandler();
                }
                routeHandler = builder.handler;
                if (callBack != null) {
                    callBack.onStartSuccess();
                }
            }
        });
    }


    private IFlutterRoute route() {
        if (route != null) {
            return route;
        }

        // Thrown by any delegating call made while no route is set, for example before the engine
        // has started.
        throw new IllegalArgumentException("init failed. please init route first");
    }

    public void setRoute(IFlutterRoute route) {
        this.route = route;
    }

    /**
     * Null when init has not run or no bridge config was given.
     */
    public BaseWebConfig getWebConfig() {
        BaseWebConfig baseWebConfig = null;
        if (builder != null) {
            baseWebConfig = builder.webBridgeConfig;
        }
        return baseWebConfig;
    }

    /**
     * 跳转页面
     *
     * @param context      上下文
     * @param url          路径
     * @param params       参数
     * @param requestCode  请求码
     * @return
     */
    public boolean open(Context context, String url, Map params, int requestCode) {
        return open(context, url, params, requestCode, null);
    }

    /**
     * 跳转页面
     *
     * @param context      上下文
     * @param url          路径
     * @param params       参数
     * @param requestCode  请求码
     * @param extras       其他参数
     * @return
     */
    public boolean open(Context context, String url, Map params, int requestCode, Map<String, Object> extras) {
        // A null or empty URL returns false without trying any destination.
        if (url == null || TextUtils.isEmpty(url)) {
            return false;
        }

        if (url.lastIndexOf("?") > url.indexOf("?")) { //url参数
            int start = url.lastIndexOf("?");
            url = url.substring(0, start) + "&" + url.substring(start + 1, url.length());
        }

        String path = ParamHelper.getFullPath(url);
        Map<String, String> urlParams = ParamHelper.getUrlParams(url);

        // Caller params go in first and URL params overwrite them, so params {id: 1} with "?id=2"
        // ends up with id "2".
        Map<String, Object> finalParams = new HashMap<>();
        if (params != null) {
            finalParams.putAll(params);
        }
        if (!urlParams.isEmpty()) {
            finalParams.putAll(urlParams);
        }
        // When both Flutter container classes are configured the activity wins; the fragment
        // activity branch is reached only while flutterActivity is null.
        if (url.startsWith("flutter://") && builder != null && builder.flutterActivity != null) {
            Log.d("Hydrofoil", "route to flutter===" + path + ":" + finalParams.toString());
            routeToFlutterPage(context, path, finalParams, requestCode, builder.flutterActivity);
            return true;
        }
        if (url.startsWith("flutter://") && builder != null && builder.flutterFragmentActivity != null) {
            Log.d("Hydrofoil", "route to flutterFragment===" + path + ":" + finalParams.toString());
            routeToFlutterFragmentPage(context, path, finalParams, requestCode, builder.flutterFragmentActivity);
            return true;
        }

        // The "http" prefix also matches https. This branch appends the caller's params rather
        // than the merged map, and the URL's own query stays in place; the web page receives the
        // result as the "url" extra.
        if (url.startsWith("http") && builder != null && builder.webActivity != null) {
            String loadUrl = ParamHelper.addParamToURL(url, params);
            Log.d("Hydrofoil", "route to H5===" + loadUrl);
            routeToWebPage(context, loadUrl, requestCode, builder.webActivity);
            return true;
        }
        // The native handler gets the path and merged params; returning false lets the route
        // handler try next.
        if (builder != null && builder.nativeHandler != null) {
            boolean isNativeSuccess = builder.nativeHandler.openPageByUrl(context, path, finalParams, requestCode);
            if (isNativeSuccess) return true;
        }

        // Of the handlers, only this one also receives extras.
        if (routeHandler != null) {
            boolean isSuccess = routeHandler.openPageByUrl(context, path, finalParams, requestCode, extras);
            if (isSuccess) {
                Log.d("Hydrofoil===to", "default===" + path + ":" + finalParams.toString());
                return true;
            }
        }

        if (isDebug) {
            throw new IllegalArgumentException("init failed. please init route first");
        }


        // False means no destination accepted the URL.
        return false;

    }

    public boolean open(Context context, String url, Map params) {
        return open(context, url, params, 0);
    }


    /**
     * @param context
     * @param url      页面路径
     * @param uniqueId 页面唯一标识
     * @param params   页面参数
     */
    protected void openFlutterPage(Context context, String url, String uniqueId, Map<String, Object> params) {
        // Reads builder without a null check, so init must have run. The fragment activity is
        // preferred when configured; either way the page is started with startActivity, so no
        // request code applies.
        if (builder.flutterFragmentActivity != null) {
            BaseFlutterFragmentActivity.CachedEngineIntentBuilder intentBuilder = new BaseFlutterFragmentActivity.CachedEngineIntentBuilder(builder.flutterFragmentActivity, FlutterBoost.ENGINE_ID);
            intentBuilder.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque);
            // The engine is the shared cached one under FlutterBoost.ENGINE_ID, so closing this
            // page must not destroy it.
            intentBuilder.destroyEngineWithActivity(false);
            intentBuilder.url(url).urlParams(params).uniqueId(uniqueId);
            Intent intent = intentBuilder.build(context);
            context.startActivity(intent);
        } else {
            FlutterBoostActivity.CachedEngineIntentBuilder intentBuilder = new FlutterBoostActivity.CachedEngineIntentBuilder(builder.flutterActivity, FlutterBoost.ENGINE_ID);
            // Unlike the fragment variant, this one uses a transparent background and builds its
            // intent from FlutterBoost's current activity rather than the given context.
            intentBuilder.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent);
            intentBuilder.destroyEngineWithActivity(false);
            intentBuilder.uniqueId(uniqueId).url(url).urlParams(params);
            Intent intent = intentBuilder.build(FlutterBoost.instance().currentActivity());
            context.startActivity(intent);
        }
    }

    public void close() {
        // Finishes FlutterBoost's current activity, which must exist when this is called.
        Activity activity = FlutterBoost.instance().currentActivity();
        activity.finish();
    }

    /**
     * 跳转h5
     *
     * @param context
     * @param url
     * @param requestCode
     * @param cls
     */
    private void routeToWebPage(Context context, String url, int requestCode, @NonNull Class<? extends android.app.Activity> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        // An Activity context starts the page for a result, so requestCode reaches
        // onActivityResult; any other context needs FLAG_ACTIVITY_NEW_TASK, and the request code
        // is dropped.
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转flutterfragment页面
     *
     * @param context
     * @param url
     * @param params
     * @param requestCode
     * @param cls
     */
    private void routeToFlutterFragmentPage(Context context, String url, Map params, int requestCode, @NonNull Class<? extends BaseFlutterFragmentActivity> cls) {
        BaseFlutterFragmentActivity.CachedEngineIntentBuilder intentBuilder = new BaseFlutterFragmentActivity.CachedEngineIntentBuilder(cls, FlutterBoost.ENGINE_ID);
        intentBuilder.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque);
        intentBuilder.destroyEngineWithActivity(false);
        // The unique id joins the current time in milliseconds and the path, so 5000 and "/home"
        // give "5000_/home".
        intentBuilder.url(url).urlParams(params).uniqueId(System.currentTimeMillis() + "_" + url);
        Intent intent = intentBuilder.build(context);
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转flutter页面
     *
     * @param context
     * @param url
     * @param params
     * @param requestCode
     * @param cls
     */
    private void routeToFlutterPage(Context context, String url, Map<String, Object> params, int requestCode, @NonNull Class<? extends FddFlutterActivity> cls) {
        FlutterBoostActivity.CachedEngineIntentBuilder intentBuilder = new FlutterBoostActivity.CachedEngineIntentBuilder(cls, FlutterBoost.ENGINE_ID);
        // Plain Flutter pages get a transparent background, fragment-hosted ones an opaque one.
        intentBuilder.backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent);
        intentBuilder.destroyEngineWithActivity(false);
        intentBuilder.url(url).uniqueId(System.currentTimeMillis() + "_" + url).urlParams(params);
        Intent intent = intentBuilder.build(context);
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Builds a fragment on the cached engine with an opaque surface; the caller must attach it.
     */
    public Fragment getFlutterFragment(String url, Map params) {
        return new FlutterBoostFragment.CachedEngineFragmentBuilder(FlutterBoostFragment.class, FlutterBoost.ENGINE_ID)
                .url(url).urlParams(params).transparencyMode(TransparencyMode.opaque).renderMode(RenderMode.surface).build();
    }

    /**
     * 发送事件
     */
    public void sendEvent(String name, Map params) {
        // These delegations all go through route() and throw before a route is set.
        route().sendEvent(name, params);
    }

    /**
     * 添加事件
     *
     * @param name
     * @param listener
     */
    public void addEventListener(String name, EventListener listener) {
        route().addEventListener(name, listener);
    }

    /**
     * 移出事件
     *
     * @param name
     */
    public void removeEventListener(String name) {
        route().removeEventListener(name);
    }

    public Activity getCurrentActivity() {
        return route().getCurrentActivity();
    }

    /**
     * 添加方法调用处理器
     *
     * @param name
     * @param handler
     */
    public void addMethodCallHandler(String name, RouteMethodChannel.MethodCallHandler handler) {
        route().addMethodCallHandler(name, handler);
    }

    /**
     * 移除方法调用处理器
     *
     * @param name
     */
    public void removeMethodCallHandler(String name) {
        route().removeMethodCallHandler(name);
    }

    /**
     * 获取路由的调用办法
     *
     * @param name
     * @return
     */
    public RouteMethodChannel.MethodCallHandler getMethodCallHandler(String name) {
        return route().getMethodCallHandler(name);
    }

    /**
     * 调用Flutter
     */
    public void call(String method, Map params, MethodChannel.Result result) {
        route().call(method, params, result);
    }

    public void call(String method, Map params) {

        // Sends with no result callback.
        route().call(method, params, null);
    }

    /**
     * Fluent config: each setter returns this, and build() passes it to Hydrofoil.init without a
     * success callback, so everything should be set before build.
     */
    public static class HydrofoilConfig {
        private Class<? extends FddFlutterActivity> flutterActivity;

        private Class<? extends BaseFlutterFragmentActivity> flutterFragmentActivity;

        private Class<? extends Activity> webActivity;

        private BaseWebConfig webBridgeConfig;
        /**
         * The Application handed to FlutterBoost setup.
         */
        private Application context;

        private CommonMethodHandler commonMethodCallHandler;

        public HydrofoilConfig(Application context) {
            this.context = context;
        }

        /**
         * handler is copied into Hydrofoil when the engine starts, while nativeHandler is read
         * from the config on each open and tried first.
         */
        private IRouteHandler handler;
        private INativeRouteHandler nativeHandler;

        public HydrofoilConfig commonMethodCallHandler(CommonMethodHandler commonMethodCallHandler) {
            this.commonMethodCallHandler = commonMethodCallHandler;
            return this;
        }

        public HydrofoilConfig routeHandler(IRouteHandler handler) {
            this.handler = handler;
            return this;
        }

        public HydrofoilConfig nativeRouteHandler(INativeRouteHandler nativeRouteHandler) {

            this.nativeHandler = nativeRouteHandler;
            return this;
        }


        /**
         * Flutter使用的页面
         *
         * @param flutterActivity
         * @return
         */
        public HydrofoilConfig flutterActivity(final Class<? extends FddFlutterActivity> flutterActivity) {
            this.flutterActivity = flutterActivity;
            return this;
        }

        /**
         * FlutterFragment使用的页面
         *
         * @param flutterFragmentActivity
         * @return
         */
        public HydrofoilConfig flutterFragmentActivity(final Class<? extends BaseFlutterFragmentActivity> flutterFragmentActivity) {
            this.flutterFragmentActivity = flutterFragmentActivity;
            return this;
        }

        /**
         * H5页面路径
         *
         * @param webActivity
         * @return
         */
        public HydrofoilConfig webActivity(final Class<? extends Activity> webActivity) {
            this.webActivity = webActivity;
            return this;
        }

        /**
         * H5桥接配置
         *
         * @param webBridgeConfig
         * @return
         */
        public HydrofoilConfig webBridgeConfig(BaseWebConfig webBridgeConfig) {
            this.webBridgeConfig = webBridgeConfig;
            return this;
        }


        public void build() {
            Hydrofoil.getInstance()
                    .init(this);
        }


    }
}
