/*
 * Receives the started FlutterEngine; Hydrofoil registers the channel on it.
 */
package com.elroro.hydrofoil;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterInitCallBack {
    void onStart(FlutterEngine engine);
}
