/*
 * Base for table classes. The constructor keeps the application context and opens a writable
 * database from the DBHelper singleton, and checkDb reopens the database when it has been closed.
 * Subclasses name their table and clear their own data.
 */
package com.quavanor.analysis;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Table access over the shared DBHelper database.
 */
public abstract class BaseDb {

    private final Context context;
    protected SQLiteDatabase db;

    public BaseDb(Context context) {
        this.context = context.getApplicationContext();
        checkDb();
    }

    protected abstract String getTableName();

    public abstract void clearAllData();

    protected void checkDb() {
        if (db == null || !db.isOpen()) {
            db = DBHelper.getInstance(context).getWritableDatabase();
        }
    }

    /**
     * Closes the cursor; the database stays open because the helper is shared by every thread.
     */
    protected void closeDbAndCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
