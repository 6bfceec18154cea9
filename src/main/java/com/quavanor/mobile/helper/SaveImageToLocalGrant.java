/*
 * One save request. It keeps the helper, the bitmap and the file name, and asks Acp for write and
 * read storage permission. When permission is granted, it starts a new thread running
 * SaveImageWriter with itself as the source. A denial goes straight to the helper's fail callback.
 */
package com.quavanor.mobile.helper;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;

import com.quavanor.mobile.permission.Acp;
import com.quavanor.mobile.permission.AcpListener;
import com.quavanor.mobile.permission.AcpOptions;

import java.util.List;

/**
 * One save: asks for the storage permission, then writes the bitmap on a worker thread.
 */
public class SaveImageToLocalGrant {

    private final SaveImageHelper mHelper;
    private final Bitmap mBitmap;
    public String bitName;

    public SaveImageToLocalGrant(SaveImageHelper helper, String bitName, Bitmap bitmap) {
        mHelper = helper;
        this.bitName = bitName;
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public SaveImageHelper getHelper() {
        return mHelper;
    }

    public void grant(Context context) {
        Acp.getInstance(context).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                // The writer receives this object, so it can reach the bitmap, the name and the
                // helper through the getters and the field.
                new Thread(new SaveImageWriter(SaveImageToLocalGrant.this)).start();
            }

            @Override
            public void onDenied(List<String> permissions) {
                // Without a callback, a denial passes silently.
                if (mHelper.saveCallback != null) {
                    mHelper.saveCallback.onFail();
                }
            }
        });
    }
}
