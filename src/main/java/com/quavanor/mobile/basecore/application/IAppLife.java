/*
 * Callbacks for modules that follow the application's lifecycle: context attachment, creation,
 * foreground and background switches, and termination.
 */
package com.quavanor.mobile.basecore.application;

import android.app.Application;
import android.content.Context;

/**
 * 需要感知 环境生命周期的模块 继承 此接口
 */

public interface IAppLife {
    void attachBaseContext(Context base, final ApplicationDelegate delegate);

    void onApplicationCreate(Application app);

    void onAppForeground();

    void onAppBackground();

    void onTerminate();
}
