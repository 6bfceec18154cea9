package com.qualenor.main.event;

/**
 * Description: 退出群聊成功事件
 */
public class QuitChatEvent {
}
