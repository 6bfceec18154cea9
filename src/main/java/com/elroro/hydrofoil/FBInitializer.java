/*
 * Starts FlutterBoost for the application with FddFlutterBoostDelegate handling route pushes. It
 * relays the engine start to the caller's callback, which Hydrofoil.init uses to register the
 * channel and routing.
 */
package com.elroro.hydrofoil;

import android.app.Application;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

public class FBInitializer {

    /**
     * callBack must be non-null; it is dereferenced when the engine starts.
     */
    public static void init(Application application, final FlutterInitCallBack callBack) {
        FlutterBoost.instance().setup(application, new FddFlutterBoostDelegate(), new FlutterBoost.Callback() {
            @Override
            public void onStart(FlutterEngine engine) {
                callBack.onStart(engine);
            }
        });
    }


    private static String assembleUrl(String url, Map<String, Object> params) {

        if (params == null || params.isEmpty()) {
            return url;
        }


        if (url.contains("#") == true) {
            return url;
        }
        params.remove("__container_uniqueId_key__");
        url = ParamHelper.addParamToURL(url, params);

        return url;
    }


}
