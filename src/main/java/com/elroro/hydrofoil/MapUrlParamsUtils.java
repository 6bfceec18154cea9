/*
 * Parses a query string into a key-to-value map, decoding both keys and values and tolerating
 * malformed escapes.
 */
package com.elroro.hydrofoil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a url query ("a=1&b=x+y") into a map of decoded values.
 */
public class MapUrlParamsUtils {

    public static Map<String, String> getUrlParams(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        // For example, "a=1&b=x+y&c&=z" gives a→"1", b→"x y" and c→"". The pair with an empty key
        // is dropped.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (!key.isEmpty()) {
                // A repeated key keeps its last value, because put overwrites the earlier entry.
                params.put(decode(key), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
