package com.qualenor.main.event;

/**
 * Description: 获取分包参数事件通知
 */
public class LoadBranchEvent {
}
