/*
 * Base for managers that hold a Context and reach data in two ways. Thin wrappers pass delete,
 * query and update straight to the ContentResolver. getHelper returns the shared OrmLiteHelper,
 * from which getUserDao builds a DAO for User keyed by Integer.
 */
package com.prinonia.mobile.epc.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.prinonia.mobile.epc.model.User;
import com.prinonia.mobile.epc.utils.LogUtils;
import com.j256.ormlite.dao.RuntimeExceptionDao;

public abstract class BaseManager {

  private final String TAG = LogUtils.getTag(getClass());
  protected Context context;
  public BaseManager(Context context) {
    this.context = context;
  }

  protected void debug(final String str) {
    LogUtils.d(TAG, str);
  }

  protected int delete(Uri uri, String selection, String[] selectionArgs) {
    return getContentResolver().delete(uri, selection, selectionArgs);
  }

  protected ContentResolver getContentResolver() {
    return context.getContentResolver();
  }

  public Context getContext() {
    return context;
  }

  /**
   * Returns the resolver's Cursor as is; the caller must close it.
   */
  protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
  }

  protected int update(Uri uri, ContentValues values, String where, String[] selectionArgs) {
    return getContentResolver().update(uri, values, where, selectionArgs);
  }

  protected OrmLiteHelper getHelper() {
    return OrmLiteHelper.getInstance(getContext());
  }

  /**
   * RuntimeExceptionDao rethrows SQL errors as unchecked exceptions, so callers need no
   * SQLException handling.
   */
  public RuntimeExceptionDao<User, Integer> getUserDao() {
    return getHelper().getRuntimeExceptionDao(User.class);
  }
}
