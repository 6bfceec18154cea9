/*
 * Owns the local SQLite database that buffers analytics events until they are uploaded. One shared
 * instance is created lazily from the application context. The schema is a single table,
 * fdd_analysis_dot_table, with an autoincrement _id, one varchar(48) column per AnalysisConstant
 * value, and an additional TEXT column. Any schema version change, up or down, drops that table
 * and rebuilds it empty, so buffered events are discarded rather than migrated.
 */
package com.quavanor.analysis;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "fdd_analysis_db";
    /**
     * Raising this number makes the next open call onUpgrade, which wipes every stored event.
     * Lowering it calls onDowngrade, which has the same effect.
     */
    private static final int DATABASE_VERSION = 6;
    /**
     * Holds the single helper, so every caller of getInstance gets the same SQLiteOpenHelper for
     * this database file.
     */
    private static DBHelper mDBHelper = null;

    private DBHelper(Context context) {
        // The application context is passed so that the long-lived singleton does not keep an
        // Activity alive.
        super(context.getApplicationContext(), DB_NAME, null, DATABASE_VERSION);
    }

    public static DBHelper getInstance(Context context) {
        if (mDBHelper == null) {
            // Only the first caller's context is used. Once the instance exists, later arguments
            // are ignored.
            mDBHelper = new DBHelper(context.getApplicationContext());
        }
        return mDBHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i(getTag(), "onCreate");
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(getTag(), "onUpgrade");
        // Dropping must come first because createTables uses a plain CREATE TABLE without IF NOT
        // EXISTS, which fails when the table is already present.
        dropTables(db);
        createTables(db);
    }

    private void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS fdd_analysis_dot_table");
    }

    private void createTables(SQLiteDatabase db) {
        // Column names repeat the AnalysisConstant values. The additional column holds a JSON
        // string that DbManager later parses into each event's extrajson map.
        db.execSQL("create table fdd_analysis_dot_table(" +
                "_id INTEGER primary key autoincrement," +
                "closeTime varchar(48)," +
                "openTime varchar(48)," +
                "bizType varchar(48)," +
                "pushTemplateGroupId varchar(48)," +
                "pushMessageId varchar(48)," +
                "pushBatchId varchar(48)," +
                "pushTemplateId varchar(48)," +
                "requestId varchar(48)," +
                "filterlist varchar(48)," +
                "targetUrl varchar(48)," +
                "houseIds varchar(48)," +
                "chosenCityId varchar(48)," +
                "flatId varchar(48)," +
                "houseIndex varchar(48)," +
                "houseprojectid varchar(48)," +
                "cellid varchar(48)," +
                "agentid varchar(48)," +
                "cellname varchar(48)," +
                "houseId varchar(48)," +
                "cityId varchar(48)," +
                "userId varchar(48)," +
                "openid varchar(48)," +
                "userAgent varchar(48)," +
                "cookies varchar(48)," +
                "browserSize varchar(48)," +
                "screenColor varchar(48)," +
                "browser varchar(48)," +
                "OS varchar(48)," +
                "prePageName varchar(48)," +
                "curPageName varchar(48)," +
                "latitude varchar(48)," +
                "longitude varchar(48)," +
                "ip varchar(48)," +
                "macAddrOrCellID varchar(48)," +
                "networkType varchar(48)," +
                "actionTime varchar(48)," +
                "event varchar(48)," +
                "idfa varchar(48)," +
                "title varchar(48)," +
                "position varchar(48)," +
                "template varchar(48)," +
                "type varchar(48)," +
                "subTitle varchar(48)," +
                "utmMedium varchar(48)," +
                "utmCampaign varchar(48)," +
                "utmTerm varchar(48)," +
                "utmSource varchar(48)," +
                "utmAdgroup varchar(48)," +
                "module varchar(48)," +
                "utmContent varchar(48)," +
                "groupid varchar(48)," +
                "postid varchar(48)," +
                "messageid varchar(48)," +
                "additional TEXT" +
                ");");
    }

    /**
     * Overridden because the default SQLiteOpenHelper.onDowngrade throws. Here a version downgrade
     * rebuilds the empty table instead of failing to open.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(getTag(), "onDowngrade");
        dropTables(db);
        createTables(db);
    }

    private String getTag() {
        // Class.toString gives "class " followed by the fully qualified name, and that string is
        // used as the log tag.
        return this.getClass().toString();
    }
}
