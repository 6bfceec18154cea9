/*
 * Loads media of type T through a ContentResolver, optionally limited to one bucket, and reports
 * through the callback.
 */
package com.quavanor.media.task;

import android.content.ContentResolver;

import com.quavanor.media.model.BaseMedia;

public interface IMediaTask<T extends BaseMedia> {


    void load(ContentResolver resolver, String bucketId, IMediaCallback<T> callback);

}
