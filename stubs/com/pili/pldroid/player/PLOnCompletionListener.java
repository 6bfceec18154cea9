// Stand-in for PLDroidPlayer 2.x (not served).
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
