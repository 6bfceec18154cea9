// Stand-in for the Flutter embedding (not served): no Dart runs. Its messenger hands the Dart side's calls
// (invokeFromDart, e.g. from a test) to the native handlers, and native calls to a Dart-side handler set with
// setDartMethodCallHandler; a channel with no handler on the other side answers notImplemented.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private static final MethodChannel.Result NO_REPLY = new MethodChannel.Result() {
        @Override public void success(Object result) { }

        @Override public void error(String errorCode, String errorMessage, Object errorDetails) { }

        @Override public void notImplemented() { }
    };

    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        put(nativeHandlers, channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        deliver(dartHandlers.get(channel), call, reply == null ? NO_REPLY : reply);
    }

    public void setDartMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        put(dartHandlers, channel, handler);
    }

    /** A call made by the Dart side on channel; result gets the native handler's answer. */
    public void invokeFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        deliver(nativeHandlers.get(channel), call, result);
    }

    private static void put(Map<String, MethodChannel.MethodCallHandler> map, String channel,
                            MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            map.remove(channel);
        } else {
            map.put(channel, handler);
        }
    }

    /**
     * The handler runs at once on the calling thread, so a handler that answers at once has done
     * so before send or invokeFromDart returns; real messages cross the engine asynchronously.
     */
    private static void deliver(MethodChannel.MethodCallHandler handler, MethodCall call, MethodChannel.Result result) {
        if (handler == null) {
            result.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, result);
        } catch (RuntimeException e) {
            result.error("error", e.getMessage(), android.util.Log.getStackTraceString(e));
        }
    }
}
