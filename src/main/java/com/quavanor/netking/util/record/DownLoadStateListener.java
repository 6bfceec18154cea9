package com.quavanor.netking.util.record;

/**
 * Reports how a download ended, with a message for either outcome.
 */
public interface DownLoadStateListener {
    void onDownComplete(String msg);
    void onDownError(String msg);
}
