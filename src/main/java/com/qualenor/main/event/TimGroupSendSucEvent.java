package com.qualenor.main.event;

import com.quavanor.mobile.entities.BaseEvent;

/**
 * Description: 群聊消息发送成功事件
 */
public class TimGroupSendSucEvent extends BaseEvent {
}
