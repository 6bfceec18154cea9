// Stand-in for FlutterBoost 3.0 (not served): a native container of one Flutter page.
package com.idlefish.flutterboost.containers;

import java.util.Map;

public interface FlutterViewContainer {
    String getUrl();

    String getUniqueId();

    void finishContainer(Map<String, Object> result);
}
