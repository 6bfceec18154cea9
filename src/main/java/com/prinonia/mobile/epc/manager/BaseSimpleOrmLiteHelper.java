/*
 * OrmLite helper whose schema is the list of model classes a subclass returns from getDbClassList.
 * onCreate creates a table for each class if it is missing. onUpgrade drops every listed table and
 * recreates them, so any version increase discards stored rows.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.prinonia.mobile.epc.utils.LogUtils;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;

public abstract class BaseSimpleOrmLiteHelper extends BaseHelper {
  /**
   * This static TAG hides the inherited instance TAG inside this class. Its error logs use this
   * fixed name, while debug() keeps the runtime class name.
   */
  public final static String TAG = "BaseSimpleOrmLiteHelper";

  public BaseSimpleOrmLiteHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
    super(context, databaseName, factory, databaseVersion);
  }

  private void createTables(ConnectionSource connectionSource) {
    for (Class<? extends BaseModel> clazz : getDbClassList()) {
      // Each class has its own try, so a failed table is logged and the remaining tables are still
      // created.
      try {
        TableUtils.createTableIfNotExists(connectionSource, clazz);
      } catch (SQLException e) {
        LogUtils.e(TAG, Log.getStackTraceString(e), e);
      }
    }
  }

  private void dropTables(ConnectionSource connectionSource) {
    for (Class<? extends BaseModel> clazz : getDbClassList()) {
      try {
        // true makes the drop ignore errors such as a missing table. Other failures are logged and
        // the loop moves on.
        TableUtils.dropTable(connectionSource, clazz, true);
      } catch (SQLException e) {
        LogUtils.e(TAG, Log.getStackTraceString(e), e);
      }
    }
  }

  @Override
  public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
    super.onCreate(sqLiteDatabase, connectionSource);
    this.createTables(connectionSource);
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    super.onUpgrade(sqLiteDatabase, connectionSource, oldVersion, newVersion);
    this.dropTables(connectionSource);
    this.createTables(connectionSource);
  }

  /**
   * Called on every create and upgrade, so it must return a non-null list.
   */
  protected abstract ArrayList<Class<? extends BaseModel>> getDbClassList();
}
