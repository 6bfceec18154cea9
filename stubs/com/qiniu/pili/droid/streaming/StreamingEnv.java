// Stand-in for Qiniu PLDroidMediaStreaming (not served): the streaming environment (no streamer is used).
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean isInited() {
        return sContext != null;
    }
}
