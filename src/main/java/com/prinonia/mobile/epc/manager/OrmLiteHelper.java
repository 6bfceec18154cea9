/*
 * Owns the ORMLite database file QuavanorYun.db, registers the User table with the base helper,
 * and hands out DAOs with the object cache turned off.
 */
package com.prinonia.mobile.epc.manager;

import android.content.Context;

import com.prinonia.mobile.epc.model.User;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.ArrayList;

public class OrmLiteHelper extends BaseSimpleOrmLiteHelper {
    private static OrmLiteHelper dbHelper;

    public OrmLiteHelper(Context context) {
        super(context, DB_FILENAME, null, DB_VERSION);
    }

    public static OrmLiteHelper getInstance(Context context) {
        if (dbHelper == null) {
            // Stores the application context, not the caller's, so a passed Activity is not held
            // by the static field. The first caller's context is kept for the life of the process.
            dbHelper = new OrmLiteHelper(context.getApplicationContext());
        }
        return dbHelper;
    }

    private static final String DB_FILENAME = "QuavanorYun.db";
    private static final int DB_VERSION = 1;

    @Override
    protected ArrayList<Class<? extends BaseModel>> getDbClassList() {
        ArrayList<Class<? extends BaseModel>> classes = new ArrayList<>();
        classes.add(User.class);
        return classes;
    }

    @Override
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        D dao = super.getDao(clazz);
        // With the cache off, every query builds fresh objects, so two reads of the same row give
        // separate instances. An edit to one is not seen through the other until it is saved and
        // read again.
        dao.setObjectCache(false);
        return dao;
    }

    @Override
    public <D extends RuntimeExceptionDao<T, ?>, T> D getRuntimeExceptionDao(Class<T> clazz) {
        RuntimeExceptionDao<T, ?> dao = super.getRuntimeExceptionDao(clazz);
        dao.setObjectCache(false);
        // The runtime DAO has the same cache setting; the cast to D is unchecked.
        return (D) dao;
    }
}
