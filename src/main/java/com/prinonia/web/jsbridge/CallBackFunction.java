/*
 * Carries answers both ways: handlers reply to the page, and page replies reach native callHandler
 * callers.
 */
package com.prinonia.web.jsbridge;

/**
 * Receives the answer of the other side of the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
