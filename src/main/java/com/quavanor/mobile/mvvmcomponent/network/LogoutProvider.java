/*
 * Service resolved through ARouter that LoadingObserver calls for session error codes and HTTP
 * 400.
 */
package com.quavanor.mobile.mvvmcomponent.network;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LogoutProvider extends IProvider{
    void logout();

    void logoutInC();

    void http400Exception();
}
