/*
 * Sets up the Hydrofoil Flutter bridge for the app. It finds the web activity class by reflection
 * and builds a config with a common method-call handler, NewFlutterActivity as the Flutter host,
 * and a route handler that sends every native page request from Flutter to
 * ARouterUtils.nativeRouter. Only after Hydrofoil reports a successful start is the app's route
 * table registered. assembleUrl is a static helper that builds a GET query string from a map.
 */
package com.qualenor.flutter;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.quavanor.mobile.utils.ARouterUtils;
import com.prinonia.mobile.epc.init.ModuleInit;
import com.elroro.hydrofoil.FlutterSuccessCallBack;
import com.elroro.hydrofoil.Hydrofoil;
import com.elroro.hydrofoil.INativeRouteHandler;

import java.net.URLEncoder;
import java.util.Map;

public class FlutterModuleInit implements ModuleInit {

    @Override
    public void initModule(Context context) {
        // If the class is missing, this stays null and null is passed to webActivity.
        Class<?> newWebActivity = null;
        try {
            newWebActivity = Class.forName("com.qualenor.main.webx5.FddWebActivity");
        }catch (ClassNotFoundException | ClassCastException e){
            e.printStackTrace();
        }

        Hydrofoil.HydrofoilConfig builder = new Hydrofoil.HydrofoilConfig((Application)context)
                .commonMethodCallHandler(new CommonMethodCallHandler())
                .flutterFragmentActivity(NewFlutterActivity.class)
                .webActivity((Class<? extends android.app.Activity>) newWebActivity)
                .nativeRouteHandler(new INativeRouteHandler() {
                    @Override
                    public boolean openPageByUrl(Context context, String url, Map urlParams, int requestCode) {
                        Log.e("Hydrofoil_frome_flutter",url);

                        ARouterUtils.INSTANCE.nativeRouter(context,url,urlParams);
                        // Always reports the request as handled; requestCode is not used.
                        return true;
                    }
                })
               ;
        Hydrofoil.getInstance().init(builder, new FlutterSuccessCallBack() {
            @Override
            public void onStartSuccess() {
                //项目中注入的嵌套路由页面路由表
                ARouterUtils.INSTANCE.routeInit();
            }
        });
    }

    /**
     * 把集合转换为 get 方式参数连接地址
     * @param url
     * @param nameValues
     * @return
     */
    private static  String assembleUrl(String url, Map<String, Object> nameValues) {
        // A null or empty map returns the url as given, with no "?" added.
        if (nameValues == null || nameValues.isEmpty()) {
            return url;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(url);
        stringBuilder.append("?");
        // Entries with null values are skipped. Values are URL-encoded with the platform default
        // charset; keys are appended as they are.
        for (String key : nameValues.keySet()) {
            if (nameValues.get(key)!=null) {
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(nameValues.get(key).toString()));
                stringBuilder.append("&");
            }
        }

        // Drops the last character, which is normally the trailing "&": url "a" with {x:1, y:null}
        // builds "a?x=1&" and returns "a?x=1". If every value is null, the string is "a?", so the
        // "?" is dropped and "a" is returned.
        return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }
}
