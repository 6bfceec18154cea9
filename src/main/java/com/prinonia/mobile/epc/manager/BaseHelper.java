/*
 * Base for OrmLite SQLite helpers whose create and upgrade hooks only log. Subclasses call super
 * and then build or change their tables. The log tag is taken from the runtime class, so messages
 * name the concrete helper.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.prinonia.mobile.epc.utils.LogUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

public abstract class BaseHelper extends OrmLiteSqliteOpenHelper {

  protected String TAG = LogUtils.getTag(getClass());

  public BaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
    super(context, databaseName, factory, databaseVersion);
  }

  protected void debug(final String str) {
    LogUtils.d(TAG, str);
  }

  @Override
  public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
    debug("onCreate");
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource,
                        int oldVersion, int newVersion) {
    debug("onUpgrade");
  }
}
