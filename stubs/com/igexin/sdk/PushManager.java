// Stand-in for the Getui SDK (not served): registers the app's services; the client id is made and kept on this device.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    /** Starts the app's push service, which then reports its pid and the client id. */
    public void initialize(Context context, Class<? extends Service> pushService) {
        context.startService(new Intent(context, pushService));
    }

    public void turnOnPush(Context context) {
        deliver(context, new Intent().putExtra(GTIntentService.EXTRA_ONLINE, true));
    }

    /** Null until the push service has started once. */
    public String getClientid(Context context) {
        return context.getSharedPreferences("getui_stub", Context.MODE_PRIVATE).getString("cid", null);
    }

    String ensureClientId(Context context) {
        String cid = getClientid(context);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences("getui_stub", Context.MODE_PRIVATE).edit().putString("cid", cid).apply();
        }
        return cid;
    }

    /** Hands the extras to the registered intent service, if any. */
    void deliver(Context context, Intent extras) {
        if (intentService != null) {
            context.startService(new Intent(context, intentService).putExtras(extras));
        }
    }
}
