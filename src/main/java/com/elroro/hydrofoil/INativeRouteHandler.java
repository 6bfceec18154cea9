/*
 * A host-supplied hook with one method, which receives the context, the url, its parsed parameters
 * and a request code.
 */
package com.elroro.hydrofoil;

import android.content.Context;

import java.util.Map;

/**
 * Opens a native page for a url that is neither a Flutter nor a web page; true when it did.
 */
public interface INativeRouteHandler {
    boolean openPageByUrl(Context context, String url, Map urlParams, int requestCode);
}
