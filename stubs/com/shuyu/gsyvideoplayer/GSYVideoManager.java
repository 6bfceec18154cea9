// Stand-in for GSYVideoPlayer 7.x (not served): leaves the window fullscreen player of an activity.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.quavanor.mobile.epc.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** True when a fullscreen player was shown and is now closed. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = GSYBaseVideoPlayer.activityOf(context);
        View full = activity == null ? null : activity.findViewById(R.id.stubs2_gsy_full_id);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
            return true;
        }
        return false;
    }
}
