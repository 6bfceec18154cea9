package com.prinonia.mobile.epc.entity;

/**
 * 重启主界面事件
 */
public class RestartMainEvent {



}
