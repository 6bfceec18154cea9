/*
 * Contract for talking to the running Flutter side: sending events, registering named listeners
 * and method handlers, and calling Flutter methods.
 */
package com.elroro.hydrofoil;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * What Hydrofoil asks of the Flutter side once the engine has started.
 */
public interface IFlutterRoute {
    void sendEvent(String name, Map params);

    void addEventListener(String name, EventListener listener);

    /**
     * It takes only a name, and PageRouter drops every listener added under that name.
     */
    void removeEventListener(String name);

    Activity getCurrentActivity();

    void addMethodCallHandler(String name, RouteMethodChannel.MethodCallHandler handler);

    void removeMethodCallHandler(String name);

    /**
     * In PageRouter, this returns the handler exactly as it was added, or null.
     */
    RouteMethodChannel.MethodCallHandler getMethodCallHandler(String name);

    void call(String method, Map params, MethodChannel.Result result);
}
