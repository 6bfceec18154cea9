// Stand-in for the Flutter embedding (not served): tells the Dart side of app lifecycle changes.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

public class LifecycleChannel {
    private final BinaryMessenger messenger;

    public LifecycleChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    /**
     * Real Flutter sends this as a string message instead.
     */
    public void appIsResumed() {
        messenger.send("flutter/lifecycle", new MethodCall("AppLifecycleState.resumed", null), null);
    }
}
