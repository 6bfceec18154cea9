/*
 * Bridges native code and Dart over one MethodChannel named "flutter_native_channel", held by a
 * static instance that registerWith creates and singleton() hands out. Incoming "__event__" calls
 * are unpacked into an event name and argument map, then fanned out to the listeners registered
 * under that name. Incoming "flutterInvokeNative" calls carry a numeric type resolved through
 * MethodType: a few types are answered here, and CUSTOM looks up a handler registered by method
 * name. Outgoing calls go through invokeMethod, call or sendEvent, and sendEvent builds the same
 * "__event__" envelope the incoming side reads. Both registries are maps guarded by synchronizing
 * on the map itself.
 */
package com.elroro.hydrofoil;

import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Flutter与Native交互插件
 */

public class ChannelPlugin {
    private static final String TAG = "ChannelPlugin";

    /**
     * Replaced on every registerWith call and null until the first one, which is why singleton()
     * throws before registration.
     */
    private static ChannelPlugin sInstance;

    private final MethodChannel mMethodChannel;

    /**
     * Handlers for CUSTOM calls, keyed by the inner method name; there is one handler per name, so
     * a second add for the same name replaces the first.
     */
    private final Map<String, MethodChannel.MethodCallHandler> mMethodCallHandlers = new HashMap<>();

    /**
     * Maps each event name to its listener set; because it is a HashSet, the same listener added
     * twice under one name is notified once per event.
     */
    private final Map<String, Set<EventListener>> mEventListeners = new HashMap<>();

    private ChannelPlugin(BinaryMessenger messenger) {
        mMethodChannel = new MethodChannel(messenger, "flutter_native_channel");
        mMethodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                if (call.method.equals("__event__")) {
                    String eventName = call.argument("name");
                    Map params = call.argument("arguments");

                    Object listeners[] = null;

                    // Listeners are copied to an array under the lock and called after the lock is
                    // released. A listener may then add or remove listeners during onEvent without
                    // disturbing this loop, and the lock is not held while listener code runs.
                    synchronized (mEventListeners) {
                        Set<EventListener> listenerList = mEventListeners.get(eventName);
                        if (listenerList != null) {
                            listeners = listenerList.toArray();
                        }
                    }

                    if (listeners != null) {
                        for (int i = 0, size = listeners.length; i < size; i++) {
                            EventListener l = (EventListener) listeners[i];
                            l.onEvent(eventName, params);
                        }
                    }
                } else if (call.method.equals("flutterInvokeNative")) {
                    Integer type = call.argument("type");
                    String method = call.argument("method");
                    Map params = call.argument("params");

                    // A missing or unknown type code is answered with notImplemented before the
                    // switch, so requireNonNull below cannot throw.
                    if (type == null || MethodType.findByType(type) == null) {
                        result.notImplemented();
                        return;
                    }

                    switch (Objects.requireNonNull(MethodType.findByType(type))) {
                        case WIFI:
                            // WIFI and BATTERY each reply with a fixed one-entry map keyed by the
                            // type name; no device state is read here.
                            Map<String, Object> wifi = new HashMap<String, Object>();
                            wifi.put("WIFI", "网络状态");
                            result.success(wifi);
                            break;
                        case BATTERY:
                            Map<String, Object> battery = new HashMap<String, Object>();
                            battery.put("BATTERY", "电量");
                            result.success(battery);
                            break;
                        case COPY_TEXT:
                            // Copying needs a non-null "value" entry, which is turned into text
                            // with toString, so a number 42 is copied as "42"; the reply is an
                            // empty string whether or not anything was copied.
                            if (params != null && params.get("value") != null) {
                                AndroidCommonUtils.copyFromText(Hydrofoil.getInstance().getCurrentActivity().getApplicationContext(), params.get("value").toString());
                            }
                            result.success("");
                            break;
                        case PASTE_TEXT:
                            String txt = AndroidCommonUtils.getCopyText(Hydrofoil.getInstance().getCurrentActivity().getApplicationContext());
                            result.success(txt);
                            break;
                        case CUSTOM:
                            // The handler runs while the lock is held, so other threads adding or
                            // removing handlers wait until it returns. It receives a rebuilt
                            // MethodCall named after the inner method and carrying the params map.
                            // An unregistered name is answered with success(null), not
                            // notImplemented.
                            synchronized (mMethodCallHandlers) {
                                MethodChannel.MethodCallHandler handler = mMethodCallHandlers.get(method);
                                if (handler != null) {
                                    handler.onMethodCall(new MethodCall(method, params), result);
                                } else {
                                    result.success(null);
                                }
                            }
                            break;
                        default:
                            result.notImplemented();
                            break;
                    }
                } else {
                    result.notImplemented();
                }
            }
        });

    }

    public static ChannelPlugin singleton() {
        if (sInstance == null) {
            throw new RuntimeException("FddChannelPlugin not register yet");
        }

        return sInstance;
    }

    /**
     * 注册插件
     *
     * @param messenger
     */

    public static void registerWith(BinaryMessenger messenger) {
        // Each call builds a new channel on the given messenger and replaces the instance,
        // dropping the handlers and listeners registered on the old one.
        sInstance = new ChannelPlugin(messenger);
    }

    /**
     * 这个方法是供Native来调用Dart代码
     *
     * @param name 方法名
     */
    public void invokeMethod(final String name, Serializable params) {
        // The result callback ignores success and logs error and notImplemented under an empty
        // tag.
        invokeMethod(name, params, new MethodChannel.Result() {

            @Override
            public void success(Object o) {
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                Log.e("", "invoke method " + name + " error:" + errorCode + " | " + errorMessage);
            }

            @Override
            public void notImplemented() {
                Log.e("", "invoke method " + name + " notImplemented");
            }
        });
    }

    /**
     * 这个方法是供Native来调用Dart代码
     *
     * @param method   方法名
     * @param params   参数
     * @param callback 异步回调
     */
    public void invokeMethod(String method, Serializable params, MethodChannel.Result callback) {
        mMethodChannel.invokeMethod(method, params, callback);
    }

    /**
     * 添加Flutter调用Native的方法的监听器，方法名对应Dart代码中MethodChannel的方法名, 这个方法可以提供Flutter调用Native代码
     *
     * @param method  方法名
     * @param handler 处理器
     */
    public void addMethodCallHandler(String method, MethodChannel.MethodCallHandler handler) {
        synchronized (mMethodCallHandlers) {
            mMethodCallHandlers.put(method, handler);
        }
    }

    /**
     * 移除Flutter调用Native的方法监听器
     *
     * @param method 方法名
     */
    public void removeMethodCallHandler(String method) {
        synchronized (mMethodCallHandlers) {
            mMethodCallHandlers.remove(method);
        }
    }

    /**
     * 添加事件监听
     *
     * @param name 事件名
     * @param l    监听器
     */
    public void addEventListener(String name, EventListener l) {
        synchronized (mEventListeners) {
            Set<EventListener> set = mEventListeners.get(name);
            if (set == null) {
                set = new HashSet<>();
            }
            set.add(l);
            mEventListeners.put(name, set);
        }
    }

    /**
     * 给Flutter端发送事件
     *
     * @param method  类型 与 MethodChannel 创建时对于字段一致
     * @param params  携带的数据
     * @param result  处理器
     */
    public void call(String method, Map params, MethodChannel.Result result) {
        // Follows the same path as invokeMethod but takes a Map argument; the result may be null,
        // in which case no reply callback is attached.
        mMethodChannel.invokeMethod(method, params, result);
    }

    /**
     * 移除事件监听
     *
     * @param l 监听器
     */
    public void removeEventListener(EventListener l) {
        synchronized (mEventListeners) {
            // The listener is removed from every event name's set; sets left empty stay in the
            // map.
            Iterator<Set<EventListener>> listenerSets = mEventListeners.values().iterator();
            while (listenerSets.hasNext()) {
                listenerSets.next().remove(l);
            }
        }
    }

    /**
     * 发送事件
     *
     * @param name 事件名
     * @param args 事件参数
     */
    public void sendEvent(String name, Map args) {
        // Wraps the event in the "name"/"arguments" envelope that the "__event__" branch of the
        // incoming handler reads, and sends it without a result callback.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("arguments", args);
        mMethodChannel.invokeMethod("__event__", params);
    }

}
