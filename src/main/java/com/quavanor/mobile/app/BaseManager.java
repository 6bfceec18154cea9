/*
 * Base for helpers that keep a Context and pass delete, insert, query and update calls to its
 * ContentResolver, with debug and error logging under one tag.
 */
package com.quavanor.mobile.app;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

public class BaseManager {
    protected Context context;
    private static final String TAG = "BaseManager";
    /**
     * The context is stored as given; GuideSpManager always passes the application context.
     */
    public BaseManager(Context context) {
        this.context = context;
    }

    protected void debug(String msg) {
        Log.d(TAG, "debug: "+msg);
    }

    protected void error(String msg) {
        // Errors are logged with Log.d, the same level as debug, and differ only by the message
        // prefix.
        Log.d(TAG, "error: " + msg);
    }

    /**
     * Every operation fetches the resolver through getContentResolver, so overriding that one
     * method redirects all four.
     */
    protected int delete(Uri uri, String where, String[] selectionArgs)  {
        return getContentResolver().delete(uri, where, selectionArgs);
    }

    protected ContentResolver getContentResolver() {
        return context.getContentResolver();
    }

    public Context getContext() {
        return context;
    }
    protected Uri insert(Uri uri, ContentValues initialValues) {
        return getContentResolver().insert(uri, initialValues);
    }

    protected Cursor query(Uri uri, String[] projection, String where, String[] selectionArgs, String sortOrder) {
        return getContentResolver().query(uri, projection, where, selectionArgs, sortOrder);
    }

    protected int update(Uri uri, ContentValues values, String where, String[] selectionArgs) {
        return getContentResolver().update(uri, values, where, selectionArgs);
    }
}
