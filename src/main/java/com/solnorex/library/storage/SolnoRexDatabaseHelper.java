/*
 * Process-wide ORMLite helper for the SQLite file "tdstat.db" at schema version 1. It creates both
 * entity tables on first open and drops and recreates them on upgrade. getInstance gives both DAOs
 * one shared helper built on the application context. getDao caches each Dao by simple class name,
 * so repeated lookups reuse it.
 */
package com.solnorex.library.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.solnorex.library.entity.TDStatSessionInfo;
import com.solnorex.library.entity.SolnoRexUserPath;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class SolnoRexDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "tdstat.db";

    private Map<String, Dao> daoCache = new HashMap<>();
    private static SolnoRexDatabaseHelper instance;

    private SolnoRexDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connection) {
        try {
            TableUtils.createTable(connection, TDStatSessionInfo.class);
            // If the first createTable throws, the second is skipped and the exception is only
            // printed.
            TableUtils.createTable(connection, SolnoRexUserPath.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connection, int oldVersion, int newVersion) {
        try {
            // An upgrade discards every stored session and user path. The true flag ignores errors
            // from a missing table, and onCreate then rebuilds both tables empty.
            TableUtils.dropTable(connection, TDStatSessionInfo.class, true);
            TableUtils.dropTable(connection, SolnoRexUserPath.class, true);
            onCreate(sqLiteDatabase, connection);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static synchronized SolnoRexDatabaseHelper getInstance(Context context) {
        // Switching to the application context before construction means an Activity passed in is
        // not retained by the long-lived helper.
        context = context.getApplicationContext();
        if (instance == null) {
            synchronized (SolnoRexDatabaseHelper.class) {
                if (instance == null)
                    instance = new SolnoRexDatabaseHelper(context);
            }
        }
        return instance;
    }

    @Override
    public synchronized Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        String className = clazz.getSimpleName();
        if (daoCache.containsKey(className)) {
            dao = daoCache.get(className);
        }
        // A cache miss falls through to super.getDao and stores the result. After the first
        // successful lookup, each entity class's Dao comes from the map.
        if (dao == null) {
            dao = super.getDao(clazz);
            daoCache.put(className, dao);
        }
        return dao;
    }

    @Override
    public void close() {
        super.close();
        for (String key : daoCache.keySet()) {
            Dao dao = daoCache.get(key);
        }
    }

}
