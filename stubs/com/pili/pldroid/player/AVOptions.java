// Stand-in for PLDroidPlayer 2.x (not served): player options by key.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String key, int value) { options.put(key, value); }

    public void setString(String key, String value) { options.put(key, value); }

    public int getInteger(String key, int defaultValue) {
        Object v = options.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public String getString(String key) {
        Object v = options.get(key);
        return v instanceof String ? (String) v : null;
    }
}
