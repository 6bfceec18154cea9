/*
 * Takes a broadcast carrying a serialized PushEntity under the push_message extra and hands it to
 * PushMessageManager for immediate handling.
 */
package com.qualenor.mvvm.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavanor.mobile.basecore.util.FLog;

/**
 * 自定义的推送广播接收器，将收到的消息体交给 PushMessageManager 处理
 *
 */
public class PushDispatchReceiver extends BroadcastReceiver {

    public static final String PARAMS_PUSH_MESSAGE = "push_message";
    private static final String TAG = PushDispatchReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The catch below also covers disposeMessage, so any exception raised while handling a
            // message is logged with the cast-error text and not rethrown.
            PushEntity pushEntity = (PushEntity) intent.getSerializableExtra(PARAMS_PUSH_MESSAGE);
            if (pushEntity == null) {
                FLog.e(TAG, "消息体为空");
                return;
            }
            PushMessageManager.getInstance().disposeMessage(pushEntity, PushMessageManager.DISPOSE_TYPE_IMMEDIATE);
        } catch (Exception e) {
            FLog.e(TAG, "消息体类型转换异常 ClassCastException 请检查消息体是否是 PushEntity 类型");
        }
    }
}
