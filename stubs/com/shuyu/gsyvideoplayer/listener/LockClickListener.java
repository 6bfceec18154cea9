// Stand-in for GSYVideoPlayer 7.x (not served): hears the screen lock button.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
