/*
 * ARouter-registered PushProvider that starts the push SDK. initPush stores OS type 1 in
 * UserSpManager, then registers DynamicPushActivity through a reflective call, registers
 * GeTuiIntentService, initializes the SDK with GeTuiPushServie and turns push on. init is empty,
 * and unregister delegates to an empty method, so neither has any effect here.
 */
package com.qualenor.mvvm.push;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qualenor.mvvm.push.getui.DynamicPushActivity;
import com.qualenor.mvvm.push.getui.GeTuiIntentService;
import com.qualenor.mvvm.push.getui.GeTuiPushServie;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.igexin.sdk.PushManager;

import java.lang.reflect.Method;

@Route(path = "/common/page/provider_push")
public class PushProviderImpl implements PushProvider {
    private static final String TAG = "PushProviderImpl";

    @Override
    public void init(Context context) {

    }

    @Override
    public void initPush(Activity activity) {
        UserSpManager.getInstance(activity).setOsType(1);
        initGetuiPush(activity);
    }

    @Override
    public void unregister(Context context) {
        unregisterGetuiPush(context);
    }

    private void initGetuiPush(Context context) {
        try {
            // registerPushActivity is called by reflection. Any Throwable, including the method
            // being absent, is caught and printed, so the registration steps after it still run.
            Method method = PushManager.class.getDeclaredMethod("registerPushActivity", Context.class, Class.class);
            method.setAccessible(true);
            method.invoke(PushManager.getInstance(), context, DynamicPushActivity.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // These steps run in order: the intent service is registered, the SDK is initialized, and
        // push is turned on, each with the application context.
        PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), GeTuiIntentService.class);
        PushManager.getInstance().initialize(context.getApplicationContext(), GeTuiPushServie.class);
        PushManager.getInstance().turnOnPush(context.getApplicationContext());
    }

    private void unregisterGetuiPush(Context context) {

    }
}
