/*
 * Single-method callback that hands a listener the updated string key-value map.
 */
package com.qualenor.main.callback;

import java.util.Map;

/**
 * Map参数更新时触发
 */
public interface MapParamChangeCallback {
    void onChangeMap(Map<String, String> mMap);
}
