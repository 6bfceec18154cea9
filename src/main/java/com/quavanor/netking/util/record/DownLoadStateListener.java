package com.quavanor.netking.util.record;

/**
 * Reports how a download ended: the local file path on success, the error message on failure.
 */
public interface DownLoadStateListener {
    void onDownComplete(String filePath);
    void onDownError(String msg);
}
