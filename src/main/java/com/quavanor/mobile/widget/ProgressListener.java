/*
 * Both calls carry the id, which ProgressResponsBody fills with the body's content length.
 */
package com.quavanor.mobile.widget;

/**
 * Download progress of a ProgressResponsBody: percent read so far, then done.
 */
public interface ProgressListener {
    void onProgress(int percent, long id);

    void onDone(long id);
}
