/*
 * Implements the route contract by forwarding to the ChannelPlugin singleton, while keeping its
 * own copies of the registered handlers and listeners. The listener map exists because
 * ChannelPlugin removes listeners one object at a time, so removing by name needs every listener
 * that was added under it. Method handlers are wrapped so that Flutter's MethodCall and Result
 * become RouteMethodChannel's map-based arguments and Result. Both maps are plain HashMaps with no
 * locking of their own. getCurrentActivity simply asks FlutterBoost.
 */
package com.elroro.hydrofoil;

import android.app.Activity;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hydrofoil's route on the started engine: events and method handlers go through ChannelPlugin,
 * the current page is FlutterBoost's current activity.
 */
public class PageRouter implements IFlutterRoute {
    /**
     * Holds the unwrapped handler for each name, which getMethodCallHandler reads back.
     * ChannelPlugin holds only the wrapped version.
     */
    private final Map<String, RouteMethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /**
     * Holds every listener added under each name, so removeEventListener(name) can pass each one
     * to ChannelPlugin's per-listener removal.
     */
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    @Override
    public void sendEvent(String name, Map params) {
        ChannelPlugin.singleton().sendEvent(name, params);
    }

    @Override
    public void addEventListener(String name, EventListener listener) {
        // Several listeners may share a name, and the list only grows. Adding the same listener
        // twice stores it twice, and removal by name then hands it to the plugin twice.
        List<EventListener> list = listeners.get(name);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(name, list);
        }
        list.add(listener);
        // The listener is recorded locally before it is registered with the plugin, so a later
        // removal by name always reaches it.
        ChannelPlugin.singleton().addEventListener(name, listener);
    }

    @Override
    public void removeEventListener(String name) {
        // The entry is removed first, so a second call with the same name finds null and does
        // nothing.
        List<EventListener> list = listeners.remove(name);
        if (list != null) {
            for (EventListener listener : list) {
                ChannelPlugin.singleton().removeEventListener(listener);
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return FlutterBoost.instance().currentActivity();
    }

    @Override
    public void addMethodCallHandler(String name, final RouteMethodChannel.MethodCallHandler handler) {
        // This overwrites any earlier handler of the same name in the local map.
        handlers.put(name, handler);
        ChannelPlugin.singleton().addMethodCallHandler(name, new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, final MethodChannel.Result result) {
                // Arguments that are not a map, including null, become an empty map, so handlers
                // always receive a non-null map. For example, a call whose argument is the string
                // "x" reaches the handler as {}.
                Map<String, Object> args = call.arguments instanceof Map
                        ? (Map<String, Object>) call.arguments : new HashMap<String, Object>();
                // Each of the three reply methods forwards straight to Flutter's Result, so the
                // handler answers Flutter by calling exactly one of them, once.
                handler.onMethodCall(args, new RouteMethodChannel.Result() {
                    @Override
                    public void success(Object response) {
                        result.success(response);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        result.error(errorCode, errorMessage, errorDetails);
                    }

                    @Override
                    public void notImplemented() {
                        result.notImplemented();
                    }
                });
            }
        });
    }

    @Override
    public void removeMethodCallHandler(String name) {
        // Drops both the local copy and the plugin registration, so getMethodCallHandler returns
        // null afterwards.
        handlers.remove(name);
        ChannelPlugin.singleton().removeMethodCallHandler(name);
    }

    @Override
    public RouteMethodChannel.MethodCallHandler getMethodCallHandler(String name) {
        return handlers.get(name);
    }

    @Override
    public void call(String method, Map params, MethodChannel.Result result) {
        ChannelPlugin.singleton().call(method, params, result);
    }
}
