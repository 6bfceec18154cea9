/*
 * Entry point for saving a bitmap. Each call starts a SaveImageToLocalGrant, which asks for
 * storage permission and writes the image on its own thread. Completion returns through handler on
 * the main looper, which asks the media scanner to index the file and then calls the optional
 * saveCallback.
 */
package com.quavanor.mobile.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

/**
 * Saves a bitmap to the pictures folder after the storage permission is granted and tells the
 * gallery about the new file.
 */
public class SaveImageHelper {

    private final Activity mActivity;
    public OnSaveCallback saveCallback;

    /**
     * Message 2 carries the saved file's path.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only message 2 is handled; any other what value is ignored and reports nothing.
            if (msg.what == 2) {
                // msg.obj must be the saved file's path as a String, or the cast fails.
                mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File((String) msg.obj))));
                if (saveCallback != null) {
                    saveCallback.onSuccess();
                }
            }
        }
    };

    public SaveImageHelper(Activity activity) {
        mActivity = activity;
    }

    public void setSaveCallback(OnSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    public void saveImageToLocal(String name, long time, Bitmap bitmap) {
        new SaveImageToLocalGrant(this, name, bitmap).grant(mActivity);
    }

    public interface OnSaveCallback {
        void onSuccess();

        void onFail();
    }
}
