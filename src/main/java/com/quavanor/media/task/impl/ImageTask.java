/*
 * Queries the external image store for rows matching three MIME types, turns each row into an
 * ImageMedia and hands the list to a callback through the UI-thread executor. load goes through
 * getImageList, which gets its cursor from query and its column set from getColumns. It skips rows
 * whose file is rejected and drops duplicates. The cursor is closed in a finally block whatever
 * the outcome, and the class keeps no state between calls.
 */
package com.quavanor.media.task.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.quavanor.media.Constants;
import com.quavanor.media.model.ImageMedia;
import com.quavanor.media.task.IMediaCallback;
import com.quavanor.media.task.IMediaTask;
import com.quavanor.media.util.FddMediaExecutor;
import com.quavanor.media.util.FddMediaLog;
import com.quavanor.media.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageTask implements IMediaTask<ImageMedia> {

    /**
     * True on API 16 itself as well as on later levels, since JELLY_BEAN is level 16.
     */
    private boolean isSDKVersionMoreThan16() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    @Override
    public void load(ContentResolver resolver, String bucketId, IMediaCallback<ImageMedia> callback) {
        getImageList(resolver, bucketId, callback);
    }

    /**
     * Reads the mini thumbnails table and logs each image id with its thumbnail path. It collects
     * nothing, and any exception becomes a debug log line.
     */
    private void getAlbumThumbnails(ContentResolver resolver) {
        Cursor cursor = null;
        String[] projections = { MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA };
        try {
            cursor = MediaStore.Images.Thumbnails
                    .queryMiniThumbnails(resolver, MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Images.Thumbnails.MINI_KIND, projections);
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                FddMediaLog.d(String.format("ImageId:%s\nImagePath:%s", cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID)),
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA))));
            }
        } catch (Exception e) {
            FddMediaLog.d(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * WIDTH and HEIGHT are requested only from API 16. getImageList reads them under the same
     * check, so both places must change together.
     */
    private String[] getColumns() {
        return isSDKVersionMoreThan16() ? new String[] {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT
        } : new String[] {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE
        };
    }

    /**
     * bucketId is passed to query as the bucket id. A null or empty value loads all buckets.
     */
    public void getImageList(ContentResolver resolver, String bucketId, IMediaCallback<ImageMedia> callback) {
        Cursor data = null;
        // Filled in cursor order, so the list keeps the newest-modified-first order that query
        // requests.
        List<ImageMedia> list = new ArrayList<>();
        try {
            data = query(resolver, bucketId);
            if (data != null) {
                while (data.moveToNext()) {
                    String data_path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Rows whose path FileUtils.isFileValid rejects are left out, so the result
                    // can be shorter than the cursor.
                    if (!FileUtils.isFileValid(data_path)) {
                        continue;
                    }
                    String id = data.getString(data.getColumnIndex(MediaStore.MediaColumns._ID));
                    String size = data.getString(data.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    String mime_type = data.getString(data.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
                    // Below API 16 the size columns are not fetched, so width and height stay 0.
                    int width = 0, height = 0;
                    if (isSDKVersionMoreThan16()) {
                        width  = data.getInt(data.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                        height = data.getInt(data.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
                    }
                    ImageMedia imageEntity = new ImageMedia(id, data_path, "", size, mime_type, width, height);
                    // ImageMedia's equals decides what counts as a duplicate; the first matching
                    // row is the one kept.
                    if (list.contains(imageEntity)) {
                        continue;
                    }
                    list.add(imageEntity);
                }
            }
            // Runs even when query returned null, and the callback then gets an empty list. An
            // exception thrown earlier in the try skips delivery, so the callback is not called.
            deliverResult(callback, list);
        } finally {
            if (data != null) {
                data.close();
            }
        }
    }

    /**
     * Hands delivery to FddMediaExecutor.runOnUIThread. The list holds plain objects built from
     * column values, so it stays usable after the cursor is closed.
     */
    private void deliverResult(final IMediaCallback<ImageMedia> callback, final List<ImageMedia> result) {
        FddMediaExecutor.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                callback.deliverMedias(result);
            }
        });
    }

    /**
     * An empty or null bucketId selects by MIME type alone, with arguments from Constants.
     * Otherwise the bucket id is the first argument, followed by image/png, image/jpeg and
     * image/jpg. Both branches sort by date_modified descending.
     */
    private Cursor query(ContentResolver resolver, String bucketId) {
        if (TextUtils.isEmpty(bucketId)) {
            return resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    getColumns(),
                    "mime_type=? or mime_type=? or mime_type=?",
                    Constants.SELECTION_IMAGE_MIME_TYPE_ARGS
                    , "date_modified desc");
        } else {
            return resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    getColumns(),
                    "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? )",
                    new String[] { bucketId, "image/png", "image/jpeg", "image/jpg" }
                    , "date_modified desc");
        }
    }

}
