/*
 * Url helpers that split a url at its first '?' and append encoded query parameters. Parsing is
 * delegated to MapUrlParamsUtils.
 */
package com.elroro.hydrofoil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Splits urls into path and query parameters, and adds parameters to urls.
 */
public class ParamHelper {

    /** The url without its query. */
    public static String getFullPath(String url) {
        int start = url.indexOf('?');
        return start < 0 ? url : url.substring(0, start);
    }

    public static Map<String, String> getUrlParams(String url) {
        int start = url.indexOf('?');
        // Only the text after the first '?' is parsed, and a fragment is not stripped. For
        // example, "p?a=1?b=2" yields a→"1?b=2".
        return start < 0 ? new HashMap<String, String>() : MapUrlParamsUtils.getUrlParams(url.substring(start + 1));
    }

    /** Appends the non-null params, encoded, to the url's query. */
    public static String addParamToURL(String url, Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // For example, "p?x=1" with {y: "a b"} gives "p?x=1&y=a+b", and "p" with the same map
        // gives "p?y=a+b". Pairs follow the map's iteration order.
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                sb.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue().toString()));
                // The separator switches to '&' only after a pair has been written, so skipped
                // null entries never leave a stray separator.
                separator = '&';
            }
        }
        return sb.toString();
    }

    public static Object argument(Map args, String key) {
        // A null-tolerant lookup: a null map and an absent key both give null.
        return args == null ? null : args.get(key);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
