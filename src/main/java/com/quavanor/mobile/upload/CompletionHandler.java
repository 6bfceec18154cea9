/*
 * Callback that receives the UploadResult when an upload ends, with the same signature as
 * UploadCallBack.complete.
 */
package com.quavanor.mobile.upload;

public interface CompletionHandler {

    void complete(UploadResult uploadResult);
}
