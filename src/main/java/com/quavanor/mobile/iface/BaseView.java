/*
 * View contract the presenters call for toasts, progress, keyboard, context, page code, and
 * request failure and completion.
 */
package com.quavanor.mobile.iface;

import android.content.Context;

public interface BaseView {

    void showToast(String msg);

    void showProgressMsg(String msg);

    void closeProgressMsg();

    void showKeyboard();

    void hideKeyboard();

    Context getMyContext();

    String getPageCode();

    void onFail(int errorCode, String msg);

    void onComplete();
}
