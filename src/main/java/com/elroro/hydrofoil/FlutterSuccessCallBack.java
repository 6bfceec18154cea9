/*
 * Notified by Hydrofoil.init after the channel, route and common handlers are set up.
 */
package com.elroro.hydrofoil;

public interface FlutterSuccessCallBack {
    void onStartSuccess();
}
