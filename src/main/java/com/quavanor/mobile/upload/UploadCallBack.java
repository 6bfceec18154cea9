/*
 * Upload listener that combines per-key percent progress with the final UploadResult, the two
 * halves that UploadingHandler and CompletionHandler each carry alone.
 */
package com.quavanor.mobile.upload;

public interface UploadCallBack {

    void uploading(String key, double percent);

    void complete(UploadResult uploadResult);
}
