/*
 * Handles session loss reported by the network layer by showing an expiry toast and logging the
 * app out through MyAppUtils.logOutApp. It is registered for ARouter under the logout_provider
 * path.
 */
package com.qualenor.main.net;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanor.mobile.basecore.util.ToastUtil;
import com.quavanor.mobile.mvvmcomponent.network.LogoutProvider;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.utils.MyAppUtils;

@Route(path = "/common/page/logout_provider")
public class HttpLogoutProvider implements LogoutProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void logout() {
        if (!TextUtils.isEmpty(MyContext.get().getSessionKey())) {
            ToastUtil.showMsg("登录状态过期， 请重新登录");
        }
        MyAppUtils.logOutApp();
    }

    @Override
    public void logoutInC() {

    }

    @Override
    public void http400Exception() {
        // Unlike logout, this acts only when the session key is empty, and then both shows the
        // toast and logs out. With a key present it does nothing.
        if (TextUtils.isEmpty(MyContext.get().getSessionKey())) {
            ToastUtil.showMsg("登录状态过期， 请重新登录");
            MyAppUtils.logOutApp();
        }
    }
}
