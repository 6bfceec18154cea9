// Stand-in for the Flutter embedding (not served): Flutter's log, written to logcat.
package io.flutter;

public final class Log {

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
