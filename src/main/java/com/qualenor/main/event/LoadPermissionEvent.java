package com.qualenor.main.event;

/**
 * Description: 用户权限加载事件通知
 */
public class LoadPermissionEvent {
}
