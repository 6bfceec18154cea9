/*
 * Receives callbacks from the GeTui push SDK service and routes them. Transparent message payloads
 * are decoded to a string and handed to PushMessageManager. A new client id is saved to user
 * preferences and registered through PushModel. The other callbacks (service pid, online state,
 * command results, notification arrival and click) only write log lines. Those lines appear only
 * when AndroidUtils.isDebug reports a debug build.
 */
package com.qualenor.mvvm.push.getui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qualenor.mvvm.push.PushMessageManager;
import com.qualenor.mvvm.push.PushModel;
import com.quavanor.mobile.basecore.util.FLog;
import com.quavanor.mobile.utils.AndroidUtils;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class GeTuiIntentService extends GTIntentService {

    private static final String TAG = "GeTuiIntentService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        logDebug("onReceiveServicePid  ----> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        logDebug("onReceiveServicePid  ----> " + msg);
        // Both checks are needed because the payload is turned into a String. A null message or
        // payload is logged as an error and dropped without reaching PushMessageManager.
        if (msg != null && msg.getPayload() != null) {
            // The byte array is decoded with the platform default charset.
            String message = new String(msg.getPayload());
            PushMessageManager.getInstance().disposeMessage(message);
        } else {
            FLog.e(TAG, "onReceiveMessageData() 返回的GTTransmitMessage为null 或者其payload为null");
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        logDebug("onReceiveClientId -> " + "clientid = " + clientid);
        // 推送设备ID
        String deviceId = PushManager.getInstance().getClientid(context);
        if (!TextUtils.isEmpty(deviceId)) {
            UserSpManager.getInstance(context).setPushId(1, deviceId);
            new PushModel().addUserDevice(deviceId);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        logDebug(String.format("onReceiveOnlineState( online = %s ) execute ...", online));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        logDebug("onReceiveCommandResult() execute ...");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        logDebug("onNotificationMessageArrived");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        logDebug("onNotificationMessageClicked");
    }

    private void logDebug(String log) {
        // This is checked on every call, so debug output is suppressed in non-debug builds while
        // the logDebug calls stay in place.
        if (AndroidUtils.isDebug(this)) {
            Log.d(TAG, log);
        }
    }
}
