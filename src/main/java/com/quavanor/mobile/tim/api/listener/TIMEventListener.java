package com.quavanor.mobile.tim.api.listener;

/**
 * 事件回调
 */
public interface TIMEventListener {

    /**
     * 连接服务器成功
     */
    void onConnected();

    /**
     * 连接服务器中断
     */
    void onDisconnected(int code, String desc);

    /**
     * 用户签名过期
     */
    void onUserSigExpired();

    /**
     * 多终端同时登录被踢下线
     */
    void onForceOffline();

    /**
     * WIFI需要验证
     */
    void onWifiNeedAuth(String name);

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 登录失败
     */
    void onLoginError(int code, String desc);

    /**
     * 注销成功
     */
    void onLogoutSuccess();

    /**
     * 注销失败
     */
    void onLogoutError(int code, String desc);

    /**
     * 初始化本地存储成功
     */
    void onInitLocalStorageSuccess();

    /**
     * 初始化本地存储失败
     */
    void onInitLocalStorageError(int code, String desc);

    /**
     * 反初始化成功
     */
    void onUnInitSuccess();

    /**
     * 未读消息数量产生变化
     */
    void unReadCountChange();

    /**
     * 操作失败
     *
     * @param operation 操作内容
     * @param code      错误码
     * @param desc      错误描述
     */
    void operateError(String operation, int code, String desc);
}
