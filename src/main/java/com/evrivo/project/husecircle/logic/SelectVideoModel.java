/*
 * Lists local videos from MediaStore that fall within duration and size bounds. selectVideo builds
 * an Observable that pages through the external and internal video tables on an io thread and
 * drops entries that are not existing .mp4 files. It then delivers the one resulting list to the
 * caller's Observer on the main thread. Each row's thumbnail path is looked up with a separate
 * query as rows are read.
 */
package com.evrivo.project.husecircle.logic;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.quavanor.mobile.iface.BaseImplModel;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.nh.ddxf.pojo.project.NativeVideoVo;
import com.prinonia.mobile.epc.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectVideoModel extends BaseImplModel implements ISelectVideoContract.Model {
    private static final String TAG = SelectVideoModel.class.getSimpleName();
    @Override
    public void selectVideo(final Context context, final long minDuration, final long maxDuration, final long maxSize, Observer<List<NativeVideoVo>> observer) {
        // Querying and filtering run on Schedulers.io(); only the observer callbacks move to the
        // Android main thread.
        getNativeVideoListObservable(context, minDuration,maxDuration,maxSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private Observable<List<NativeVideoVo>> getNativeVideoListObservable(final Context context, final long minDuration, final long maxDuration, final long maxSize) {
        return Observable.create(new ObservableOnSubscribe<List<NativeVideoVo>>() {

            @Override
            public void subscribe(ObservableEmitter<List<NativeVideoVo>> emitter) throws Exception {

                List<NativeVideoVo> videoNative = new ArrayList<>();
                // Reads up to 20 pages of 30 rows from each volume, so at most 600 external and
                // 600 internal rows are read before filtering.
                for (int i = 0; i < 20; i++) {
                    List<NativeVideoVo> externalVideos = getNativeVideoVo(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, minDuration, maxDuration, maxSize, i);
                    List<NativeVideoVo> internalVideos = getNativeVideoVo(context, MediaStore.Video.Media.INTERNAL_CONTENT_URI, minDuration, maxDuration, maxSize, i);
                    if (externalVideos.size() > 0) {
                        videoNative.addAll(externalVideos);
                    }
                    if (internalVideos.size() > 0) {
                        videoNative.addAll(internalVideos);
                    }
                    // The loop stops early only when both volumes return an empty page at the same
                    // offset; a short page from one volume does not stop it.
                    if (externalVideos.size() == 0 && internalVideos.size() == 0) {
                        break;
                    }
                }
                // One list is emitted, followed by completion, and that list is empty when no rows
                // matched.
                emitter.onNext(videoNative);
                emitter.onComplete();
            }
        }).map(new Function< List<NativeVideoVo>, List<NativeVideoVo>>() {

            @Override
            public List<NativeVideoVo> apply(List<NativeVideoVo> nativeVideoVos) throws Exception {
                // Filters the list in place and returns the same instance. A row is dropped when
                // it is null, has an empty path, has a path that does not end in lowercase .mp4,
                // or points to a file missing from disk; for example, a path ending in .MP4 is
                // removed.
                if(nativeVideoVos != null && nativeVideoVos.size() > 0){
                    Iterator<NativeVideoVo> videoVoIterator =   nativeVideoVos.iterator();
                    while (videoVoIterator.hasNext()){
                        NativeVideoVo vo = videoVoIterator.next();
                        if(vo == null || TextUtils.isEmpty(vo.path) || !vo.path.endsWith(".mp4") || !new File(vo.path).exists()){
                        videoVoIterator.remove();
                    }
                }
                }
                return nativeVideoVos;
            }
        });
    }
    /**
     * Returns one page of matching rows from the given content URI, newest modified first, where
     * offset counts pages rather than rows. Any exception is logged and the rows read so far are
     * returned, so a failure looks like a short or empty page.
     */
    private List<NativeVideoVo> getNativeVideoVo(Context context, Uri uri, long minDuration, long maxDuration, long maxSize, int offset) {
        List<NativeVideoVo> videoNative = new ArrayList<>();
        try {
            ContentResolver cr = context.getContentResolver();
            if (context != null) {
                final int pageSize = 30;
                StringBuilder sbCondition = new StringBuilder();
                // Durations are compared in milliseconds with strict bounds, and a negative
                // minDuration still excludes zero-length entries. For example, minDuration 3000,
                // maxDuration 61000 and maxSize 0 give "duration > 3000 and duration < 61000" with
                // no size clause.
                if (minDuration >= 0) {
                    sbCondition.append(MediaStore.Video.Media.DURATION + " > " + minDuration);
                } else {
                    sbCondition.append(MediaStore.Video.Media.DURATION + " > 0");
                }
                if (maxDuration > 0) {
                    sbCondition.append(" and " + MediaStore.Video.Media.DURATION + " < " + maxDuration);
                }
                if (maxSize > 0) {
                    sbCondition.append(" and " + MediaStore.Video.Media.SIZE + " < " + maxSize);
                }
                String condition = null;
                if (!StringUtils.isNull(sbCondition.toString())) {
                    condition = sbCondition.toString();
                }
              // Paging is appended to the sort order string; offset 2 gives "date_modified DESC
              // limit 30 offset 60".
              Cursor cursor = cr.query(uri, null, condition,
                        null, MediaStore.Video.Media.DATE_MODIFIED + " DESC" + " limit " + pageSize + " offset " + pageSize * offset);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM));
                        String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
                        String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        // Duration is read through getInt and widened to long.
                        long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        // One extra thumbnail query runs per row, and the returned path may be
                        // null when no thumbnail is indexed.
                        String  filePath = getThumbByMediaID(context, id);
                        NativeVideoVo vo = new NativeVideoVo(id, title, album, artist, displayName, mimeType, path, size, duration, filePath);
                        videoNative.add(vo);
                        Log.i(TAG, vo.toString());
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return videoNative;
    }

    /**
     * Looks up the stored thumbnail path for a video id in the external thumbnails table. It
     * returns the first match's DATA column, or null when there is none, and the finally block
     * closes the cursor even on the early return.
     */
    private String getThumbByMediaID(Context context, int id) {
        String[] thumbColumns = new String[] {
                MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.VIDEO_ID
        };
        Cursor thumbCursor = context.getContentResolver().query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,thumbColumns, MediaStore.Video.Thumbnails.VIDEO_ID + "=" + id,
                null, null);
        try {
            if (thumbCursor.moveToFirst()) {
                return thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
            }
        } finally {
            thumbCursor.close();
        }
        return null;
    }
}
