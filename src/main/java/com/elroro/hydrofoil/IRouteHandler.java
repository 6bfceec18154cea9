/*
 * A fallback hook shaped like INativeRouteHandler, with an extra map of extras passed alongside
 * the url parameters.
 */
package com.elroro.hydrofoil;

import android.content.Context;

import java.util.Map;

/**
 * Opens a url that no Flutter, web or native handler took; true when it did.
 */
public interface IRouteHandler {
    boolean openPageByUrl(Context context, String url, Map urlParams, int requestCode, Map<String, Object> extras);
}
