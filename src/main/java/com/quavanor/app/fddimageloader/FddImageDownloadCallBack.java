/*
 * Callback pair that reports a finished image download with its file, or a failure.
 */
package com.quavanor.app.fddimageloader;

import java.io.File;

/**
 * Result of FddImageLoader.downloadImageOnly: the cached file, or a failure.
 */
public interface FddImageDownloadCallBack {

    void onDownLoadSuccess(File file);

    void onDownLoadFailed();
}
