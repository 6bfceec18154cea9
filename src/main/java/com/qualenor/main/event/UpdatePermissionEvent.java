package com.qualenor.main.event;

/**
 * Description: 用户权限发生改变事件
 */
public class UpdatePermissionEvent {
}
