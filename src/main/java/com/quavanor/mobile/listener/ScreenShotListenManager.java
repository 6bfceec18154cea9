/*
 * Reports screenshots by watching the shared image store. startListen records the start time and
 * registers a content observer on the external images table. Every change makes handleChange query
 * the newest image, drop it if it is older than the start or was already reported, and pass its
 * path to the listener when the lowercased path contains one of KEYWORDS. Callbacks arrive on the
 * main thread because the observer's handler uses the main looper, and stopListen must be called
 * to unregister the observer.
 */
package com.quavanor.mobile.listener;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * Watches the media store and reports new images whose path names a screenshot.
 */
public class ScreenShotListenManager {

    /**
     * Matched as substrings of the lowercased file path, so any folder or file name containing one
     * of them counts.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "截屏"};

    private final Context mContext;
    private OnScreenShotListener mListener;
    private ContentObserver mObserver;
    /**
     * Wall-clock milliseconds at startListen; images added more than one second before this are
     * ignored.
     */
    private long mStartTime;
    /**
     * Last path handed to the listener, so the several change notifications one new image can
     * cause report it only once.
     */
    private String mLastPath;

    private ScreenShotListenManager(Context context) {
        // The application context is kept so the manager never holds an activity.
        mContext = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        mListener = listener;
    }

    public void startListen() {
        mStartTime = System.currentTimeMillis();
        mObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // Some notifications arrive without a Uri; the whole images table is queried then.
                handleChange(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri);
            }
        };
        // Descendants are included (true) so changes on individual image Uris also arrive here.
        mContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver);
    }

    public void stopListen() {
        if (mObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mObserver);
            mObserver = null;
        }
    }

    private void handleChange(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED},
                    null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            // The rows are sorted newest first, so the first row is the latest image; a refused
            // query or an empty table ends here.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            // DATE_ADDED is in seconds; multiplying by 1000 puts it on the same scale as
            // mStartTime, e.g. 1700 s becomes 1,700,000 ms.
            long added = cursor.getLong(1) * 1000;
            if (path == null || path.equals(mLastPath) || added < mStartTime - 1000) {
                return;
            }
            String lower = path.toLowerCase();
            for (String keyword : KEYWORDS) {
                if (lower.contains(keyword)) {
                    mLastPath = path;
                    if (mListener != null) {
                        mListener.onShot(path);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // the media store may refuse the query without the storage permission
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }
}
