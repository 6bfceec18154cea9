/*
 * Handles the in-app push broadcast. It shows the entity from the "message" extra as a floating
 * window, posts NewPushEvent(true), then reports the message read using its message id and touch
 * message id.
 */
package com.qualenor.mvvm.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavanor.mobile.event.NewPushEvent;

import org.greenrobot.eventbus.EventBus;

public class PushWindowReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        PushEntity message = (PushEntity) intent.getSerializableExtra("message");
        PushWindowUtil.getInstance().showPushWindow(message);
        EventBus.getDefault().post(new NewPushEvent(true));
        new PushModel().readSystemMessage(message.getMessageId(), message.getTouchMsgId()); // 消息已读接口调用
    }
}
