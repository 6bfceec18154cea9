/*
 * Native side of a named bridge call, registered on BridgeWebView and run on the main thread.
 */
package com.prinonia.web.jsbridge;

/**
 * Native handler for a call from the page; the page gets what is passed to function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
