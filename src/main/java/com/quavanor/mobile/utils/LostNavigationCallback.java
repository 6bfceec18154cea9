/*
 * ARouter navigation callback that logs the path of every found, lost, arrived and interrupted
 * navigation at error level. When no route matches, it also shows a message through the app-wide
 * context saying the feature is still under development.
 */
package com.quavanor.mobile.utils;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.prinonia.mobile.epc.MyContext;

public class LostNavigationCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
        Log.e("arouter-found", postcard.getPath());
    }

    @Override
    public void onLost(Postcard postcard) {
        Log.e("arouter-lost", postcard.getPath());
        AndroidUtils.showMsg(MyContext.get(), "正在开发中, 敬请期待");
    }

    @Override
    public void onArrival(Postcard postcard) {
        Log.e("arouter-arrival", postcard.getPath());
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Log.e("arouter-interrupt", postcard.getPath());
    }
}
