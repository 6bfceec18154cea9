// Stand-in for the Getui SDK (not served): the push service. A message is handed to it on this machine by
// starting the app's subclass with a String extra "payload" (e.g. am startservice -n <app>/<class> --es payload '...');
// it goes to the registered GTIntentService. Started without one, it reports its pid and the client id.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

public class PushService extends Service {
    public static final String EXTRA_PAYLOAD = "payload";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushManager manager = PushManager.getInstance();
        String payload = intent == null ? null : intent.getStringExtra(EXTRA_PAYLOAD);
        if (payload != null) {
            manager.deliver(this, new Intent().putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        } else {
            manager.deliver(this, new Intent().putExtra(GTIntentService.EXTRA_PID, Process.myPid()));
            manager.deliver(this, new Intent().putExtra(GTIntentService.EXTRA_CLIENT_ID, manager.ensureClientId(this)));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
