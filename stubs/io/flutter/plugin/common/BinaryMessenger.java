// Stand-in for the Flutter embedding (not served): carries method calls between the native side and the
// Dart side as objects (no codec).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** The native handler of calls that the Dart side makes on channel (null removes it). */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call to the Dart side of channel; reply (may be null) gets its answer. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);
}
