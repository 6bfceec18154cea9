// Stand-in for FlutterBoost 3.0 (not served): the app's side of page routing.
package com.idlefish.flutterboost;

import java.util.Map;

public interface FlutterBoostDelegate {
    void pushNativeRoute(String pageName, Map<String, Object> arguments);

    void pushFlutterRoute(String pageName, String uniqueId, Map<String, Object> arguments);
}
