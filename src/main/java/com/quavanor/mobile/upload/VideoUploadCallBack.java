/*
 * Every method has an empty or forwarding default, so an implementation overrides only the events
 * it needs.
 */
package com.quavanor.mobile.upload;

/**
 * Result of UploadVideoUtil. It reports through onUploadVideoSuccess, which by default hands on
 * to onSuccess (no cover) or onFail.
 */
public interface VideoUploadCallBack {

    default void onUploadVideoSuccess(boolean isSuccess, String url) {
        if (isSuccess) {
            onSuccess(null, url);
        } else {
            onFail();
        }
    }

    default void onSuccess(String videoCover, String videoUrl) {
    }

    default void onFail() {
    }

    /**
     * Progress comes in two forms, a single int and a current/total pair; no default method calls
     * either one.
     */
    default void onProcess(int process) {
    }

    default void onProgress(long current, long total) {
    }
}
