package com.qualenor.main.event;

/**
 * Description: 首页刷新事件
 */
public class HomeRefresh {
}
