/*
 * A holder for two nested interfaces that mirror Flutter's method handler and result, but receive
 * the arguments already cast to a string-keyed map.
 */
package com.elroro.hydrofoil;

import java.util.Map;

/**
 * The Flutter-side method handler and reply types that Hydrofoil's callers use; PageRouter joins
 * them to the engine's method channel.
 */
public class RouteMethodChannel {

    public interface MethodCallHandler {
        void onMethodCall(Map<String, Object> args, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
