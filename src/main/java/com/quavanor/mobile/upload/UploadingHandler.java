/*
 * Progress listener called with the upload key and the percent done so far.
 */
package com.quavanor.mobile.upload;

public interface UploadingHandler {

    void uploading(String key, double percent);
}
